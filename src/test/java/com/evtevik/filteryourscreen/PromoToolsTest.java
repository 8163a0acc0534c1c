/*
 * Exercises the promo tools as the main screen uses them. These are the terms dialog, the rate
 * prompt with its stored state, the My Apps screen and the text file viewer. dialogOnStart starts
 * a fresh main screen and keeps it in started for checks. It returns a dialog only when that start
 * showed a new one, so null means the start showed nothing.
 */
package com.evtevik.filteryourscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ScrollView;
import android.widget.TextView;
import com.evtevik.promo.tools.Activity_MyApps;
import com.evtevik.promo.tools.TextFileActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PromoToolsTest
{
	static Activity_FilterYourScreen started;

	/** The dialog that a new start of the main screen shows, or null. */
	static AlertDialog dialogOnStart()
	{
		// The dialog from earlier starts is kept for comparison, so it is not taken for a new one.
		AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
		started = Robolectric.setupActivity(Activity_FilterYourScreen.class);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// When no dialog was ever shown, both are null and the comparison is false, so null is
		// returned without calling isShowing.
		return dialog != before && dialog.isShowing() ? dialog : null;
	}

	@Test
	public void termsShowUntilAcceptedAndDeclineCloses()
	{
		AlertDialog terms = dialogOnStart();
		assertEquals("Term Of Use", shadowOf(terms).getTitle().toString());
		assertEquals("Evtevik. All rights reserved.\n", ((TextView)terms.findViewById(1)).getText().toString());
		FilterYourScreenTest.clickDialog(DialogInterface.BUTTON_NEGATIVE);
		// Declining the terms finishes the main screen.
		assertTrue(started.isFinishing());

		terms = dialogOnStart();
		FilterYourScreenTest.clickDialog(DialogInterface.BUTTON_POSITIVE);
		// Once the terms are accepted and the rate prompt is not yet due, a start shows nothing.
		assertNull(dialogOnStart());

		// Accepted only by the exact word.
		TextFileActivity.writeFile(terms.getContext(), "acceptance", "accepted\n", false);
		assertEquals("Term Of Use", shadowOf(dialogOnStart()).getTitle().toString());
	}

	@Test
	public void rateMePromptsAfterItsDelayThenLaterOrRateNow()
	{
		Activity_FilterYourScreen screen = FilterYourScreenTest.start();
		String state = TextFileActivity.readFile(screen, "rateme", false);
		assertTrue(state.startsWith("status=wait\n"));
		// The remind time is the last line, so everything after "remind=" is the number.
		long remind = Long.parseLong(state.split("remind=")[1]);
		long first = Long.parseLong(state.split("first=")[1].split("\n")[0]);
		// Three days in milliseconds: 3 × 24 × 3600 × 1000 = 259200000.
		assertEquals(3 * 24 * 3600 * 1000L, remind - first);
		assertNull(dialogOnStart());

		// Setting remind equal to first makes the prompt due on the next start.
		TextFileActivity.writeFile(screen, "rateme", "status=wait\nfirst=" + first + "\nremind=" + first, false);
		assertEquals("Rate Me", shadowOf(dialogOnStart()).getTitle().toString());
		// The neutral button puts the prompt off: status stays wait and a new remind time is
		// written.
		FilterYourScreenTest.clickDialog(DialogInterface.BUTTON_NEUTRAL);
		assertTrue(TextFileActivity.readFile(screen, "rateme", false).startsWith("status=wait\nfirst=" + first + "\nremind="));
		assertNull(dialogOnStart());

		TextFileActivity.writeFile(screen, "rateme", "status=wait\nfirst=" + first + "\nremind=" + first, false);
		dialogOnStart();
		// The negative button opens the store entry and marks the state done, so no later start
		// prompts.
		FilterYourScreenTest.clickDialog(DialogInterface.BUTTON_NEGATIVE);
		Intent store = shadowOf(started).getNextStartedActivity();
		assertEquals("market://details?id=com.evtevik.filteryourscreen", store.getDataString());
		assertTrue(TextFileActivity.readFile(screen, "rateme", false).startsWith("status=done\n"));
		assertNull(dialogOnStart());
	}

	@Test
	public void myAppsOpensWithTheAppsLayoutAndCloses()
	{
		Activity_FilterYourScreen screen = FilterYourScreenTest.start();
		screen.findViewById(R.id.button_page_filter_your_screen_my_apps).performClick();
		// My Apps takes its layout, close button and title from the static fields the button set
		// just before.
		Activity_MyApps myApps = Robolectric.buildActivity(Activity_MyApps.class, shadowOf(screen).getNextStartedActivity()).setup().get();
		assertEquals("My Apps by Evtevik", myApps.getTitle().toString());
		myApps.findViewById(R.id.button_page_my_apps_close).performClick();
		assertTrue(myApps.isFinishing());
	}

	@Test
	public void textFileScreenShowsTheNamedFileAndNothingForNoName()
	{
		Activity_FilterYourScreen screen = FilterYourScreenTest.withFilters("Night");
		// The "filename" extra names the private file; it holds the line saved for "Night".
		Intent intent = new Intent(screen, TextFileActivity.class).putExtra("filename", "filters");
		TextFileActivity text = Robolectric.buildActivity(TextFileActivity.class, intent).setup().get();
		ScrollView scroll = (ScrollView)((android.view.ViewGroup)text.findViewById(android.R.id.content)).getChildAt(0);
		String shown = ((TextView)((android.view.ViewGroup)scroll.getChildAt(0)).getChildAt(0)).getText().toString();
		assertTrue(shown.endsWith("\tNight\n"));

		TextFileActivity empty = Robolectric.buildActivity(TextFileActivity.class, intent.putExtra("filename", "")).setup().get();
		// An empty name adds no content view and leaves the activity open.
		assertEquals(0, ((android.view.ViewGroup)empty.findViewById(android.R.id.content)).getChildCount());
		assertFalse(empty.isFinishing());
	}
}
