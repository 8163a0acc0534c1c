/*
 * Dialog button handler that records acceptance by overwriting the private "acceptance" file with
 * "accepted", which TermsDialog.isAccepted later checks.
 */
package com.evtevik.promo.tools;

import android.content.DialogInterface;

class AcceptListener implements DialogInterface.OnClickListener
{
	final TermsDialog owner;


	AcceptListener(TermsDialog owner)
	{
		this.owner = owner;
	}


	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		TextFileActivity.writeFile(owner.activity, "acceptance", "accepted", false);
	}
}
