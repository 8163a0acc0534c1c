/*
 * Dialog list handler that selects the effect spinner entry at the tapped index and closes the
 * dialog, so the dialog's entries must be in the spinner's order.
 */
package com.evtevik.filteryourscreen;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.widget.Spinner;

class FilterEffectDialogListener implements OnClickListener
{
	Activity_FilterSetting setting;
	
	FilterEffectDialogListener(Activity_FilterSetting setting)
	{
		this.setting = setting;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		((Spinner)setting.findViewById(R.id.spinner_page_filter_setting_effect)).setSelection(which);
		dialog.dismiss();
	}
}
