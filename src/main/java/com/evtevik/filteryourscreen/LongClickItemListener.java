/*
 * Long-press handler that shows the item menu for its row index. It returns false, so the press is
 * not reported as consumed.
 */
package com.evtevik.filteryourscreen;

import android.view.View;
import android.view.View.OnLongClickListener;

class LongClickItemListener implements OnLongClickListener
{
	Activity_FilterYourScreen screen;
	int index;
	
	LongClickItemListener(Activity_FilterYourScreen screen, int index)
	{
		this.screen = screen;
		this.index = index;
	}

	@Override
	public boolean onLongClick(View view)
	{		
		this.screen.showItemMenu(index);
		return false;
	}
}
