package com.evtevik.filteryourscreen;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.widget.CheckBox;
import android.widget.LinearLayout;

/**
 * Same row behaviour as OptionRowTouchListener: cyan while pressed, toggle on release.
 */
class OptionRowTouchListener2 implements OnTouchListener
	{
		Activity_Option option;
		LinearLayout layout;
		CheckBox checkBox;
		
		OptionRowTouchListener2(Activity_Option option, LinearLayout layout, CheckBox checkBox)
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
				// Cancel or other non-move actions reset the colour without toggling.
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
			// Returning true is needed to receive the move and up events after the down.
			return true;
		}

	}
