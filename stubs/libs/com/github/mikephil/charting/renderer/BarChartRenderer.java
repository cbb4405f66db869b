/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by any registry): only the members the app calls, doing plain real work. */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws each entry of each bar data set as a rectangle from 0 to its value. */
public class BarChartRenderer extends DataRenderer {
    protected final BarDataProvider mChart;
    protected final Paint mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mBarBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final RectF mBarRect = new RectF();

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mShadowPaint.setStyle(Paint.Style.FILL);
        mBarBorderPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void drawData(Canvas canvas) {
        BarData barData = mChart.getBarData();
        for (int i = 0; i < barData.getDataSetCount(); i++) {
            IBarDataSet set = barData.getDataSetByIndex(i);
            if (set.getEntryCount() > 0) {
                drawDataSet(canvas, set, i);
            }
        }
    }

    /** The value rectangle of one bar, converted to pixels. */
    protected void barRect(BarEntry entry, float barWidthHalf, float phaseY, Transformer trans, RectF rect) {
        float y = entry.getY() * phaseY;
        rect.set(entry.getX() - barWidthHalf, Math.max(y, 0f), entry.getX() + barWidthHalf, Math.min(y, 0f));
        trans.rectValueToPixel(rect);
    }

    protected void drawDataSet(Canvas canvas, IBarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        float barWidthHalf = mChart.getBarData().getBarWidth() / 2f;
        RectF rect = new RectF();
        for (int j = 0; j < dataSet.getEntryCount(); j++) {
            BarEntry entry = dataSet.getEntryForIndex(j);
            if (mChart.isDrawBarShadowEnabled()) {
                rect.set(entry.getX() - barWidthHalf, 0f, entry.getX() + barWidthHalf, 0f);
                trans.rectValueToPixel(rect);
                rect.top = mViewPortHandler.contentTop();
                rect.bottom = mViewPortHandler.contentBottom();
                mShadowPaint.setColor(dataSet.getBarShadowColor());
                canvas.drawRect(rect, mShadowPaint);
            }
            barRect(entry, barWidthHalf, mAnimator.getPhaseY(), trans, rect);
            mRenderPaint.setColor(dataSet.getColor(j));
            canvas.drawRect(rect, mRenderPaint);
        }
    }

    @Override
    public void drawValues(Canvas canvas) {
        BarData barData = mChart.getBarData();
        float barWidthHalf = barData.getBarWidth() / 2f;
        for (int i = 0; i < barData.getDataSetCount(); i++) {
            IBarDataSet set = barData.getDataSetByIndex(i);
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry entry = set.getEntryForIndex(j);
                barRect(entry, barWidthHalf, mAnimator.getPhaseY(), trans, mBarRect);
                String text = String.valueOf(Math.round(entry.getY() * 10f) / 10f);
                float y = mChart.isDrawValueAboveBarEnabled() ? mBarRect.top - 4f : mBarRect.top + mValuePaint.getTextSize();
                canvas.drawText(text, mBarRect.centerX(), y, mValuePaint);
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas canvas, Highlight[] indices) {
        BarData barData = mChart.getBarData();
        for (Highlight high : indices) {
            IBarDataSet set = barData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            BarEntry entry = set.getEntryForXValue(high.getX(), high.getY());
            if (entry == null) {
                continue;
            }
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setAlpha(set.getHighLightAlpha());
            barRect(entry, barData.getBarWidth() / 2f, mAnimator.getPhaseY(), trans, mBarRect);
            high.setDraw(mBarRect.centerX(), mBarRect.top);
            canvas.drawRect(mBarRect, mHighlightPaint);
        }
    }
}
