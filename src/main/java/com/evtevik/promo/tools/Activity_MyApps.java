/*
 * Configurable screen whose layout, close button, title and extra clickable views all come from
 * static fields that must be set before the activity starts. onCreate first applies window and
 * title settings, then inflates the layout, wires the close button to finish the activity, and
 * attaches each configured extra view to its listener.
 */
package com.evtevik.promo.tools;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import java.util.ArrayList;

public class Activity_MyApps extends Activity
{
	/**
	 * Holds ButtonConfig entries; onCreate skips any entry whose listener is null.
	 */
	static ArrayList extraButtons = new ArrayList();

	public static String defaultTitle = "My Apps";
	/**
	 * Both ids start at -1 and must be set to real resource ids before launch, or setContentView
	 * and findViewById cannot resolve them.
	 */
	public static int contentViewId = -1;
	public static int closeButtonId = -1;
	public static boolean fullScreen = false;
	public static boolean showTitle = true;
	public static String customTitle = "";

	/**
	 * Integer.MAX_VALUE means unset; the touch feedback colors apply only when both are set.
	 */
	public static int pressedColor = Integer.MAX_VALUE;
	public static int releasedColor = Integer.MAX_VALUE;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Window features are chosen before setContentView, since requestWindowFeature is rejected
		// once content is set.
		if (fullScreen)
		{
			if (showTitle)
			{
				Util.setFullScreenFlag(this);
				if (!customTitle.equals(""))
				{
					setTitle(customTitle);
				}
				else
				{
					setTitle(defaultTitle);
				}
			}
			else
			{
				Util.enterFullScreen(this);
			}
		}
		else
		{
			if (!showTitle)
			{
				Util.hideTitleBar(this);
			}
			else if (!customTitle.equals(""))
			{
				setTitle(customTitle);
			}
			else
			{
				setTitle(defaultTitle);
			}
		}

		setContentView(contentViewId);

		Button closeButton = (Button) findViewById(closeButtonId);

		closeButton.setOnClickListener(new FinishClickListener(this));

		int size = extraButtons.size();
		for (int i = 0; i < size; i++)
		{
			ButtonConfig button = (ButtonConfig) extraButtons.get(i);

			if (button.clickListener != null)
			{
				View buttonView = findViewById(button.viewId);

				// plain buttons get the listener directly, other views emulate a click via touch events
				if (buttonView.getClass() != Button.class)
				{
					buttonView.setOnTouchListener(new ButtonTouchListener(this, button));
				}
				else
				{
					buttonView.setOnClickListener(button.clickListener);
				}
			}
		}

	}
}
