package observers;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.zenrorex.zenrorex.data.db.entity.CommissionEntity;
import com.zenrorex.zenrorex.data.viewmodel.ReportViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Feeds the profile screen's summary: whenever the report view model's summary state changes, the commissions
 * stored locally are summed up (total, count and average of those recorded at or after {@code since}, a time
 * in milliseconds) and published as a new ReportTotals.
 */
public final class ReportSummaryFunction implements Function1<ReportViewModel.ReportTotals, LiveData<ReportViewModel.ReportTotals>> {
    public final ReportViewModel viewModel;
    public final long since;

    public ReportSummaryFunction(ReportViewModel viewModel, long since) {
        this.viewModel = viewModel;
        this.since = since;
    }

    @Override
    public LiveData<ReportViewModel.ReportTotals> invoke(ReportViewModel.ReportTotals current) {
        // the DAO gives the latest commission row (one CommissionEntity), not a list
        LiveData<Object> commissions = viewModel.dataSource.dao.observeCommissions();
        return Transformations.map(commissions, latest -> {
            List<CommissionEntity> list = latest == null ? null
                    : latest instanceof List ? (List<CommissionEntity>) latest : java.util.Collections.singletonList((CommissionEntity) latest);
            ReportViewModel.ReportTotals totals = new ReportViewModel.ReportTotals();
            if (list != null) {
                for (CommissionEntity commission : list) {
                    if (commission.updateTimestamp >= since) {
                        totals.totalAmount += commission.getCommissionValue();
                        totals.reportCount++;
                    }
                }
            }
            totals.averageAmount = totals.reportCount == 0 ? 0.0 : totals.totalAmount / totals.reportCount;
            return totals;
        });
    }
}
