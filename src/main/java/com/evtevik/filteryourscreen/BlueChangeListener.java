/*
 * Slider callback that writes a new blue channel into the preview's overlay colour and redraws it,
 * keeping alpha, red and green.
 */
package com.evtevik.filteryourscreen;

class BlueChangeListener implements ValueCallback
{
	Activity_FilterSetting setting;
	FilterPreviewView previewView;
	
	BlueChangeListener(Activity_FilterSetting setting, FilterPreviewView previewView)
	{
		this.setting = setting;
		this.previewView = previewView;
	}

	@Override
	public void onValueChanged(int value) {
		previewView.setBlue(value);
		previewView.invalidate();		
	}
}
