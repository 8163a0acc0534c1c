/*
 * Acts on a choice from a row's long-press menu for the item at index. Position 0 opens the item
 * for editing, and any other position asks before deleting. The confirm step receives the row
 * view, taken from itemContainer at the same index, and the FilterItem.
 */
package com.evtevik.filteryourscreen;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

/**
 * A row's menu: Edit opens the item, Delete asks to confirm first.
 */
class ItemMenuListener implements OnClickListener
{
	Activity_FilterYourScreen screen;
	int index;
	
	ItemMenuListener(Activity_FilterYourScreen screen, int index)
	{
		this.screen = screen;
		this.index = index;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		if(which == 0)
		{
			screen.openItem(index);
		}
		else
		{
			FilterItem item = screen.items.get(index);
			new AlertDialog.Builder(screen).setMessage("Delete " + item.name + "?")
				.setPositiveButton("Delete", new DeleteConfirmListener(screen, screen.itemContainer.getChildAt(index), item))
				.setNegativeButton("Cancel", null).show();
		}
	}
}
