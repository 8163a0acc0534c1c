package com.evtevik.filteryourscreen;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import com.evtevik.promo.tools.Activity_MyApps;

/**
 * Sets up the My Apps screen, which takes its layout from static fields, and opens it.
 */
class OpenMyAppsListener implements OnClickListener
{
	Activity_FilterYourScreen screen;
	
	OpenMyAppsListener(Activity_FilterYourScreen screen)
	{
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
		// Set before every start, because Activity_MyApps takes its layout, close button and title
		// from these statics.
		Activity_MyApps.contentViewId = R.layout.page_my_apps;
		Activity_MyApps.closeButtonId = R.id.button_page_my_apps_close;
		Activity_MyApps.customTitle = "My Apps by Evtevik";
		screen.startActivity(new Intent(screen.getApplicationContext(), Activity_MyApps.class));
	}
}
