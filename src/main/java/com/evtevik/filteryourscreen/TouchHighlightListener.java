/*
 * Touch handler that tints a view yellow while pressed and restores its item background on release
 * or cancel. It returns false, so the view's click and long-click handling still receive the
 * touch.
 */
package com.evtevik.filteryourscreen;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

class TouchHighlightListener implements OnTouchListener
{
	Activity_FilterYourScreen screen;
	View view;
	
	TouchHighlightListener(Activity_FilterYourScreen screen, View view)
	{
		this.screen = screen;
		this.view = view;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event)
	{			
		if(event.getAction() == MotionEvent.ACTION_DOWN)
		{
			this.view.setBackgroundColor(Color.YELLOW);
		}
		else if(event.getAction() != MotionEvent.ACTION_MOVE)
		{
			this.view.setBackgroundResource(R.drawable.draw_item_background);	
		}
		return false;
	}

}
