/*
 * Postpones the rating prompt by keeping the status at wait and the stored first-launch time. It
 * moves the reminder to now plus remindDelay, so shouldPrompt stays quiet until then.
 */
package com.evtevik.promo.tools;

import android.content.Context;
import android.content.DialogInterface;

class LaterListener implements DialogInterface.OnClickListener
{
	final RateMe owner;
	final Context context;


	LaterListener(RateMe owner, Context context)
	{
		this.owner = owner;
		this.context = context;
	}


	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		long currentTime = System.currentTimeMillis();

		RateMe.saveState(this.context, "wait", this.owner.firstLaunch, currentTime + owner.remindDelay);
	}
}
