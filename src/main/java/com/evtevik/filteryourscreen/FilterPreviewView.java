package com.evtevik.filteryourscreen;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.view.View;
import com.evtevik.promo.tools.Util;

/**
 * Preview split into halves: the top half shows the raw swatches, the bottom half the same
 * swatches under the overlay colour and line effect.
 */
public class FilterPreviewView extends View {		

		public int overlayColor = Color.argb(80, 0, 0, 0);
		public int effectMode = 0;

		public FilterPreviewView(Context context) {
			super(context);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			super.onDraw(canvas);
			
			int w = this.getWidth();
			int h = this.getHeight();
			
			// Draw the rainbow
			Paint p = new Paint();
			p.setStyle(Style.FILL);
			p.setColor(Color.WHITE);
			// The +1 overlaps the next rect so integer rounding leaves no gap; the white band
			// covers the left third.
			canvas.drawRect(0, 0, w/3+1, h, p);
						
			
			// Seven bars share the remaining two thirds: 2/3 divided by 7 gives 2/21, e.g. w=420
			// gives rw=40 from rx=140.
			int rw = w*2/21;
			int rx = w/3;
			
			for(int i = 0; i < 7; i++)
			{
				if(i==0)
					p.setColor(Color.BLACK);
				else if(i==1)
					p.setColor(Color.RED);
				else if(i==2)
					p.setColor(Color.YELLOW);
				else if(i==3)
					p.setColor(Color.GREEN);
				else if(i==4)
					p.setColor(Color.CYAN);
				else if(i==5)
					p.setColor(Color.BLUE);
				else if(i==6)
					p.setColor(Color.MAGENTA);
				
				canvas.drawRect(rx, 0, rx+rw+1, h, p);
								
				rx += rw;
			}
			
			drawFilter(canvas, p, h/2, w, h);
			
			p.setAntiAlias(true);
			// Text size is scaled from dp so the labels keep the same physical size across screen
			// densities.
			p.setTextSize(Util.dpToPx(getContext(), 16.0f));
			p.setTextAlign(Align.CENTER);
			p.setColor(Color.BLACK);
			p.setStyle(Style.STROKE);			
			// Labels are centred in the white band (w/6), one in each half; the +8 pixels roughly
			// drops the baseline toward the vertical middle.
			canvas.drawText("Original", w/6, h*1/4+8, p);
			canvas.drawText("Filtered", w/6, h*3/4+8, p);
		}

		/**
		 * Draws the overlay colour and the line effect over the rows from top down, the one rule
		 * for this preview's filtered half and for the filter window.
		 */
		void drawFilter(Canvas canvas, Paint p, int top, int w, int h) {
			// Draw the color filter
			p.setColor(this.overlayColor);
			// Drawn over both the white band and the bars, but only from top down (h/2 in the preview), so
			// the preview's top half stays unfiltered.
			canvas.drawRect(0, top, w, h, p);
			
			// Draw the screen effect (0: none, 1: horizontal lines, 2: vertical lines)
			if(this.effectMode != 0)
			{
				p.setColor(Color.argb(80, 0x00, 0x00, 0x00));

				if(this.effectMode == 1)
				{
					// Lines every 3 pixels, limited to the filtered half.
					for(int y = top; y < h; y = y + 3)
					{
						canvas.drawLine(0, y, w, y, p);
					}
				}
				else if(this.effectMode == 2)
				{
					for(int x = 0; x < w; x = x + 3)
					{
						canvas.drawLine(x, top, x, h, p);
					}
				}
			}
		}

		/**
		 * Each setter replaces one channel and keeps the other three; the caller must invalidate
		 * to redraw.
		 */
		public void setRed(int value) {
			this.overlayColor = Color.argb(Color.alpha(this.overlayColor), value, Color.green(this.overlayColor), Color.blue(this.overlayColor));
		}

		public void setGreen(int value) {
			this.overlayColor = Color.argb(Color.alpha(this.overlayColor), Color.red(this.overlayColor), value, Color.blue(this.overlayColor));
		}

		public void setBlue(int value) {
			this.overlayColor = Color.argb(Color.alpha(this.overlayColor), Color.red(this.overlayColor), Color.green(this.overlayColor), value);
		}

		public void setAlpha(int value) {
			this.overlayColor = Color.argb(value, Color.red(this.overlayColor), Color.green(this.overlayColor), Color.blue(this.overlayColor));
		}
		
	}
