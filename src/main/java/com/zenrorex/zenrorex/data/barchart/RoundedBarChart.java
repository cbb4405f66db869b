/*
 * Bar chart view that reads a corner radius from its XML attributes and installs a renderer
 * carrying that radius and a RectF. A second renderer class holds the same two fields.
 * createRoundedRectPath builds a path with only the top two corners rounded.
 */
package com.zenrorex.zenrorex.data.barchart;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import app.di.ThemeAttrs;

/**
 * Bar chart whose bars are drawn with rounded corners.
 * The renderers' drawing overrides stand in RoundedBarChartRendererPart, out of the build (see there why).
 */
public class RoundedBarChart extends BarChart {
    public RoundedBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray attributes = context.getTheme()
                .obtainStyledAttributes(attrs, ThemeAttrs.roundedBarChart, 0, 0);

        try {
            // radius
            final int radius = attributes.getDimensionPixelSize(0, 0);
            setRadius(radius);
        } finally {
            // Recycling in finally returns the TypedArray even if setRadius throws.
            attributes.recycle();
        }
    }

    /**
     * Each call builds a new renderer and replaces the chart's current one, so the last radius set
     * wins.
     */
    public void setRadius(int radius) {
        final RoundedBarRenderer renderer = new RoundedBarRenderer(this, getAnimator(),
                getViewPortHandler());
        renderer.rect = new RectF();
        renderer.radius = radius;
        this.setRenderer(renderer);
    }

    public static final class RoundedBarRenderer extends BarChartRenderer {

        public int radius;
        public RectF rect;

        public RoundedBarRenderer(BarDataProvider chart, ChartAnimator animator,
                                  ViewPortHandler viewPortHandler) {
            super(chart, animator, viewPortHandler);
        }
    }

    public static final class PathRoundedBarRenderer extends BarChartRenderer {

        public RectF rect;
        public int radius;

        public PathRoundedBarRenderer(BarDataProvider chart, ChartAnimator animator,
                                      ViewPortHandler viewPortHandler) {
            super(chart, animator, viewPortHandler);
        }
    }

    /**
     * @param f             : rect
     * @param cornerRadiusX : 圆角水平半径
     * @param cornerRadiusY : 圆角垂直半径
     * @return 顶部两角为圆角的rect路径
     */
    public static Path createRoundedRectPath(RectF f, float cornerRadiusX, float cornerRadiusY) {
        float top = f.top;
        float left = f.left;
        float right = f.right;
        float bottom = f.bottom;

        Path path = new Path();

        // Negative radii clamp to 0 and radii over half a side clamp to half, so corners never
        // overlap. For a 100 x 40 rect with radii 10 and 30, ry becomes 20, leaving
        // widthMinusCorners 80 and heightMinusCorners 0.
        if (0 > cornerRadiusX) {
            cornerRadiusX = 0;
        }
        if (0 > cornerRadiusY) {
            cornerRadiusY = 0;
        }
        // 宽度
        float width = right - left;
        // 高度
        float height = bottom - top;
        if (cornerRadiusX > (width / 2))
            cornerRadiusX = width / 2;
        if (cornerRadiusY > (height / 2))
            cornerRadiusY = height / 2;

        // 矩形的宽度去除左右两个圆角宽度
        float widthMinusCorners = (width - (2 * cornerRadiusX));

        // 矩形的高度去除上下两个圆角高度
        float heightMinusCorners = (height - (2 * cornerRadiusY));

        // Drawing starts on the right edge below the top-right corner and runs counterclockwise,
        // with each rQuadTo using the rect's corner as control point. With left 0, top 0, right
        // 100, rx 10 and ry 20, the first curve ends at (90, 0).
        path.moveTo(right, top + cornerRadiusY);
        path.rQuadTo(0, -cornerRadiusY, -cornerRadiusX, -cornerRadiusY);
        path.rLineTo(-widthMinusCorners, 0);
        path.rQuadTo(-cornerRadiusX, 0, -cornerRadiusX, cornerRadiusY);
        path.rLineTo(0, heightMinusCorners);
        // The bottom corners stay square: these steps go straight to (left, bottom), across to
        // (right, bottom) and back up to the start.
        path.rLineTo(0, cornerRadiusY);
        path.rLineTo(cornerRadiusX, 0);
        path.rLineTo(widthMinusCorners, 0);
        path.rLineTo(cornerRadiusX, 0);
        path.rLineTo(0, -cornerRadiusY);
        path.rLineTo(0, -heightMinusCorners);
        path.close();// Given close, last lineto can be removed。

        return path;
    }
}
