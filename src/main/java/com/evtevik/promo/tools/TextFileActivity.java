package com.evtevik.promo.tools;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class TextFileActivity extends Activity
{
	/**
	 * Returns the file contents from app-private storage, or null on any failure.
	 */
	public static String readFile(Context context, String fileName, boolean showErrorToast)
	{
		String result = null;

		FileInputStream fis = null;
		InputStreamReader isr = null;

		try
		{
			String filename = fileName;

			fis = context.openFileInput(filename);
			isr = new InputStreamReader(fis);

			// Buffer size comes from available(); a file has no fewer bytes than chars.
			char[] inputBuffer = new char[fis.available()];

			// Only the chars read are kept, as multi-byte chars fill less of the buffer.
			int length = isr.read(inputBuffer);

			result = new String(inputBuffer, 0, length);

			// The toast shows on success too, despite the flag name.
			if (showErrorToast)
			{
				Toast.makeText(context, fileName + " read", Toast.LENGTH_SHORT).show();
			}

		}
		catch (Exception e)
		{
			if (showErrorToast)
			{
				Toast.makeText(context, fileName + " not read", Toast.LENGTH_SHORT).show();
			}
		}
		finally
		{
			try
			{
				if (isr != null)
				{
					isr.close();
				}
				if (fis != null)
				{
					fis.close();
				}
			}
			catch (Exception e)
			{
			}
		}

		return result;
	}


	/**
	 * Overwrites the app-private file with the contents; mode 0 replaces rather than appends.
	 */
	public static void writeFile(Context context, String fileName, String contents, boolean showErrorToast)
	{
		FileOutputStream fos = null;
		OutputStreamWriter isw = null;

		try
		{
			String filename = fileName;

			fos = context.openFileOutput(filename, 0);
			isw = new OutputStreamWriter(fos);

			isw.write(contents);
			// Flushed before the streams are closed so the written text is not lost.
			isw.flush();

			if (showErrorToast)
			{
				Toast.makeText(context, fileName + " saved", Toast.LENGTH_SHORT).show();
			}
		}
		catch (Exception e)
		{
			if (showErrorToast)
			{
				Toast.makeText(context, fileName + " not saved", Toast.LENGTH_SHORT).show();
			}
		}
		finally
		{
			try
			{
				if (isw != null)
				{
					isw.close();
				}
				if (fos != null)
				{
					fos.close();
				}
			}
			catch (Exception e)
			{
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Expects a "filename" extra; with no extras at all this throws.
		Bundle extras = getIntent().getExtras();
		String fileName = extras.getString("filename");

		// An empty or missing name leaves the activity without any content view.
		if (fileName == null || fileName.length() <= 0)
		{
			return;
		}

		String contents = TextFileActivity.readFile(this, fileName, true);

		TextView textView = new TextView(this);

		textView.setText(contents);

		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);

		textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);

		ScrollView scrollView = new ScrollView(this);

		LinearLayout relativeLayout = new LinearLayout(this);
		relativeLayout.addView(textView, params);

		scrollView.addView(relativeLayout, params);

		setContentView(scrollView);
	}
}
