package com.evtevik.filteryourscreen;

import android.app.Activity;
import android.os.Bundle;
import com.evtevik.promo.tools.Util;

/**
 * Full-screen test pattern: the white band and the seven colour bars of the preview, to judge a
 * filter in use over them.
 */
public class Activity_ScreenTest extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Always full screen, whatever the option says, and set before the content.
		Util.enterFullScreen(this);
		setContentView(R.layout.page_screen_test);
	}
}
