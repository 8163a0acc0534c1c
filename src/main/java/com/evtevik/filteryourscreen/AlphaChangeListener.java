/*
 * Slider callback that writes a new alpha into the preview's overlay colour and redraws it,
 * keeping red, green and blue.
 */
package com.evtevik.filteryourscreen;

class AlphaChangeListener implements ValueCallback
{
	Activity_FilterSetting setting;
	FilterPreviewView previewView;
	
	AlphaChangeListener(Activity_FilterSetting setting, FilterPreviewView previewView)
	{
		this.setting = setting;
		this.previewView = previewView;
	}

	@Override
	public void onValueChanged(int value) {
		previewView.setAlpha(value);
		previewView.invalidate();  
	}
}
