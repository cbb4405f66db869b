/*
 * Recolours one bar data set as the user taps the chart. Selecting a bar turns the bars brown with
 * a fully opaque green highlight and refreshes the fragment's marker for that entry. Clearing the
 * selection restores green bars with a light-black highlight. Both callbacks resolve colours
 * against the fragment's theme through requireContext, so the fragment must be attached when they
 * fire.
 */
package app.ui.report;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.zenrorex.zenrorex.R;

public final class ChartSelectionListener implements OnChartValueSelectedListener {

    public final ReportFragment fragment;
    public final BarDataSet dataSet;

    public ChartSelectionListener(ReportFragment fragment, BarDataSet dataSet) {
        this.fragment = fragment;
        this.dataSet = dataSet;
    }

    @Override
    public void onValueSelected(Entry e, Highlight highlight) {
        dataSet.setColor(fragment.getResources().getColor(R.color.brown, fragment.requireContext().getTheme()));
        dataSet.setHighLightAlpha(255);
        dataSet.setHighLightColor(fragment.getResources().getColor(R.color.green, fragment.requireContext().getTheme()));
        // chartMarker is assigned only in ReportFragment.setupBarChart, so that method must have
        // run before any bar can be selected, or this call dereferences null.
        fragment.chartMarker.refreshContent(e, highlight);
    }

    @Override
    public void onNothingSelected() {
        dataSet.setColor(fragment.getResources().getColor(R.color.green, fragment.requireContext().getTheme()));
        dataSet.setHighLightColor(fragment.getResources().getColor(R.color.light_black, fragment.requireContext().getTheme()));
    }
}
