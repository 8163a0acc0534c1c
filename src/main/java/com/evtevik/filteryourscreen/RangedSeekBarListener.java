/*
 * Seek bar listener that keeps progress within a minimum and a maximum, shows each accepted value
 * in a label and passes it to an optional callback.
 */
package com.evtevik.filteryourscreen;

import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;

class RangedSeekBarListener implements OnSeekBarChangeListener
{
	Activity_FilterSetting setting;
	TextView valueLabel;
	int minValue;
	int maxValue;
	ValueCallback valueCallback;
	
	RangedSeekBarListener(Activity_FilterSetting setting, int min, int max, TextView label, ValueCallback valueCallback)
	{
		this.setting = setting;
		this.minValue = min;
		this.maxValue = max;
		this.valueLabel = label;
		this.valueCallback = valueCallback;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
            boolean fromUser)
	{
		// Out-of-range progress is set back to the nearest limit, and that setProgress calls this
		// method again with the limit, which then takes the in-range branch. For example, with a
		// minimum of 10, a progress of 4 becomes 10 and the label shows 10.
		if(progress < minValue)
		{			
			seekBar.setProgress(minValue);
		}
		else if(progress > maxValue)
		{
			seekBar.setProgress(maxValue);
		}
		else if(progress >= minValue && progress <= maxValue)
		{
			valueLabel.setText(Integer.toString(progress));
			
			if(valueCallback != null)
			{
				valueCallback.onValueChanged(progress);
			}
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) 
	{
		
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) 
	{
		
	}
}
