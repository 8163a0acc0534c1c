/*
 * Click handler for a row's action control that selects the filter at the index fixed when the
 * listener was made.
 */
package com.evtevik.filteryourscreen;

import android.view.View;
import android.view.View.OnClickListener;

class ItemActionClickListener implements OnClickListener
{
	Activity_FilterYourScreen screen;
	int index;
	
	ItemActionClickListener(Activity_FilterYourScreen screen, int index)
	{
		this.screen = screen;
		this.index = index;
	}
	
	@Override
	public void onClick(View v) 
	{		
		screen.selectItem(index);		
	}
}
