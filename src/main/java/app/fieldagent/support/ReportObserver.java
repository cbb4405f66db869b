package app.fieldagent.support;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.zenrorex.zenrorex.data.db.entity.MeEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.DashboardEntity;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldAgentReportViewModel;

import livedata.LiveDataConverter;
import resource.Resource;

/**
 * Feeds the field agent's dashboard (kind 2): when the signed-in user is known it asks the backend for the
 * dashboard summary, and each answer of that call is handed on to the view model's dashboard live data.
 */
public final class ReportObserver implements Observer<Object> {
    public final int kind;
    public final Object target;

    public ReportObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        if (kind != 2) {
            return;
        }
        FieldAgentReportViewModel viewModel = (FieldAgentReportViewModel) target;
        if (value instanceof Resource) {
            viewModel.dashboardData.setValue((Resource<DashboardEntity.ListResponse>) value);
        } else if (value instanceof MeEntity) {
            LiveData<Resource<DashboardEntity.ListResponse>> dashboard =
                    LiveDataConverter.toLiveData(viewModel.reportRepository.dataSource.getDashboard(Boolean.TRUE));
            viewModel.dashboardData.addSource(dashboard, new ReportObserver(2, viewModel));
        }
    }
}
