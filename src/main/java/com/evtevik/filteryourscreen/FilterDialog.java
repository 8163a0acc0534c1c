package com.evtevik.filteryourscreen;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
import android.view.WindowManager;

/**
 * The filter window: an overlay over the whole screen, above other apps too, drawn by the
 * preview's rule for its filtered half. It lets every touch through.
 */
class FilterDialog extends FilterPreviewView
{
	FilterDialog(Context context)
	{
		super(context);
	}
	
	@Override
	protected void onDraw(Canvas canvas)
	{
		// From x 0 over the whole width and height, so the filter covers the entire window.
		drawFilter(canvas, new Paint(), 0, getWidth(), getHeight());
	}
	
	/**
	 * Adds the window, or, where overlays are not allowed, turns the filter off and asks for that
	 * permission when askPermission is set.
	 */
	void show(Activity_FilterYourScreen screen, Handler handler, boolean askPermission)
	{
		if(!Settings.canDrawOverlays(screen))
		{
			// Passing the index already in use turns the filter off and unchecks the row.
			screen.selectItem(screen.selectedIndex);
			if(askPermission)
			{
				screen.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + screen.getPackageName())));
			}
			return;
		}
		// show may follow hide with the window still added; adding a view twice fails, so it is
		// only made visible again.
		setVisibility(VISIBLE);
		if(getParent() == null)
		{
			// Not focusable and not touchable, so keys and touches reach the apps below.
			// Translucent so the colour's alpha lets them show through.
			windowManager().addView(this, new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
				PixelFormat.TRANSLUCENT));
		}
	}
	
	void hide()
	{
		// Keeps the window added; release removes it.
		setVisibility(GONE);
	}
	
	/**
	 * Removes the window; show adds it again.
	 */
	void release()
	{
		if(getParent() != null)
		{
			windowManager().removeView(this);
		}
	}
	
	WindowManager windowManager()
	{
		return (WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE);
	}
}
