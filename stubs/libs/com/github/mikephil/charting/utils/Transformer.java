/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by any registry): only the members the app calls, doing plain real work. */
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** Turns chart values into pixels of the content rectangle (y grows upwards). */
public class Transformer {
    protected final ViewPortHandler mViewPortHandler;
    protected float mXMin = 0f;
    protected float mDeltaX = 1f;
    protected float mYMin = 0f;
    protected float mDeltaY = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        mXMin = xChartMin;
        mDeltaX = deltaX == 0f ? 1f : deltaX;
        mYMin = yChartMin;
        mDeltaY = deltaY == 0f ? 1f : deltaY;
    }

    public float xToPixel(float x) {
        return mViewPortHandler.contentLeft() + (x - mXMin) / mDeltaX * mViewPortHandler.contentWidth();
    }

    public float yToPixel(float y) {
        return mViewPortHandler.contentBottom() - (y - mYMin) / mDeltaY * mViewPortHandler.contentHeight();
    }

    /** The x value drawn at pixel px. */
    public float pixelToX(float px) {
        return mXMin + (px - mViewPortHandler.contentLeft()) / mViewPortHandler.contentWidth() * mDeltaX;
    }

    /** Converts x/y pairs in place. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = xToPixel(pts[i]);
            pts[i + 1] = yToPixel(pts[i + 1]);
        }
    }

    /** Converts a rectangle of values (top being the larger y) in place. */
    public void rectValueToPixel(RectF rect) {
        float left = xToPixel(rect.left);
        float right = xToPixel(rect.right);
        float top = yToPixel(rect.top);
        float bottom = yToPixel(rect.bottom);
        rect.set(Math.min(left, right), Math.min(top, bottom), Math.max(left, right), Math.max(top, bottom));
    }
}
