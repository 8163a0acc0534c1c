/*
 * Click handler that starts the screen test activity from the filter list without asking for a
 * result back.
 */
package com.evtevik.filteryourscreen;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class OpenScreenTestListener implements OnClickListener
{
	Activity_FilterYourScreen screen;
	
	OpenScreenTestListener(Activity_FilterYourScreen screen)
	{
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {			
		Intent i = new Intent(screen.getApplicationContext(), Activity_ScreenTest.class);							
		screen.startActivity(i);
	}
}
