/*
 * Pairs a view id in the MyApps layout with the listener that view should trigger.
 */
package com.evtevik.promo.tools;

import android.view.View;

class ButtonConfig
{
	int viewId;
	View.OnClickListener clickListener;
}
