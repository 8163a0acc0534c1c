/*
 * Static helpers for screen units, durations, raw resource text, window modes and opening links.
 */
package com.evtevik.promo.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.util.TypedValue;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.util.ByteArrayBuffer;

public class Util
{
	/**
	 * Shortcuts for the layout sizes used when building views in code.
	 */
	public static int matchParent = FrameLayout.LayoutParams.FILL_PARENT;
	public static int wrapContent = FrameLayout.LayoutParams.WRAP_CONTENT;
	public static char openBracket = '[';
	public static char closeBracket = ']';


	public static int dpToPx(Context context, float dp)
	{
		// Scales by the display density and truncates, so at density 1.5, 4 dp becomes 6 px and 3
		// dp becomes 4 px.
		int result = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());

		return result;
	}

	public static long toMillis(int day, int hour, int minute, int second)
	{
		long result = 0;

		// The long literals make each product 64-bit; for example, 25 days is 2,160,000,000 ms,
		// beyond int range. toMillis(1, 2, 3, 4) gives 93,784,000.
		result += second * 1000L;
		result += minute * 60L * 1000;
		result += hour * 60L * 60 * 1000;
		result += day * 24L * 60 * 60 * 1000;

		return result;
	}

	public static String readRawResource(Resources res, int rawId)
	{
		String result;

		InputStream inputStream = res.openRawResource(rawId);

		BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
		// 10000 is only the starting capacity; the buffer grows as bytes are appended.
		ByteArrayBuffer byteArrayBuffer = new ByteArrayBuffer(10000);

		int current = 0;

		try
		{
			while ((current = bufferedInputStream.read()) != -1)
			{
				byteArrayBuffer.append((byte) current);
			}
		}
		catch (IOException e)
		{
			// On a read error the bytes read so far are still converted and returned.
			e.printStackTrace();
		}
		finally
		{
			try
			{
				bufferedInputStream.close();
			}
			catch (IOException e)
			{
			}
		}

		// Bytes are decoded with the platform default charset, and Windows line endings are then
		// reduced to a single newline.
		result = new String(byteArrayBuffer.toByteArray());
		
		result=result.replace("\r\n", "\n");
		
		return result;
	}


	public static void enterFullScreen(Activity activity)
	{
		// Requesting no title must happen before the content view is set, which is why callers run
		// this early in onCreate.
		activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
		activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}


	public static boolean openUrl(Context context, String url)
	{
		boolean result = false;

		try
		{
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(url));
			// Any exception, such as no app being able to handle the URL, shows a toast and leaves
			// the result false.
			context.startActivity(intent);
			result = true;
		}
		catch (Exception e)
		{
			Toast.makeText(context, "Cannot navigate to \"" + url + "\"", Toast.LENGTH_SHORT).show();
		}

		return result;
	}

	public static void setFullScreenFlag(Activity activity)
	{
		// Hides only the status bar; the title bar stays, which suits the titled full-screen case
		// in Activity_MyApps.
		activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}


	public static void hideTitleBar(Activity activity)
	{
		activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
	}
}
