/*
 * Click handler that opens the filter at the row index captured when the listener was created.
 */
package com.evtevik.filteryourscreen;

import android.view.View;
import android.view.View.OnClickListener;

class ItemClickListener implements OnClickListener
{
	Activity_FilterYourScreen screen;
	int index;
	
	ItemClickListener(Activity_FilterYourScreen screen, int index)
	{
		this.screen = screen;
		this.index = index;
	}

	@Override
	public void onClick(View v) 
	{			
		this.screen.openItem(index);
	}
}
