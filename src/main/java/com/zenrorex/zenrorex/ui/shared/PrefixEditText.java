/*
 * Edit text that paints its tag string as a fixed prefix before the typed text; the tag must be a
 * non-null String. On the first measure it widens the left padding by the prefix's width so typed
 * text starts after it. onDraw paints the tag on the first line's baseline.
 */
package com.zenrorex.zenrorex.ui.shared;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

public class PrefixEditText extends TextInputEditText {

    public float prefixWidth = -1;

    public PrefixEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float yPos = getLineBounds(0, null);
        String prefix = (String)this.getTag();
        Paint paint = this.getPaint();

        canvas.drawText(prefix, prefixWidth, yPos, paint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (this.prefixWidth == -1) {
            String tag = (String)this.getTag();

            Paint paint = this.getPaint();

            int charCount = tag.length();
            float[] widths = new float[charCount];

            paint.getTextWidths(tag, widths);

            float extra = 0;
            for (float w : widths) {
                extra += w;
            }

            // prefixWidth ends up holding the left compound padding from before the widening,
            // which is the prefix's x position: with 16px padding and a 40px prefix, padding
            // becomes 56 and the prefix is drawn at 16.
            this.prefixWidth = this.getCompoundPaddingLeft();

            this.setPadding((int)(this.prefixWidth + extra), this.getPaddingTop(), this.getPaddingRight(), this.getPaddingBottom());
        }
    }

}
