package com.evtevik.filteryourscreen;

import android.app.AlertDialog;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * Opens the effect dialog, whose choice goes to the effect spinner.
 */
class OpenEffectDialogListener implements OnClickListener
{
	Activity_FilterSetting setting;
	
	OpenEffectDialogListener(Activity_FilterSetting setting)
	{
		this.setting = setting;
	}

	@Override
	public void onClick(View v) {
		// The item position chosen is the effect number given to the spinner: picking item 2
		// selects effect 2.
		new AlertDialog.Builder(setting).setTitle("Effect").setItems(R.array.effects, new FilterEffectDialogListener(setting)).show();
	}
}
