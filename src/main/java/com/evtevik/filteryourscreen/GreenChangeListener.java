/*
 * Slider callback that writes a new green channel into the preview's overlay colour and redraws
 * it, keeping alpha, red and blue.
 */
package com.evtevik.filteryourscreen;

class GreenChangeListener implements ValueCallback
{
	Activity_FilterSetting setting;
	FilterPreviewView previewView;
	
	GreenChangeListener(Activity_FilterSetting setting, FilterPreviewView previewView)
	{
		this.setting = setting;
		this.previewView = previewView;
	}

	@Override
	public void onValueChanged(int value) {
		previewView.setGreen(value);
		previewView.invalidate();		
	}
}
