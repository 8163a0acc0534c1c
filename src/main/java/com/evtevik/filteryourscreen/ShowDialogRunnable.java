/*
 * Task posted by the delay task that shows the screen's dialog, passing it the screen and its
 * handler.
 */
package com.evtevik.filteryourscreen;

class ShowDialogRunnable implements Runnable 
{
	FilterDelayRunnable owner;
	
	ShowDialogRunnable(FilterDelayRunnable owner)
	{
		this.owner = owner;
	}

	@Override
	public void run() 
	{			
		owner.screen.dialog.show(owner.screen, owner.screen.handler, true);				
	}		
}
