/*
 * Shared observer for two fragments, chosen by kind. Kind 0 takes a Resource of request lists and
 * switches a CardListener between its loading, empty and error views. Any other kind takes a
 * transaction summary and draws it as seven bars on a ReportFragment chart. The fragment passed in
 * must match the kind, since it is cast without a check. On the chart path, the existing first
 * data set is refilled; only on the first data are the set, its colour, a selection listener and
 * the chart data built.
 */
package app.fieldagent.review;

import android.view.View;
import androidx.lifecycle.Observer;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import app.event.AmountFormatter;
import resource.Resource;
import app.ui.callbacks.ClickDispatcher;
import app.ui.report.ChartSelectionListener;
import app.ui.report.ReportFragment;

import com.zenrorex.zenrorex.data.viewmodel.TransactionViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ReviewStateObserver implements Observer {
    public final int kind;
    public final Fragment fragment;

    public ReviewStateObserver(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                final Resource resource = (Resource) obj;
                CardListener cardListener = (CardListener) this.fragment;
                // While loading, only the progress bar shows (0 is View.VISIBLE, 8 is View.GONE);
                // the empty layout is left as it was.
                if (resource.loading) {
                    cardListener.loadingBar.setVisibility(View.VISIBLE);
                    cardListener.contentLayout.setVisibility(View.GONE);
                    cardListener.emptyText.setVisibility(View.GONE);
                    return;
                }
                List list = (List) resource.data;
                // A non-null empty list shows only the empty text; a null list falls through to
                // the success and error checks.
                if (list != null && list.isEmpty()) {
                    cardListener.loadingBar.setVisibility(View.GONE);
                    cardListener.emptyLayout.setVisibility(View.GONE);
                    cardListener.contentLayout.setVisibility(View.GONE);
                    cardListener.emptyText.setVisibility(View.VISIBLE);
                    return;
                }
                // A successful load with items changes no views in this observer.
                if (resource.successful) {
                    return;
                }

                String message = resource.getMessage();
                cardListener.loadingBar.setVisibility(View.GONE);
                cardListener.emptyLayout.setVisibility(View.GONE);
                cardListener.contentLayout.setVisibility(View.VISIBLE);
                cardListener.emptyText.setVisibility(View.GONE);
                TextView supportErrorTextView = cardListener.errorText;
                // When the Resource has no message, the error text falls back to a string
                // resource.
                if (message == null) {
                    message = cardListener.getString(2132017886);
                }
                supportErrorTextView.setText(message);
                cardListener.retryButton.setOnClickListener(new ClickDispatcher(6, cardListener));
                return;
            default:
                final ReportFragment reportFragment = (ReportFragment) this.fragment;
                TransactionViewModel.TransactionSummary data = (TransactionViewModel.TransactionSummary) obj;
                // The total count is formatted by AmountFormatter.formatDecimal and shown in
                // parentheses in emptyText.
                reportFragment.emptyText.setText("(" + AmountFormatter.formatDecimal(data.totalCount) + ")");
                ArrayList<BarEntry> barEntries = new ArrayList<>();
                // Bars sit at x 0 to 5 for the six amounts and at x 6 for the total value; each
                // double is narrowed to float.
                barEntries.add(new BarEntry(0f, (float) data.amountOne));
                barEntries.add(new BarEntry(1f, (float) data.amountTwo));
                barEntries.add(new BarEntry(2f, (float) data.amountThree));
                barEntries.add(new BarEntry(3f, (float) data.amountFour));
                barEntries.add(new BarEntry(4f, (float) data.amountFive));
                barEntries.add(new BarEntry(5f, (float) data.amountSix));
                barEntries.add(new BarEntry(6f, (float) data.totalValue));
                // A chart that already holds at least one set keeps that set, so its colour and
                // the selection listener set up below stay in place.
                if (reportFragment.barChart.getData() != null && reportFragment.barChart.getData().getDataSetCount() > 0) {
                    // Reuse the existing set and only swap its entries
                    BarDataSet dataSet = (BarDataSet) reportFragment.barChart.getData().getDataSetByIndex(0);
                    dataSet.setEntries(barEntries);
                    dataSet.notifyDataSetChanged();
                    reportFragment.barChart.getData().notifyDataChanged();
                    reportFragment.barChart.notifyDataSetChanged();
                    return;
                }
                BarDataSet barDataSet = new BarDataSet(barEntries, "");
                barDataSet.setColor(reportFragment.getResources().getColor(2131099729, reportFragment.requireContext().getTheme()));
                ArrayList<IBarDataSet> barDataSets = new ArrayList<>();
                barDataSets.add(barDataSet);
                reportFragment.barChart.setOnChartValueSelectedListener(new ChartSelectionListener(reportFragment, barDataSet));
                BarData barData = new BarData(barDataSets);
                barData.setBarWidth(0.5f);
                // Every set is recalculated after the bar width is set and before the data is
                // handed to the chart.
                Iterator<IBarDataSet> it = barData.getDataSets().iterator();
                while (it.hasNext()) {
                    it.next().calcMinMax();
                }
                reportFragment.barChart.setData(barData);
                return;
        }
    }
}
