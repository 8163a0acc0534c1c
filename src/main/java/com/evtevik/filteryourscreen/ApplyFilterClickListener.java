/*
 * Click handler that hands the preview's current effect mode to the settings screen's applyEffect,
 * so the preview view is where the chosen mode is kept.
 */
package com.evtevik.filteryourscreen;

import android.view.View;
import android.view.View.OnClickListener;

class ApplyFilterClickListener implements OnClickListener
{
	Activity_FilterSetting setting;
	FilterPreviewView previewView;
	
	ApplyFilterClickListener(Activity_FilterSetting setting, FilterPreviewView previewView)
	{
		this.setting = setting;
		this.previewView = previewView;
	}
	
	@Override
	public void onClick(View v) {
		setting.applyEffect(previewView.effectMode);
	}
}
