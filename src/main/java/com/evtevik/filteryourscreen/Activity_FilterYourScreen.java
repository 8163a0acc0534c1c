/*
 * Keeps the list of saved filters and turns at most one of them on. Filters are loaded from the
 * "filters" file into items and drawn as rows, and the list is saved again after each result from
 * the setting screen. selectedIndex marks the filter in use. Turning one on builds a FilterDialog
 * and starts a thread with FilterDelayRunnable, which works with the shared handler to show it
 * later; clearSelection stops both. Row listeners capture their index when built, so refreshItems
 * must follow any change to items.
 */
package com.evtevik.filteryourscreen;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.evtevik.promo.tools.DelayHandler;
import com.evtevik.promo.tools.RateMe;
import com.evtevik.promo.tools.TermsDialog;
import com.evtevik.promo.tools.TextFileActivity;
import com.evtevik.promo.tools.Util;

import java.util.ArrayList;

/**
 * Main screen: one row per saved filter. The filters are kept in the private file "filters", a
 * line each: colour, effect and name, separated by tabs.
 */
public class Activity_FilterYourScreen extends Activity
{
	LinearLayout itemContainer;
	/**
	 * Item i is drawn as child i of itemContainer; other code looks rows up by that index.
	 */
	ArrayList<FilterItem> items = new ArrayList<FilterItem>();
	/**
	 * -1 means no filter is on.
	 */
	int selectedIndex = -1;
	Handler handler = new DelayHandler();
	FilterDialog dialog;
	/**
	 * Set only while a filter is being turned on; clearSelection interrupts, joins and clears it.
	 */
	Thread delayThread;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Activity_Option.applyOptions(this);
		setContentView(R.layout.page_filter_your_screen);

		itemContainer = (LinearLayout)findViewById(R.id.layout_page_filter_your_screen_items);
		findViewById(R.id.button_page_filter_your_screen_add).setOnClickListener(new AddFilterClickListener(this));
		findViewById(R.id.button_page_filter_your_screen_options).setOnClickListener(new OpenOptionsListener(this));
		findViewById(R.id.button_page_filter_your_screen_test).setOnClickListener(new OpenScreenTestListener(this));
		findViewById(R.id.button_page_filter_your_screen_my_apps).setOnClickListener(new OpenMyAppsListener(this));

		// A null result, when no file exists yet, leaves the list empty.
		String contents = TextFileActivity.readFile(this, "filters", false);
		if(contents != null)
		{
			for(String line : contents.split("\n"))
			{
				// The limit of 3 keeps a name containing tabs whole in tokens[2]. For example,
				// "-16777216\t2\tNight" yields colour -16777216, effect 2 and name Night. Lines
				// with fewer fields are skipped, and a non-numeric colour or effect throws
				// NumberFormatException.
				String[] tokens = line.split("\t", 3);
				if(tokens.length == 3)
				{
					items.add(new FilterItem(tokens[2], Integer.parseInt(tokens[0]), Integer.parseInt(tokens[1])));
				}
			}
		}
		refreshItems();

