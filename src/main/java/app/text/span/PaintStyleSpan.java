/*
 * Text span that copies a draw style onto the paint at draw time. The g_2.a style selects fill,
 * while an h style selects stroke and sets its width, miter, join and cap. Any other style leaves
 * the paint unchanged.
 */
package app.text.span;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import r0.n_2;

import t0.e_2;
import t0.g_2;
import t0.h;

public final class PaintStyleSpan extends CharacterStyle implements UpdateAppearance {
    public final e_2 style;

    public PaintStyleSpan(e_2 style) {
        this.style = style;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        if (textPaint != null) {
            g_2 fill = g_2.a;
            e_2 drawStyle = this.style;
            if (Intrinsics.areEqual(drawStyle, fill)) {
                textPaint.setStyle(Paint.Style.FILL);
            } else if (drawStyle instanceof h) {
                textPaint.setStyle(Paint.Style.STROKE);
                h stroke = (h) drawStyle;
                textPaint.setStrokeWidth(stroke.a);
                textPaint.setStrokeMiter(stroke.b);
                int join = stroke.d;
                // Join codes 0, 1 and 2 map to MITER, ROUND and BEVEL, and any other code, say 5,
                // falls back to MITER. The cap below follows the same pattern with BUTT as its
                // fallback.
                textPaint.setStrokeJoin(A9.b_2.g(join, 0) ? Paint.Join.MITER : A9.b_2.g(join, 1) ? Paint.Join.ROUND : A9.b_2.g(join, 2) ? Paint.Join.BEVEL : Paint.Join.MITER);
                int cap = stroke.c;
                textPaint.setStrokeCap(k4.a_2.c(cap, 0) ? Paint.Cap.BUTT : k4.a_2.c(cap, 1) ? Paint.Cap.ROUND : k4.a_2.c(cap, 2) ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
                n_2 pathEffect = stroke.e;
                textPaint.setPathEffect(null);
            }
        }
    }
}
