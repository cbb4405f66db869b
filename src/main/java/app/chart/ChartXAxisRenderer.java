package app.chart;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * X-axis renderer of the agent report's chart: labels such as "MON\n1st" are drawn one line under
 * the other, lineSpacing pixels apart.
 */
public final class ChartXAxisRenderer extends XAxisRenderer {
    public float lineSpacing;

    public ChartXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
    }

    @Override
    protected void drawLabel(Canvas canvas, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        String[] lines = formattedLabel.split("\n");
        float lineHeight = mAxisLabelPaint.getTextSize() + lineSpacing;
        for (int i = 0; i < lines.length; i++) {
            float width = mAxisLabelPaint.measureText(lines[i]);
            canvas.drawText(lines[i], x - width * anchor.x, y + i * lineHeight, mAxisLabelPaint);
        }
    }
}
