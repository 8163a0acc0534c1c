/*
 * Handles the Rate Now button: it opens the store URL, then saves status done so shouldPrompt no
 * longer shows the dialog.
 */
package com.evtevik.promo.tools;

import android.content.Context;
import android.content.DialogInterface;

// when cliking on "rate now", open the store
class RateNowListener implements DialogInterface.OnClickListener
{
	final RateMe owner;
	final Context context;


	RateNowListener(RateMe owner, Context context)
	{
		this.owner = owner;
		this.context = context;
	}


	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		Util.openUrl(context, this.owner.storeUrl);

		long currentTime = System.currentTimeMillis();
		// State is marked done whether or not openUrl succeeded.
		RateMe.saveState(this.context, "done", this.owner.firstLaunch, currentTime);
	}
}
