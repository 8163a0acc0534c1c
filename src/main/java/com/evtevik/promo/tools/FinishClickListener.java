/*
 * Click handler for the MyApps close button that finishes the owning activity.
 */
package com.evtevik.promo.tools;

import android.view.View;

class FinishClickListener implements View.OnClickListener
{
	final Activity_MyApps owner;


	FinishClickListener(Activity_MyApps owner)
	{
		this.owner = owner;
	}


	@Override
	public void onClick(View v)
	{
		owner.finish();
	}
}
