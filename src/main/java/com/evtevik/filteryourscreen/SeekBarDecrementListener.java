/*
 * Click handler that lowers a seek bar's progress by one. The seek bar clamps values below its
 * range, and its change listener sees the new value.
 */
package com.evtevik.filteryourscreen;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.SeekBar;

class SeekBarDecrementListener implements OnClickListener
{
	SeekBar seekBar;
	Activity_FilterSetting setting;
	
	SeekBarDecrementListener(Activity_FilterSetting setting, SeekBar seekBar)
	{
		this.setting = setting;
		this.seekBar = seekBar;
	}

	@Override
	public void onClick(View v) {
		int current = seekBar.getProgress();
		seekBar.setProgress(current-1);
	}
}
