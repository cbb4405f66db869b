/*
 * Shows the report list state for each emitted resource: the refresh spinner while loading, an
 * error text on failure or missing data, a fixed message for an empty list, and otherwise an
 * animated adapter update. Each emission first shows the list area and hides the error text, so no
 * error display carries over from the previous emission.
 */
package app.fieldagent.support;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import resource.Resource;
import app.fieldagent.adapter.DashboardDiffCallback;
import app.fieldagent.adapter.ReportAdapter;
import androidx.lifecycle.Observer;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentReportFragment;
import com.zenrorex.zenrorex.ui.fieldagent.entity.DashboardEntity;

import java.util.List;

public final class ReportDataObserver implements Observer {
    public final FieldAgentReportFragment fragment;

    public final SwipeRefreshLayout refreshLayout;
    public final TextView errorView;

    public final ReportAdapter adapter;

    public ReportDataObserver(FieldAgentReportFragment fragment, SwipeRefreshLayout refresh, TextView errorText, ReportAdapter adapter) {
        this.fragment = fragment;
        this.refreshLayout = refresh;
        this.errorView = errorText;
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(Object value) {
        final Resource resource = (Resource) value;
        FieldAgentReportFragment reportFragment = this.fragment;
        SwipeRefreshLayout swipeRefreshLayout = this.refreshLayout;
        swipeRefreshLayout.setVisibility(View.VISIBLE);
        TextView errorText = this.errorView;
        errorText.setVisibility(View.GONE);
        if (resource.loading) {
            swipeRefreshLayout.setRefreshing(true);
        } else if (resource.isError()) {
            swipeRefreshLayout.setRefreshing(false);
            errorText.setVisibility(View.VISIBLE);
            errorText.setText(resource.getMessage());
        } else {
            swipeRefreshLayout.setRefreshing(false);
            DashboardEntity.ListResponse dashboardEntityListResponse = (DashboardEntity.ListResponse) resource.data;
            // A missing response and a missing list are both reported with whatever message the
            // resource holds.
            if (dashboardEntityListResponse == null) {
                errorText.setVisibility(View.VISIBLE);
                errorText.setText(resource.getMessage());
                return;
            }
            List<DashboardEntity> dashboardList = dashboardEntityListResponse.getData();
            if (dashboardList == null) {
                errorText.setVisibility(View.VISIBLE);
                errorText.setText(resource.getMessage());
            } else if (dashboardList.isEmpty()) {
                errorText.setVisibility(View.VISIBLE);
                errorText.setText(2132018485);
            } else {
                swipeRefreshLayout.setVisibility(View.VISIBLE);
                ReportAdapter reportAdapter = this.adapter;
                // The fragment is set as the adapter's listener again on every non-empty update.
                reportAdapter.listener = reportFragment;
                // The diff is computed against the adapter's previous list before it is replaced
                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DashboardDiffCallback(reportAdapter, dashboardList));
                reportAdapter.items = dashboardList;
                // Dispatching after the swap lets the adapter update only the rows the diff found
                // changed.
                diffResult.dispatchUpdatesTo(reportAdapter);
            }
        }
    }
}
