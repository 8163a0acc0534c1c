/*
 * Background task that waits 500 ms and then posts the dialog display to the screen's handler. An
 * interrupt instead hides, releases and clears the screen's dialog.
 */
package com.evtevik.filteryourscreen;

class FilterDelayRunnable implements Runnable
{
	Activity_FilterYourScreen screen;
	
	FilterDelayRunnable(Activity_FilterYourScreen screen)
	{
		this.screen = screen;
	}
	
	@Override
	public void run()
	{
		try
		{
			Thread.sleep(500);
			screen.handler.post(new ShowDialogRunnable(this));
		}
		catch (InterruptedException ie)
		{
			ie.printStackTrace();
			if(screen.dialog != null)
			{
				screen.dialog.hide();
				screen.dialog.release();	
			}
			screen.dialog = null;
		}
	}

}
