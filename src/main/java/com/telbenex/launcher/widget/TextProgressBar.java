/*
 * Draws a progress bar and then a line of text centered on top of it, using one Paint shared by
 * every draw. Each constructor sets the starting text from a string resource and the paint's size,
 * typeface and color; setText and setTextColor change these later and ask for a redraw.
 */
package com.telbenex.launcher.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

import com.telbenex.launcher.theme.base.R;

/**
 * Progress bar that a text can be written on
 */
public class TextProgressBar extends ProgressBar {

    /**
     * Size in sp, turned into pixels for the screen's density when the paint is set up.
     */
    private static int textSize = 17;

    private String displayText;
    private Paint textPaint;


    public TextProgressBar(Context context) {
        super(context);
        initPaintAndText();
    }

    public TextProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaintAndText();
    }

    public TextProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaintAndText();
    }

    private void initPaintAndText() {
        displayText = getResources().getString(R.string.launcher_guide_downloading);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                getResources().getDisplayMetrics()));
        textPaint.setTypeface(Typeface.SANS_SERIF);
        textPaint.setARGB(0xFF, 0xFF, 0xFF, 0xFF);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // The bar is drawn first so the text lands on top of it.
        super.onDraw(canvas);
        Rect bounds = new Rect();
        textPaint.getTextBounds(displayText, 0, displayText.length(), bounds);

        // Bounds are measured from the baseline, so subtracting their center centers the text. For
        // example, width 200 and a center x of 40 give an x of 60.
        int x = getWidth() / 2 - bounds.centerX();
        int y = getHeight() / 2 - bounds.centerY();
        canvas.drawText(displayText, x, y, textPaint);
    }

    public synchronized void setText(String text) {
        displayText = text;
        // Changing the string does not redraw by itself, so a redraw is requested here.
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

}
