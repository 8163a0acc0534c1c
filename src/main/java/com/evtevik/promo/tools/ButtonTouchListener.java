/*
 * Turns raw touches on a view that is not exactly a Button into click behavior. It tints the
 * background while the view is pressed and calls the configured listener on release.
 */
package com.evtevik.promo.tools;

import android.view.MotionEvent;
import android.view.View;

class ButtonTouchListener implements View.OnTouchListener
{
	final Activity_MyApps owner;
	final ButtonConfig button;

	ButtonTouchListener(Activity_MyApps owner, ButtonConfig button)
	{
		this.owner = owner;
		this.button = button;
	}


	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		// Down, move, up and cancel are consumed so the view keeps receiving the gesture; any
		// other action returns false.
		boolean result = true;

		if (event.getAction() == MotionEvent.ACTION_DOWN)
		{
			if (owner.pressedColor != Integer.MAX_VALUE && owner.releasedColor != Integer.MAX_VALUE)
			{
				v.setBackgroundColor(owner.pressedColor);
			}
		}
		else if (event.getAction() == MotionEvent.ACTION_MOVE)
		{
			// consumed without any change
		}
		else if (event.getAction() == MotionEvent.ACTION_UP)
		{
			if (owner.pressedColor != Integer.MAX_VALUE && owner.releasedColor != Integer.MAX_VALUE)
			{
				v.setBackgroundColor(owner.releasedColor);
			}

			// The listener runs on every ACTION_UP, with no check of where the finger lifted;
			// ACTION_CANCEL only restores the color.
			if (this.button.clickListener != null)
			{
				this.button.clickListener.onClick(v);
			}
		}
		else if (event.getAction() == MotionEvent.ACTION_CANCEL)
		{
			if (owner.pressedColor != Integer.MAX_VALUE && owner.releasedColor != Integer.MAX_VALUE)
			{
				v.setBackgroundColor(owner.releasedColor);
			}
		}
		else
		{
			result = false;
		}


		return result;
	}
}
