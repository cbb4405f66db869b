package app.fieldagent.support;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldAgentReportViewModel;

import livedata.LiveDataConverter;

/**
 * Pull-to-refresh of the field agent's reports tab (kind 6 of MultiCallback's refresh role): the dashboard summary
 * is fetched again (GET /api/field-agents/dashboard?summary=true) into the view model's dashboard data.
 */
public final class ReportRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final FieldAgentReportViewModel viewModel;

    public ReportRefreshListener(int kind, FieldAgentReportViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public void onRefresh() {
        viewModel.dashboardData.addSource(LiveDataConverter.toLiveData(viewModel.reportRepository.dataSource.getDashboard(Boolean.TRUE)),
                new ReportObserver(2, viewModel));
    }
}
