/*
 * Spinner listener that makes the selected position the preview's effect mode and redraws. Its
 * entries must stay in drawFilter's order: 0 is none, 1 is horizontal lines and 2 is vertical
 * lines.
 */
package com.evtevik.filteryourscreen;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;

class EffectSpinnerSelectListener implements OnItemSelectedListener
{
	Activity_FilterSetting setting;
	FilterPreviewView previewView;

	EffectSpinnerSelectListener(Activity_FilterSetting setting, FilterPreviewView previewView)
	{
		this.setting = setting;
		this.previewView = previewView;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {			
		previewView.effectMode = pos;
		previewView.invalidate();
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {			
		
	}
}
