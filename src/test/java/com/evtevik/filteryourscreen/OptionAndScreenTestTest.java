/*
 * Checks the options screen and the screen test. An option row toggles its box on a completed
 * touch but not on a cancelled one. The choices reach Activity_MyApps's static fields and the
 * saved files when the options screen pauses. Later screens read them back and set up their
 * windows by them. The screen test opens full screen with its colour bars.
 */
package com.evtevik.filteryourscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import com.evtevik.promo.tools.Activity_MyApps;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class OptionAndScreenTestTest
{
	static void touch(Activity_Option option, int rowId, int action)
	{
		// A synthetic touch at point (1, 1) of the row, with the given action.
		option.findViewById(rowId).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
	}

	static boolean fullScreen(android.app.Activity activity)
	{
		// True when the window carries FLAG_FULLSCREEN, which applyOptions or enterFullScreen
		// sets.
		return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
	}

	@Test
	public void optionsAreToggledByTheirRowsKeptAndHonoured()
	{
		Activity_FilterYourScreen screen = FilterYourScreenTest.start();
		screen.findViewById(R.id.button_page_filter_your_screen_options).performClick();
		Intent intent = shadowOf(screen).getNextStartedActivity();
		ActivityController<Activity_Option> controller = Robolectric.buildActivity(Activity_Option.class, intent).setup();
		Activity_Option option = controller.get();
		// With no saved files, full screen reads as off ("true" does not equal null) and the title
		// as shown ("false" does not equal null).
		assertFalse(option.fullScreenBox.isChecked());
		assertTrue(option.showTitleBox.isChecked());

		touch(option, R.id.layout_page_option_full_screen, MotionEvent.ACTION_DOWN);
		View row = option.findViewById(R.id.layout_page_option_full_screen);
		// The row is cyan while pressed, then black after release, and the release toggles the
		// box.
		assertEquals(Color.CYAN, ((ColorDrawable)row.getBackground()).getColor());
		touch(option, R.id.layout_page_option_full_screen, MotionEvent.ACTION_UP);
		assertEquals(Color.BLACK, ((ColorDrawable)row.getBackground()).getColor());
		assertTrue(option.fullScreenBox.isChecked());

		// A cancelled touch does not toggle.
		touch(option, R.id.layout_page_option_show_title, MotionEvent.ACTION_DOWN);
		// A cancel after the press restores the row without toggling.
		touch(option, R.id.layout_page_option_show_title, MotionEvent.ACTION_CANCEL);
		assertTrue(option.showTitleBox.isChecked());
		touch(option, R.id.layout_page_option_show_title, MotionEvent.ACTION_DOWN);
		touch(option, R.id.layout_page_option_show_title, MotionEvent.ACTION_UP);
		assertFalse(option.showTitleBox.isChecked());

		option.onBackPressed();
		assertTrue(option.isFinishing());
		// Destroy passes through onPause, which writes both fields and both files.
		controller.pause().stop().destroy();
		assertTrue(Activity_MyApps.fullScreen);
		assertFalse(Activity_MyApps.showTitle);

		// A new options screen starts from the files written at pause.
		Activity_Option again = Robolectric.setupActivity(Activity_Option.class);
		assertTrue(again.fullScreenBox.isChecked());
		assertFalse(again.showTitleBox.isChecked());
		// A new main screen applies the saved options before its content is set.
		Activity_FilterYourScreen next = Robolectric.setupActivity(Activity_FilterYourScreen.class);
		assertTrue(fullScreen(next));
		assertTrue(next.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
	}

	@Test
	public void screenTestShowsTheBarsFullScreen()
	{
		Activity_FilterYourScreen screen = FilterYourScreenTest.start();
		screen.findViewById(R.id.button_page_filter_your_screen_test).performClick();
		Activity_ScreenTest test = Robolectric.buildActivity(Activity_ScreenTest.class, shadowOf(screen).getNextStartedActivity()).setup().get();
		assertTrue(fullScreen(test));
		// The content's first child holds the white band and the seven bars, eight views in all;
		// the last bar is magenta.
		ViewGroup bars = (ViewGroup)((ViewGroup)test.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(8, bars.getChildCount());
		assertEquals(Color.MAGENTA, ((ColorDrawable)bars.getChildAt(7).getBackground()).getColor());
		test.onBackPressed();
		assertTrue(test.isFinishing());
	}
}
