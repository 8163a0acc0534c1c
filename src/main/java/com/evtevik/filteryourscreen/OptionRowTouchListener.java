/*
 * Touch handler that makes a whole option row act as its checkbox. Pressing tints the row cyan,
 * and lifting restores black and clicks the checkbox. Any other event that is not a move, such as
 * a cancel, only restores black.
 */
package com.evtevik.filteryourscreen;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.widget.CheckBox;
import android.widget.LinearLayout;

class OptionRowTouchListener implements OnTouchListener
{
	Activity_Option option;
	LinearLayout layout;
	CheckBox checkBox;
	
	OptionRowTouchListener(Activity_Option option, LinearLayout layout, CheckBox checkBox)
	{
		this.option = option;
		this.layout = layout;
		this.checkBox = checkBox;		
	}

	@Override
	public boolean onTouch(View v, MotionEvent event)
	{			
		if(event.getAction() == MotionEvent.ACTION_DOWN)
		{
			this.layout.setBackgroundColor(Color.CYAN);
		}
		else if(event.getAction() != MotionEvent.ACTION_MOVE)
		{
			if(event.getAction() == MotionEvent.ACTION_UP)
			{
				this.layout.setBackgroundColor(Color.BLACK);
				checkBox.performClick();					
			}
			else
			{
				this.layout.setBackgroundColor(Color.BLACK);
			}
		}
		// Returning true claims the gesture from ACTION_DOWN on, so the later UP event is
		// delivered here and can click the checkbox.
		return true;
	}

}
