/*
 * Edits one filter on a live preview. The launching intent's name, colour and effect seed a
 * FilterPreviewView and the controls. The spinner and row listeners are handed that same preview,
 * so their changes land in its overlayColor and effectMode. Apply then reads the colour back from
 * the preview.
 */
package com.evtevik.filteryourscreen;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import com.evtevik.promo.tools.Util;

/**
 * Edits one filter: its name, colour and effect, shown on the preview. The intent's "name",
 * "color" and "effect" extras are what it starts from; Apply returns the same extras.
 */
public class Activity_FilterSetting extends Activity
{
	FilterPreviewView previewView;
	EditText nameText;
	ViewGroup rows;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Must come before setContentView, since it may hide the title bar or set the full-screen
		// flag for this window.
		Activity_Option.applyOptions(this);
		setContentView(R.layout.page_filter_setting);

		Intent intent = getIntent();
		previewView = new FilterPreviewView(this);
		// Without a "color" extra the preview keeps its own starting colour; a missing "effect"
		// falls back to mode 0.
		previewView.overlayColor = intent.getIntExtra("color", previewView.overlayColor);
		previewView.effectMode = intent.getIntExtra("effect", 0);
		((ViewGroup)findViewById(R.id.layout_page_filter_setting_preview)).addView(previewView, Util.matchParent, Util.matchParent);

		nameText = (EditText)findViewById(R.id.edit_page_filter_setting_name);
		nameText.setText(intent.getStringExtra("name"));

		Spinner spinner = (Spinner)findViewById(R.id.spinner_page_filter_setting_effect);
		// The effect mode doubles as the spinner position, so mode 2 selects the third entry.
		spinner.setSelection(previewView.effectMode);
		spinner.setOnItemSelectedListener(new EffectSpinnerSelectListener(this, previewView));

		rows = (ViewGroup)findViewById(R.id.layout_page_filter_setting_rows);
		int color = previewView.overlayColor;
		addRow("Red", Color.red(color), new RedChangeListener(this, previewView));
		addRow("Green", Color.green(color), new GreenChangeListener(this, previewView));
		addRow("Blue", Color.blue(color), new BlueChangeListener(this, previewView));
		addRow("Alpha", Color.alpha(color), new AlphaChangeListener(this, previewView));

		findViewById(R.id.button_page_filter_setting_effect).setOnClickListener(new OpenEffectDialogListener(this));
		findViewById(R.id.button_page_filter_setting_apply).setOnClickListener(new ApplyFilterClickListener(this, previewView));
		findViewById(R.id.button_page_filter_setting_cancel).setOnClickListener(new CancelClickListener(this));
	}

	/**
	 * One channel's row: label, minus, seek bar over 0..255, plus and the value.
	 */
	void addRow(String label, int value, ValueCallback callback)
	{
		// Inflated against rows without attaching, so it takes that container's layout params; it
		// is added only after it is fully wired.
		View row = getLayoutInflater().inflate(R.layout.page_filter_setting_row, rows, false);
		((TextView)row.findViewById(R.id.text_page_filter_setting_row_label)).setText(label);
		SeekBar seekBar = (SeekBar)row.findViewById(R.id.seekbar_page_filter_setting_row_value);
		// The listener goes on before setProgress so the starting value reaches the value text and
		// the callback; a value equal to the bar's current progress fires no change.
		seekBar.setOnSeekBarChangeListener(new RangedSeekBarListener(this, 0, 255, (TextView)row.findViewById(R.id.text_page_filter_setting_row_value), callback));
		seekBar.setProgress(value);
		row.findViewById(R.id.button_page_filter_setting_row_minus).setOnClickListener(new SeekBarDecrementListener(this, seekBar));
		row.findViewById(R.id.button_page_filter_setting_row_plus).setOnClickListener(new SeekBarIncrementListener(this, seekBar));
		rows.addView(row);
	}

	void applyEffect(int effect)
	{
		// Sends back the same three keys the main screen reads, with the colour taken from the
		// preview and the effect from the argument.
		Intent data = new Intent();
		data.putExtra("name", nameText.getText().toString());
		data.putExtra("color", previewView.overlayColor);
		data.putExtra("effect", effect);
		setResult(RESULT_OK, data);
		finish();
	}
}
