// The drawing overrides of RoundedBarChart's two renderers, kept out of the build: they subclass MPAndroidChart's
// BarChartRenderer internals (minified here: C3.b_2 and its fields, BarBuffer t3.a_2, Transformer D3.e_2, Utils D3.f_2,
// ViewPortHandler D3.g_2, Highlight y3.c_2), and MPAndroidChart is not served; the project's stand-in
// (stubs/libs/com/github/mikephil) draws plain bars, so the renderers draw plain bars too.
package com.zenrorex.zenrorex.data.barchart;

import D3.e_2;
import D3.f_2;
import D3.g_2;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import y3.c_2;

final class RoundedBarChartRendererPart {

    // RoundedBarRenderer
    static final class RoundedBarRenderer {

        @Override
        public final void K(Canvas canvas, c_2[] indices) {
            final z3.a_2 u = this.u;
            final w3.a_2 barData = u.getBarData();

            for (c_2 indice : indices) {

                final A3.a_2 dataSet = barData.b(indice.f);

                if (dataSet == null || !dataSet.F())
                    continue;

                final w3.c_2 entry = dataSet.G(indice.a, indice.b);

                if (!N(entry, dataSet))
                    continue;

                final e_2 trans = u.b(dataSet.z());

                s.setColor(dataSet.y());
                s.setAlpha(dataSet.q());

                final float high = entry.o;

                // half the width of the bar
                final float barWidthHalf = barData.j / 2.f;

                Q(entry.q, high, barWidthHalf, trans);

                final RectF rect = this.v;
                R(indice, rect);

                canvas.drawRoundRect(rect, radius, radius, s);
            }
        }

        @Override
        public final void O(Canvas canvas, A3.a_2 dataSet, int index) {
            final e_2 trans = u.b(dataSet.z());

            y.setColor(dataSet.k());
            y.setStrokeWidth(f_2.c(0.0f));

            this.q.getClass();

            final g_2 viewPortHandler = (g_2) this.p;

            // draw the bar shadows
            if (u.c()) {
                x.setColor(dataSet.a());

                final float barWidthHalf = u.getBarData().j / 2.0f;
                final int count = Math.min((int) Math.ceil((double) (dataSet.C() * 1.0f)),
                        dataSet.C());

                final RectF rect = this.rect;
                for (int i = 0; i < count; i++) {

                    float barX = ((w3.c_2) dataSet.I(i)).q;

                    rect.left = barX - barWidthHalf;
                    rect.right = barX + barWidthHalf;

                    trans.g(rect);

                    if (!viewPortHandler.c(rect.right))
                        continue;

                    if (!viewPortHandler.d(rect.left))
                        break;

                    final RectF b = viewPortHandler.b;
                    rect.top = b.top;
                    rect.bottom = b.bottom;

                    canvas.drawRoundRect(rect, radius, radius, x);
                }
            }

            final t3.a_2 buffer = this.w[index];
            buffer.getClass();

            // initialize the buffer
            u.a(dataSet.z());
            buffer.c = false;
            buffer.d = this.u.getBarData().j;
            buffer.a(dataSet);

            trans.d(buffer.b);

            final boolean isSingleColor = dataSet.i().size() == 1;

            if (isSingleColor) {
                r.setColor(dataSet.E());
            }

            for (int j = 0; j < buffer.b.length; j += 4) {

                if (!viewPortHandler.c(buffer.b[j + 2]))
                    continue;

                if (!viewPortHandler.d(buffer.b[j]))
                    return;

                if (!isSingleColor) {
                    // Set the color for the currently drawn value.
                    r.setColor(dataSet.L(j / 4));
                }

                canvas.drawRoundRect(buffer.b[j], buffer.b[j + 1], buffer.b[j + 2],
                        buffer.b[j + 3], radius, radius, r);
            }
        }
    }

    // PathRoundedBarRenderer
    static final class PathRoundedBarRenderer {

        @Override
        public final void K(Canvas canvas, c_2[] indices) {
            final z3.a_2 u = this.u;
            final w3.a_2 barData = u.getBarData();

            for (c_2 indice : indices) {

                final A3.a_2 dataSet = barData.b(indice.f);

                if (dataSet == null || !dataSet.F())
                    continue;

                final w3.c_2 entry = dataSet.G(indice.a, indice.b);

                if (!N(entry, dataSet))
                    continue;

                final e_2 trans = u.b(dataSet.z());

                s.setColor(dataSet.y());
                s.setAlpha(dataSet.q());

                final float high = entry.o;

                // half the width of the bar
                final float barWidthHalf = barData.j / 2.f;

                Q(entry.q, high, barWidthHalf, trans);

                final RectF rect = this.v;
                R(indice, rect);

                // draw the bar with rounded top corners
                final RectF rect2 = new RectF(
                        rect.left,
                        rect.top,
                        rect.right,
                        rect.bottom);
                Path path = RoundedBarChart.createRoundedRectPath(rect2, radius, radius);
                canvas.drawPath(path, s);
            }
        }

        @Override
        public final void O(Canvas canvas, A3.a_2 dataSet, int index) {
            final e_2 trans = u.b(dataSet.z());

            y.setColor(dataSet.k());
            y.setStrokeWidth(f_2.c(0.0f));

            x.setColor(dataSet.a());

            this.q.getClass();

            final g_2 viewPortHandler = (g_2) this.p;

            // draw the bar shadows
            if (u.c()) {
                x.setColor(dataSet.a());

                final float barWidthHalf = u.getBarData().j / 2.0f;
                final int count = Math.min((int) Math.ceil((double) (dataSet.C() * 1.0f)),
                        dataSet.C());

                final RectF rect = this.rect;
                for (int i = 0; i < count; i++) {

                    float barX = ((w3.c_2) dataSet.I(i)).q;

                    rect.left = barX - barWidthHalf;
                    rect.right = barX + barWidthHalf;

                    trans.g(rect);

                    if (!viewPortHandler.c(rect.right))
                        continue;

                    if (!viewPortHandler.d(rect.left))
                        break;

                    final RectF b = viewPortHandler.b;
                    rect.top = b.top;
                    rect.bottom = b.bottom;

                    canvas.drawRoundRect(rect, radius, radius, x);
                }
            }

            final t3.a_2 buffer = this.w[index];
            buffer.getClass();

            // initialize the buffer
            u.a(dataSet.z());
            buffer.c = false;
            buffer.d = this.u.getBarData().j;
            buffer.a(dataSet);

            trans.d(buffer.b);

            final boolean isSingleColor = dataSet.i().size() == 1;

            if (isSingleColor) {
                r.setColor(dataSet.E());
            }

            for (int j = 0; j < buffer.b.length; j += 4) {

                if (!viewPortHandler.c(buffer.b[j + 2]))
                    continue;

                if (!viewPortHandler.d(buffer.b[j]))
                    return;

                if (!isSingleColor) {
                    // Set the color for the currently drawn value.
                    r.setColor(dataSet.L(j / 4));
                }

                final RectF rect2 = new RectF(
                        buffer.b[j],
                        buffer.b[j + 1],
                        buffer.b[j + 2],
                        buffer.b[j + 3]);
                Path path = RoundedBarChart.createRoundedRectPath(rect2, radius, radius);
                canvas.drawPath(path, r);
            }
        }
    }
}
