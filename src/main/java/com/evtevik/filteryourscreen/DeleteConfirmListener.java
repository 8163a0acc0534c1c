/*
 * Dialog button handler that deletes one filter row after it is confirmed. It clears the
 * selection, removes the row view and its item, and then refreshes the list.
 */
package com.evtevik.filteryourscreen;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.view.View;

class DeleteConfirmListener implements OnClickListener
{
	Activity_FilterYourScreen screen;
	View rowView;
	FilterItem item;
	
	DeleteConfirmListener(Activity_FilterYourScreen screen, View rowView, FilterItem item)
	{
		this.screen = screen;
		this.rowView = rowView;
		this.item = item;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		screen.selectedIndex = -1;
		Activity_FilterYourScreen.clearSelection(screen);
		screen.itemContainer.removeView(rowView);
		screen.items.remove(item);
		screen.refreshItems();
		// Saving comes last, so the stored list no longer holds the deleted item.
		screen.saveItems();
	}	
	
}
