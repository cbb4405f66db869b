package app.event;

import androidx.lifecycle.MutableLiveData;

import app.rest.WalletRestApi;

import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashDailyReportBulkRequestEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashDailyReportBulkResponseEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashDailyReportListByDayResponse;

import java.util.Map;

import livedata.LiveDataConverter;
import resource.Resource;

/** The agent's daily float reports (opening and closing balance per currency) on the backend. */
public final class ReportRepository {
    public final WalletRestApi api;

    public ReportRepository(WalletRestApi api) {
        this.api = api;
    }

    /** The reports grouped by day, filtered by {@code params}. */
    public final MutableLiveData<Resource<FloatCashDailyReportListByDayResponse>> getDailyReports(Map<String, Object> params) {
        return LiveDataConverter.toLiveData(api.getFloatCashDailyReports(params));
    }

    /** Submits the day's reports (one per currency) in one request. */
    public final MutableLiveData<Resource<FloatCashDailyReportBulkResponseEntity>> submitDailyReports(FloatCashDailyReportBulkRequestEntity reports) {
        return LiveDataConverter.toLiveData(api.submitFloatCashDailyReportsBulk(reports));
    }
}
