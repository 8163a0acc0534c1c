/*
 * Reads and overwrites small text files in app-private storage, and shows one such file in a
 * scrolling text view. readFile and writeFile are static helpers used for the terms and rating
 * state. Both swallow every exception and can report the outcome in a toast, so callers see
 * failure only as a null read. onCreate takes the file name from the launching intent's "filename"
 * extra.
 */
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
	public static String readFile(Context context, String fileName, boolean showToast)
	{
		// Stays null when the file is missing or reading fails, which callers treat as no saved
		// state.
		String result = null;

		FileInputStream fis = null;
		InputStreamReader isr = null;

		try
		{
			fis = context.openFileInput(fileName);
			isr = new InputStreamReader(fis);

			// Buffer size comes from available(); a file has no fewer bytes than chars.
			char[] inputBuffer = new char[fis.available()];

			// Only the chars read are kept, as multi-byte chars fill less of the buffer.
			int length = isr.read(inputBuffer);

			result = new String(inputBuffer, 0, length);

			if (showToast)
			{
				Toast.makeText(context, fileName + " read", Toast.LENGTH_SHORT).show();
			}

		}
		catch (Exception e)
		{
			if (showToast)
			{
				Toast.makeText(context, fileName + " not read", Toast.LENGTH_SHORT).show();
			}
		}
		finally
		{
			// Close errors are ignored so they cannot replace the result already computed.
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
	 * Overwrites the app-private file with the contents; MODE_PRIVATE replaces rather than appends.
	 */
	public static void writeFile(Context context, String fileName, String contents, boolean showToast)
	{
		FileOutputStream fos = null;
		OutputStreamWriter osw = null;

		try
		{
			fos = context.openFileOutput(fileName, Context.MODE_PRIVATE);
			osw = new OutputStreamWriter(fos);

			osw.write(contents);
			// Flushing pushes the writer's buffered chars into the file before the streams are
			// closed.
			osw.flush();

			if (showToast)
			{
				Toast.makeText(context, fileName + " saved", Toast.LENGTH_SHORT).show();
			}
		}
		catch (Exception e)
		{
			if (showToast)
			{
				Toast.makeText(context, fileName + " not saved", Toast.LENGTH_SHORT).show();
			}
		}
		finally
		{
			try
			{
				if (osw != null)
				{
					osw.close();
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

		Bundle extras = getIntent().getExtras();
		String fileName = extras.getString("filename");

		// Without a name the activity returns with no content view set.
		if (fileName == null || fileName.length() <= 0)
		{
			return;
		}

		// Passing true shows a toast reporting whether the file was read; if it was not, contents
		// is null and the view shows no text.
		String contents = TextFileActivity.readFile(this, fileName, true);

		TextView textView = new TextView(this);

		textView.setText(contents);

		// The text view fills the linear layout, and the layout fills the scroll view.
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);

		textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);

		ScrollView scrollView = new ScrollView(this);

		LinearLayout linearLayout = new LinearLayout(this);
		linearLayout.addView(textView, params);

		scrollView.addView(linearLayout, params);

		setContentView(scrollView);
	}
}
