/*
 * Click handler that starts the options screen from the filter list. It uses startActivity, so,
 * unlike adding a filter, no result comes back.
 */
package com.evtevik.filteryourscreen;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class OpenOptionsListener implements OnClickListener
{
	Activity_FilterYourScreen screen;
	
	OpenOptionsListener(Activity_FilterYourScreen screen)
	{
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
		Intent i = new Intent(screen.getApplicationContext(), Activity_Option.class);							
		screen.startActivity(i);
	}
}