		// Shown on every start until the terms are accepted.
		TermsDialog terms = new TermsDialog(this, R.raw.terms_body, R.raw.terms_footer);
		if(!terms.isAccepted())
		{
			terms.show(R.drawable.draw_icon);
		}
		// The first delay sets how far the stored remind time lies past the first start; with
		// toMillis(3, 0, 0, 0) that is three days.
		new RateMe("market://details?id=com.evtevik.filteryourscreen", Util.toMillis(3, 0, 0, 0), Util.toMillis(1, 0, 0, 0),
			"Do you like Filter Your Screen? Please rate it in the store.").shouldPrompt(this);
	}

	/**
	 * Rebuilds the rows from the items, so each row's listeners hold its current index.
	 */
	void refreshItems()
	{
		// Old rows are dropped so their stale indices cannot be clicked.
		itemContainer.removeAllViews();
		for(int i = 0; i < items.size(); i++)
		{
			View row = getLayoutInflater().inflate(R.layout.page_filter_your_screen_item, itemContainer, false);
			((TextView)row.findViewById(R.id.text_page_filter_your_screen_item_name)).setText(items.get(i).name);
			CheckBox action = (CheckBox)row.findViewById(R.id.checkbox_page_filter_your_screen_item_on);
			action.setChecked(i == selectedIndex);
			action.setOnClickListener(new ItemActionClickListener(this, i));
			row.setOnTouchListener(new TouchHighlightListener(this, row));
			row.setOnClickListener(new ItemClickListener(this, i));
			row.setOnLongClickListener(new LongClickItemListener(this, i));
			itemContainer.addView(row);
		}
	}

	void saveItems()
	{
		// Written in the same order the loader parses: colour, effect, name. The whole file is
		// rewritten on each save.
		String contents = "";
		for(FilterItem item : items)
		{
			contents += item.color + "\t" + item.effect + "\t" + item.name + "\n";
		}
		TextFileActivity.writeFile(this, "filters", contents, false);
	}

	/**
	 * Turns the filter of the row on; on the row already in use, or -1, only turns it off.
	 */
	void selectItem(int index)
	{
		// For example, with row 1 in use, index 1 gives turnOn false and selectedIndex -1, while
		// index 0 gives turnOn true and selectedIndex 0.
		boolean turnOn = index >= 0 && index != selectedIndex;
		selectedIndex = turnOn ? index : -1;
		// Runs on both paths, so any earlier window is gone before a new one is built, and the
		// checkboxes are redrawn.
		clearSelection(this);
		if(turnOn)
		{
			dialog = new FilterDialog(this);
			dialog.overlayColor = items.get(index).color;
			dialog.effectMode = items.get(index).effect;
			delayThread = new Thread(new FilterDelayRunnable(this));
			delayThread.start();
		}
	}

	/**
	 * Removes the filter window, stopping a pending show, and redraws the rows.
	 */
	static void clearSelection(Activity_FilterYourScreen screen)
	{
		if(screen.delayThread != null)
		{
			// The interrupt comes first and then the join, so the thread can no longer post.
			// Clearing the handler afterwards therefore also drops anything it posted before it
			// ended.
			screen.delayThread.interrupt();
			try
			{
				screen.delayThread.join();
			}
			catch (InterruptedException e)
			{
			}
			screen.delayThread = null;
		}
		screen.handler.removeCallbacksAndMessages(null);
		if(screen.dialog != null)
		{
			// The window is hidden before it is removed from the window manager.
			screen.dialog.hide();
			screen.dialog.release();
			screen.dialog = null;
		}
		screen.refreshItems();
	}

	/**
	 * Opens the setting screen with the item; the request code 2 + index names the row.
	 */
	void openItem(int index)
	{
		FilterItem item = items.get(index);
		Intent i = new Intent(getApplicationContext(), Activity_FilterSetting.class);
		i.putExtra("name", item.name);
		i.putExtra("color", item.color);
		i.putExtra("effect", item.effect);
		// Request code 1 is kept for a new filter; for example, row 3 is opened with code 5, and
		// the result sets items[3].
		startActivityForResult(i, 2 + index);
	}

	void showItemMenu(int index)
	{
		// Item position 0 is Edit and 1 is Delete, the order ItemMenuListener checks.
		new AlertDialog.Builder(this).setTitle(items.get(index).name).setItems(new String[] {"Edit", "Delete"}, new ItemMenuListener(this, index)).show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled or empty result changes nothing, not even the file.
		if(resultCode != RESULT_OK || data == null)
		{
			return;
		}
		// Missing colour or effect extras become 0.
		FilterItem item = new FilterItem(data.getStringExtra("name"), data.getIntExtra("color", 0), data.getIntExtra("effect", 0));
		if(requestCode == 1)
		{
			items.add(item);
		}
		else
		{
			items.set(requestCode - 2, item);
			// Editing the filter in use recolours its window at once.
			if(requestCode - 2 == selectedIndex && dialog != null)
			{
				dialog.overlayColor = item.color;
				dialog.effectMode = item.effect;
				dialog.invalidate();
			}
		}
		// The rows are rebuilt first and then the file is saved, so the screen and the file match.
		refreshItems();
		saveItems();
	}

	@Override
	public void onBackPressed()
	{
		new AlertDialog.Builder(this).setMessage("Close Filter Your Screen? Its filter is turned off.")
			.setPositiveButton("Close", new FinishOnClickListener(this)).setNegativeButton("Cancel", null).show();
	}

	@Override
	protected void onDestroy()
	{
		// Only destroy turns the filter off; pause and stop leave the window up.
		selectItem(-1);
		super.onDestroy();
	}
}
