/*
 * Slider callback that writes a new red channel into the preview's overlay colour and redraws it,
 * keeping alpha, green and blue.
 */
package com.evtevik.filteryourscreen;

class RedChangeListener implements ValueCallback
{
	Activity_FilterSetting setting;
	FilterPreviewView previewView;
	
	RedChangeListener(Activity_FilterSetting setting, FilterPreviewView previewView)
	{
		this.setting = setting;
		this.previewView = previewView;
	}

	@Override
	public void onValueChanged(int value) {
		previewView.setRed(value);
		previewView.invalidate();		
	}
}
