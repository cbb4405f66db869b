package app.chart;

import android.content.Context;
import android.widget.TextView;

import app.event.AmountFormatter;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Marker of the agent report's bar chart: a label above the selected bar with its amount.
 */
public final class ChartMarkerView extends MarkerView {
    public final TextView valueText;

    public ChartMarkerView(Context context) {
        super(context, android.R.layout.simple_list_item_1);
        this.valueText = findViewById(android.R.id.text1);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (e != null) {
            this.valueText.setText(AmountFormatter.format(e.getY()));
        }
        super.refreshContent(e, highlight);
    }
}
