/*
 * Click handler that ends the settings screen with a cancelled result.
 */
package com.evtevik.filteryourscreen;

import android.app.Activity;
import android.view.View;
import android.view.View.OnClickListener;

class CancelClickListener implements OnClickListener
{
	Activity_FilterSetting setting;
	
	CancelClickListener(Activity_FilterSetting setting)
	{
		this.setting = setting;
	}

	@Override
	public void onClick(View v) {
		// The result has to be set before finish() for it to reach the caller.
		setting.setResult(Activity.RESULT_CANCELED);
		setting.finish();				
		
	}
}
