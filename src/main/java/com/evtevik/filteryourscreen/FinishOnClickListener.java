/*
 * Dialog button handler that finishes the filter list screen, whichever button index it is
 * attached to.
 */
package com.evtevik.filteryourscreen;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

class FinishOnClickListener implements OnClickListener
{
	Activity_FilterYourScreen screen;
	
	FinishOnClickListener(Activity_FilterYourScreen screen)
	{
		this.screen = screen;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{		
		screen.finish();
	}
}
