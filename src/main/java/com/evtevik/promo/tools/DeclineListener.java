/*
 * Dialog button handler that finishes the activity owning the terms dialog when the user declines,
 * without recording any answer.
 */
package com.evtevik.promo.tools;

import android.content.DialogInterface;

class DeclineListener implements DialogInterface.OnClickListener
{
	final TermsDialog owner;


	DeclineListener(TermsDialog owner)
	{
		this.owner = owner;
	}


	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		owner.activity.finish();
	}
}
