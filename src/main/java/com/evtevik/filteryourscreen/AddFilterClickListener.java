/*
 * Click handler that starts the filter settings screen for a new filter and waits for its result
 * under request code 1.
 */
package com.evtevik.filteryourscreen;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class AddFilterClickListener implements OnClickListener
{
	Activity_FilterYourScreen screen;
	
	AddFilterClickListener(Activity_FilterYourScreen screen)
	{
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
		int filterCount = screen.itemContainer.getChildCount();

		screen.selectItem(screen.selectedIndex);						

		Intent i = new Intent(screen.getApplicationContext(), Activity_FilterSetting.class);
		// With three rows in the list, the suggested name is "Filter 4".
		i.putExtra("name", "Filter " + (filterCount+1));
		screen.startActivityForResult(i, 1);
	}
}
