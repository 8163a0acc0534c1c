/*
 * Decides when to show a rate-this-app dialog, tracking progress in a private "rateme" file of
 * key=value lines. The first shouldPrompt call only creates the file, with a reminder time of now
 * plus promptDelay. Later calls show the dialog once status is wait and that time has passed. The
 * dialog's buttons then rewrite the file, either pushing the reminder back or setting status to
 * done, which stops further prompts.
 */
package com.evtevik.promo.tools;

import android.app.AlertDialog;
import android.content.Context;

public class RateMe
{
	/**
	 * Filled by loadState and carried unchanged into each saveState call, so the first-run time
	 * survives every rewrite.
	 */
	long firstLaunch = 0;
	String status;
	long remindTime = 0;

	long promptDelay = 0; // millis
	long remindDelay = 0;
	String storeUrl = "";
	String message;


	public RateMe(String storeUrl, long promptDelay, long remindDelay, String message)
	{
		this.storeUrl = storeUrl;
		this.promptDelay = promptDelay;
		this.remindDelay = remindDelay;
		this.message = message;
	}


	static void saveState(Context context, String status, long firstLaunch, long remindTime)
	{
		String results = "status=" + status;
		results += "\nfirst=" + firstLaunch;
		results += "\nremind=" + remindTime;

		TextFileActivity.writeFile(context, "rateme", results, false);
	}


	// status=[wait|done]
	//
	// first=[first run time|0]
	// remind=[time of next reminder|0]
	private boolean loadState(Context context)
	{
		boolean result = true;

		String file = TextFileActivity.readFile(context, "rateme", false);

		if (file == null || file.equals(""))
		{
			result = false;
		}
		else
		{
			String[] lines = file.split("\n");

			for (int i = 0; i < lines.length; i++)
			{
				// Lines whose split does not give exactly two parts are ignored; an empty value
				// such as "status=" splits into a single token.
				String[] tokens = lines[i].split("=");

				if (tokens.length == 2 && tokens[0].equals("status"))
				{
					this.status = tokens[1];
				}
				else if (tokens.length == 2 && tokens[0].equals("first"))
				{
					this.firstLaunch = Long.parseLong(tokens[1]);
				}
				else if (tokens.length == 2 && tokens[0].equals("remind"))
				{
					this.remindTime = Long.parseLong(tokens[1]);
				}
			}
		}

		return result;
	}


	// true if the rating dialog was shown, false otherwise
	public boolean shouldPrompt(Context context)
	{
		boolean result = false;

		if (this.storeUrl == null || this.storeUrl.equals(""))
		{
			// no link to store
		}
		else
		{
			long currentTime = System.currentTimeMillis();

			boolean fileExists = loadState(context);

			if (fileExists)
			{
				if (this.status.equals("wait"))
				{
					// Example: with promptDelay set to 3 days and a first run at time T, the
					// dialog first appears on a call after T + 259,200,000 ms.
					if (currentTime > this.remindTime)
					{
						showDialog(context);
						result = true;
					}
				}
			}
			else
			{
				saveState(context, "wait", currentTime, currentTime + promptDelay);
			}
		}

		return result;
	}


	public void showDialog(Context context)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(context);

		// Not cancelable, so the dialog closes only through a button, and each button rewrites the
		// state file.
		builder.setCancelable(false);
		builder.setTitle("Rate Me");

		builder.setMessage(message);

		builder.setNegativeButton("Rate Now", new RateNowListener(this, context));
		builder.setNeutralButton("Later", new LaterListener(this, context));

		AlertDialog dialog = builder.create();

		dialog.show();
	}
}
