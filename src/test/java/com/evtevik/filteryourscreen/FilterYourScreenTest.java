/*
 * Drives the main and setting screens under Robolectric as a user would. The helpers start the
 * main screen past the terms and open the setting screen from the recorded request. They press
 * controls and hand the result back with receiveResult, since no activity stack links the two
 * screens here. The static controller holds the last started main screen so a test can take it
 * through pause, stop and destroy. Saved files last across starts within one test, which lets a
 * second start read the list back.
 */
package com.evtevik.filteryourscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;
import com.evtevik.promo.tools.TextFileActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class FilterYourScreenTest
{
	static ActivityController<Activity_FilterYourScreen> controller;

	/** Starts the main screen as a user does, accepting the terms where they show. */
	static Activity_FilterYourScreen start()
	{
		// setup takes the activity through create, start and resume.
		controller = Robolectric.buildActivity(Activity_FilterYourScreen.class).setup();
		Activity_FilterYourScreen screen = controller.get();
		// The terms dialog appears only until accepted, so a later start may find none showing.
		AlertDialog terms = ShadowAlertDialog.getLatestAlertDialog();
		if(terms != null && terms.isShowing())
		{
			clickDialog(DialogInterface.BUTTON_POSITIVE);
		}
		return screen;
	}

	static void clickDialog(int button)
	{
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		// Idling runs the work the click posted to the main looper.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static Activity_FilterSetting openSetting(Activity_FilterYourScreen screen, View clicked)
	{
		clicked.performClick();
		// The click must have called startActivityForResult; the recorded request carries its
		// intent and request code.
		ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
		return Robolectric.buildActivity(Activity_FilterSetting.class, request.intent).setup().get();
	}

	/** Sets the name and the red channel, presses Apply and hands the result back. */
	static void apply(Activity_FilterYourScreen screen, View clicked, String name, int red)
	{
		Activity_FilterSetting setting = openSetting(screen, clicked);
		setting.nameText.setText(name);
		// Each press raises the red channel by one from the starting value, so a new filter given
		// red 2 ends with red 0 + 2.
		for(int i = 0; i < red; i++)
		{
			row(setting, 0).findViewById(R.id.button_page_filter_setting_row_plus).performClick();
		}
		setting.findViewById(R.id.button_page_filter_setting_apply).performClick();
		// Passing the launching intent lets the shadow match it to the pending request and recover
		// its request code.
		shadowOf(screen).receiveResult(setting.getIntent(), shadowOf(setting).getResultCode(), shadowOf(setting).getResultIntent());
	}

	static View row(Activity activity, int index)
	{
		int id = activity instanceof Activity_FilterSetting ? R.id.layout_page_filter_setting_rows : R.id.layout_page_filter_your_screen_items;
		return ((android.view.ViewGroup)activity.findViewById(id)).getChildAt(index);
	}

	static String name(Activity_FilterYourScreen screen, int index)
	{
		return ((TextView)row(screen, index).findViewById(R.id.text_page_filter_your_screen_item_name)).getText().toString();
	}

	static Activity_FilterYourScreen withFilters(String... names)
	{
		Activity_FilterYourScreen screen = start();
		for(int i = 0; i < names.length; i++)
		{
			// Filter i is added through the Add button with red i + 1: "Night" gets red 1,
			// "Reading" red 2 and "Paper" red 3.
			apply(screen, screen.findViewById(R.id.button_page_filter_your_screen_add), names[i], i + 1);
		}
		return screen;
	}

	static void toggle(Activity_FilterYourScreen screen, int index) throws Exception
	{
		row(screen, index).findViewById(R.id.checkbox_page_filter_your_screen_item_on).performClick();
		// The join lets the delay thread finish posting, and the idle then runs the posted show.
		if(screen.delayThread != null)
		{
			screen.delayThread.join();
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The filter windows on the screen. */
	static int filterWindows(Activity activity)
	{
		int count = 0;
		for(View view : ((ShadowWindowManagerImpl)shadowOf(activity.getWindowManager())).getViews())
		{
			// Only visible FilterDialog views count, since hide sets GONE before release.
			count += view instanceof FilterDialog && view.getVisibility() == View.VISIBLE ? 1 : 0;
		}
		return count;
	}

	@Test
	public void listIsKeptAndRowLightsUpWhilePressed()
	{
		withFilters("Night", "Reading");
		Activity_FilterYourScreen again = start();
		assertEquals(2, again.itemContainer.getChildCount());
		assertEquals("Reading", name(again, 1));

		View row = row(again, 0);
		row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		// The row turns yellow while pressed and gets its drawable resource back on release.
		assertEquals(Color.YELLOW, ((ColorDrawable)row.getBackground()).getColor());
		row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
		assertEquals(R.drawable.draw_item_background, shadowOf(row.getBackground()).getCreatedFromResId());
	}

	@Test
	public void addOpensSettingAndApplyAddsRow()
	{
		Activity_FilterYourScreen screen = withFilters("Night");
		screen.findViewById(R.id.button_page_filter_your_screen_add).performClick();
		ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
		assertEquals(1, request.requestCode);
		// With one filter saved, Add proposes "Filter 2" under request code 1.
		assertEquals("Filter 2", request.intent.getStringExtra("name"));

		Activity_FilterSetting setting = Robolectric.buildActivity(Activity_FilterSetting.class, request.intent).setup().get();
		// Row 3 is alpha, which starts at 80 for a new filter.
		TextView alpha = (TextView)row(setting, 3).findViewById(R.id.text_page_filter_setting_row_value);
		assertEquals("80", alpha.getText().toString());
		row(setting, 3).findViewById(R.id.button_page_filter_setting_row_plus).performClick();
		row(setting, 2).findViewById(R.id.button_page_filter_setting_row_plus).performClick();
		row(setting, 2).findViewById(R.id.button_page_filter_setting_row_plus).performClick();
		row(setting, 2).findViewById(R.id.button_page_filter_setting_row_minus).performClick();
		assertEquals("81", alpha.getText().toString());
		// Alpha goes 80 → 81 with one plus. Blue goes 0 → 1 → 2 → 1, and red and green stay 0.
		assertEquals(Color.argb(81, 0, 0, 1), setting.previewView.overlayColor);

		setting.findViewById(R.id.button_page_filter_setting_effect).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, ((Spinner)setting.findViewById(R.id.spinner_page_filter_setting_effect)).getSelectedItemPosition());
		assertEquals(2, setting.previewView.effectMode);

		setting.findViewById(R.id.button_page_filter_setting_apply).performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(setting).getResultCode());
		shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(setting).getResultIntent());
		assertEquals("Filter 2", name(screen, 1));
		// The text after the first line is the second filter's line: colour, effect 2, name,
		// newline.
		assertEquals(Color.argb(81, 0, 0, 1) + "\t2\tFilter 2\n", TextFileActivity.readFile(screen, "filters", false).split("\n", 2)[1]);
	}

	@Test
	public void cancelChangesNothing()
	{
		Activity_FilterYourScreen screen = withFilters("Night");
		Activity_FilterSetting setting = openSetting(screen, row(screen, 0));
		setting.nameText.setText("Day");
		setting.findViewById(R.id.button_page_filter_setting_cancel).performClick();
		assertEquals(Activity.RESULT_CANCELED, shadowOf(setting).getResultCode());
		// A cancelled result with no data returns before anything is changed.
		shadowOf(screen).receiveResult(setting.getIntent(), Activity.RESULT_CANCELED, null);
		assertEquals("Night", name(screen, 0));
	}

	@Test
	public void tapOnRowEditsThatFilter()
	{
		Activity_FilterYourScreen screen = withFilters("Night", "Reading");
		Activity_FilterSetting setting = openSetting(screen, row(screen, 1));
		assertEquals("Reading", setting.nameText.getText().toString());
		// "Reading" was added second, so its red is 2.
		assertEquals(2, Color.red(setting.previewView.overlayColor));
		setting.nameText.setText("Paper");
		setting.findViewById(R.id.button_page_filter_setting_apply).performClick();
		shadowOf(screen).receiveResult(setting.getIntent(), Activity.RESULT_OK, shadowOf(setting).getResultIntent());
		// An edit replaces its row rather than adding one.
		assertEquals(2, screen.itemContainer.getChildCount());
		assertEquals("Paper", name(screen, 1));
	}

	@Test
	public void actionTurnsFilterOnReplacesItAndTurnsItOff() throws Exception
	{
		// Grants the overlay permission so show can add the window.
		ShadowSettings.setCanDrawOverlays(true);
		Activity_FilterYourScreen screen = withFilters("Night", "Reading");
		toggle(screen, 0);
		assertTrue(((CheckBox)row(screen, 0).findViewById(R.id.checkbox_page_filter_your_screen_item_on)).isChecked());
		assertEquals(1, filterWindows(screen));
		// "Night": alpha 80 from the new-filter default, red 1.
		assertEquals(Color.argb(80, 1, 0, 0), screen.dialog.overlayColor);

		toggle(screen, 1);
		// Turning on another row removes the first window, so one remains.
		assertEquals(1, filterWindows(screen));
		assertEquals(Color.argb(80, 2, 0, 0), screen.dialog.overlayColor);

		// An edit of the filter in use changes the window too.
		apply(screen, row(screen, 1), "Reading", 3);
		// Three plus presses on red 2 give 5, and because row 1 is in use the window takes it at
		// once.
		assertEquals(Color.argb(80, 5, 0, 0), screen.dialog.overlayColor);

		toggle(screen, 1);
		// Toggling the row in use turns it off and leaves no selection.
		assertEquals(0, filterWindows(screen));
		assertEquals(-1, screen.selectedIndex);

		// Off again before the half second has passed: no window comes later.
		row(screen, 0).findViewById(R.id.checkbox_page_filter_your_screen_item_on).performClick();
		// The first click starts the delay thread without waiting for it. This toggle interrupts
		// and joins it and clears the handler, so the idle that follows finds no show to run.
		toggle(screen, 0);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, filterWindows(screen));
	}

	@Test
	public void withoutOverlayPermissionTheAppAsksForIt() throws Exception
	{
		// No overlay permission is granted here. show therefore turns the filter off again and
		// asks for the permission.
		Activity_FilterYourScreen screen = withFilters("Night");
		toggle(screen, 0);
		assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(screen).getNextStartedActivity().getAction());
		assertEquals(0, filterWindows(screen));
		// The box is cleared because show called selectItem on the row already in use.
		assertFalse(((CheckBox)row(screen, 0).findViewById(R.id.checkbox_page_filter_your_screen_item_on)).isChecked());
	}

	@Test
	public void longPressDeletesRowAndOthersKeepTheirFilters() throws Exception
	{
		ShadowSettings.setCanDrawOverlays(true);
		Activity_FilterYourScreen screen = withFilters("Night", "Reading", "Paper");
		toggle(screen, 0);
		row(screen, 0).performLongClick();
		// Menu item 1 is Delete, and the positive button confirms it.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		clickDialog(DialogInterface.BUTTON_POSITIVE);
		// Deleting the filter in use also removes its window.
		assertEquals(0, filterWindows(screen));
		assertEquals(2, screen.itemContainer.getChildCount());
		assertEquals(2, TextFileActivity.readFile(screen, "filters", false).split("\n").length);

		// After the delete the remaining rows moved up one index, and each still opens its own
		// filter.
		assertEquals("Reading", openSetting(screen, row(screen, 0)).nameText.getText().toString());
		assertEquals("Paper", openSetting(screen, row(screen, 1)).nameText.getText().toString());
	}

	@Test
	public void backAsksThenClosesAndTurnsFilterOffButHomeLeavesItOn() throws Exception
	{
		ShadowSettings.setCanDrawOverlays(true);
		Activity_FilterYourScreen screen = withFilters("Night");
		toggle(screen, 0);
		// Pause and stop, as when the user leaves by Home, keep the window up.
		controller.pause().stop();
		assertEquals(1, filterWindows(screen));
		controller.restart().resume();
		screen.onBackPressed();
		// Back only asks at first; the activity finishes on the positive button.
		assertFalse(screen.isFinishing());
		clickDialog(DialogInterface.BUTTON_POSITIVE);
		assertTrue(screen.isFinishing());
		controller.pause().stop().destroy();
		// Destroy turns the filter off through onDestroy.
		assertEquals(0, filterWindows(screen));
	}
}
