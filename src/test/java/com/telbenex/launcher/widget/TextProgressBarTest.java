/*
 * Robolectric tests check that TextProgressBar draws its label centred in the bar, with a default
 * text, colour, size and typeface, and that setText and setTextColor change what is drawn. The
 * draw helper lays a bar out at 200 by 40 pixels and draws it onto a Canvas whose drawText
 * override keeps the last text and paint.
 */
package com.telbenex.launcher.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextProgressBarTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private String text;
    private Paint paint;

    private void draw(TextProgressBar bar) {
        // Clearing both fields means a bar that never calls drawText leaves nulls behind, rather
        // than values from the previous bar in the loop.
        text = null;
        paint = null;
        bar.layout(0, 0, 200, 40);
        bar.draw(new Canvas() {
            @Override
            public void drawText(String drawn, float x, float y, Paint drawnPaint) {
                text = drawn;
                paint = drawnPaint;
                Rect bounds = new Rect();
                paint.getTextBounds(drawn, 0, drawn.length(), bounds);
                // Adding the bounds centre to the drawn origin gives the text's centre, which must
                // equal half of 200 and half of 40, with zero tolerance.
                assertEquals(100, x + bounds.centerX(), 0);
                assertEquals(20, y + bounds.centerY(), 0);
            }
        });
    }

    @Test
    public void showsDefaultText() {
        // Each of the three constructors must produce the same defaults.
        for (TextProgressBar bar : new TextProgressBar[] {new TextProgressBar(context),
                new TextProgressBar(context, Robolectric.buildAttributeSet().build()),
                new TextProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)}) {
            draw(bar);
            assertEquals("Downloading…", text);
            assertEquals(Color.WHITE, paint.getColor());
            assertEquals(17, paint.getTextSize(), 0);
            assertSame(Typeface.SANS_SERIF, paint.getTypeface());
        }
    }

    @Test
    public void drawsSetText() {
        TextProgressBar bar = new TextProgressBar(context);
        bar.setText("Done");
        draw(bar);
        assertEquals("Done", text);
    }

    @Test
    public void drawsInSetColour() {
        TextProgressBar bar = new TextProgressBar(context);
        bar.setTextColor(Color.RED);
        draw(bar);
        assertEquals(Color.RED, paint.getColor());
    }
}
