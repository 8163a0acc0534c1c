/*
 * Shows a non-cancelable terms-of-use dialog for an activity and remembers the answer. Accept
 * writes "accepted" to a private file that isAccepted reads back; Decline finishes the activity.
 * When both raw resource ids are set, the dialog body is a custom view with scrolling terms text
 * above a fixed footer.
 */
package com.evtevik.promo.tools;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class TermsDialog
{
	Activity activity;
	/**
	 * -1 means not set; show uses buildContentView only when both ids are zero or more.
	 */
	int bodyResId = -1;
	int footerResId = -1;


	public TermsDialog(Activity activity, int bodyResId, int footerResId)
	{
		this.activity = activity;
		this.bodyResId = bodyResId;
		this.footerResId = footerResId;
	}


	public void show(int iconResId)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);

		builder.setIcon(iconResId);
		builder.setTitle("Term Of Use");
		builder.setCancelable(false); // prevent the dialog from being cancelled

		if (this.bodyResId >= 0 && this.footerResId >= 0)
		{
			builder.setView(buildContentView());
		}

		builder.setPositiveButton("Accept", new AcceptListener(this));
		builder.setNegativeButton("Decline", new DeclineListener(this));

		AlertDialog dialog = builder.create();
		dialog.show();
	}


	public boolean isAccepted()
	{
		boolean result = false;

		// Returns true only when the file holds exactly "accepted"; a missing file reads as null
		// and gives false.
		String contents = TextFileActivity.readFile(activity, "acceptance", false);

		if (contents != null && contents.equals("accepted"))
		{
			result = true;
		}

		return result;
	}


	public View buildContentView()
	{

		String license = Util.readRawResource(this.activity.getResources(), this.bodyResId);
		String foot = Util.readRawResource(this.activity.getResources(), this.footerResId);

		// The footer gets id 1 so the scroll view's ABOVE rule further down can refer to it.
		int currentId = 1;
		RelativeLayout layoutNotice = new RelativeLayout(this.activity);
		layoutNotice.setLayoutParams(new RelativeLayout.LayoutParams(Util.matchParent, Util.matchParent));

		TextView licenseText = new TextView(this.activity);

		licenseText.setText(license);
		licenseText.setTextColor(Color.WHITE);
		licenseText.setTextSize(16);
		licenseText.setLayoutParams(new RelativeLayout.LayoutParams(Util.matchParent, Util.matchParent));

		TextView footerText = new TextView(this.activity);

		footerText.setText(foot);
		footerText.setTextSize(12);
		footerText.setId(currentId);
		footerText.setTextColor(Color.WHITE);
		footerText.setBackgroundColor(Color.BLACK);

		// The dp value is scaled by screen density, so 4 dp is 8 px at density 2.
		int padding = Util.dpToPx(this.activity, 4);
		footerText.setPadding(padding, padding, padding, padding);

		// The footer is pinned to the bottom at its own height, and the scroll view then takes the
		// space above it, so long terms scroll while the footer stays visible.
		RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(Util.matchParent, Util.wrapContent);
		layout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		layoutNotice.addView(footerText, layout);

		ScrollView scrollView = new ScrollView(this.activity);
		scrollView.addView(licenseText);

		padding = Util.dpToPx(this.activity, 8);
		scrollView.setPadding(padding, padding, padding, padding);

		layout = new RelativeLayout.LayoutParams(Util.matchParent, Util.matchParent);
		layout.addRule(RelativeLayout.ABOVE, footerText.getId());

		layoutNotice.addView(scrollView, layout);

		return layoutNotice;
	}
}
