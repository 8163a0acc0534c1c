package com.evtevik.filteryourscreen;

import android.app.Activity;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import com.evtevik.promo.tools.Activity_MyApps;
import com.evtevik.promo.tools.TextFileActivity;
import com.evtevik.promo.tools.Util;

/**
 * Options: full screen and show title, each kept in a private file of its own as "true" or
 * "false", and in Activity_MyApps's fields of the same names.
 */
public class Activity_Option extends Activity
{
	CheckBox fullScreenBox;
	CheckBox showTitleBox;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Before setContentView, as applyOptions requires.
		applyOptions(this);
		setContentView(R.layout.page_option);

		LinearLayout fullScreenRow = (LinearLayout)findViewById(R.id.layout_page_option_full_screen);
		fullScreenBox = (CheckBox)findViewById(R.id.checkbox_page_option_full_screen);
		fullScreenBox.setChecked(Activity_MyApps.fullScreen);
		fullScreenRow.setOnTouchListener(new OptionRowTouchListener(this, fullScreenRow, fullScreenBox));

		LinearLayout showTitleRow = (LinearLayout)findViewById(R.id.layout_page_option_show_title);
		showTitleBox = (CheckBox)findViewById(R.id.checkbox_page_option_show_title);
		showTitleBox.setChecked(Activity_MyApps.showTitle);
		showTitleRow.setOnTouchListener(new OptionRowTouchListener(this, showTitleRow, showTitleBox));
	}

	@Override
	protected void onPause()
	{
		// Saved on every pause, so Back and Home both keep the choices. The static fields are set
		// first for screens already reading them.
		super.onPause();
		Activity_MyApps.fullScreen = fullScreenBox.isChecked();
		Activity_MyApps.showTitle = showTitleBox.isChecked();
		TextFileActivity.writeFile(this, "fullscreen", Boolean.toString(Activity_MyApps.fullScreen), false);
		TextFileActivity.writeFile(this, "showtitle", Boolean.toString(Activity_MyApps.showTitle), false);
	}

	/**
	 * Reads the saved options and sets up the window by them; must run before setContentView.
	 */
	static void applyOptions(Activity activity)
	{
		// Only the exact text "true" turns full screen on. Only "false" hides the title. With no
		// file, readFile's null gives the defaults: not full screen, title shown.
		Activity_MyApps.fullScreen = "true".equals(TextFileActivity.readFile(activity, "fullscreen", false));
		Activity_MyApps.showTitle = !"false".equals(TextFileActivity.readFile(activity, "showtitle", false));
		if(!Activity_MyApps.showTitle)
		{
			Util.hideTitleBar(activity);
		}
		if(Activity_MyApps.fullScreen)
		{
			Util.setFullScreenFlag(activity);
		}
	}
}
