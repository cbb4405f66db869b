/*
 * Normalises a daily float-cash report resource into the held MutableLiveData and returns the
 * value just set. Loading becomes a fresh loading resource. A success with report data is sorted
 * by day, newest first, and republished as a success. Every other case becomes an error carrying
 * the source message, or a fixed fallback text when there is none.
 */
package app.callbacks;

import androidx.lifecycle.MutableLiveData;
import resource.Resource;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashDailyReportListByDayResponse;
import kotlin.jvm.functions.Function1;

public final class FloatReportMapper implements Function1 {
    public final MutableLiveData output;

    public FloatReportMapper(MutableLiveData liveDataHolder) {
        this.output = liveDataHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        boolean z = resource.isLoading;
        MutableLiveData liveDataHolder = this.output;
        // Loading is tested before success, so a resource flagged as both is treated as loading.
        if (z) {
            liveDataHolder.setValue(Resource.loading(null, false));
        } else if (resource.isSuccess) {
            Object obj2 = resource.data;
            if (obj2 == null) {
                if (resource.getMessage() != null) {
                    liveDataHolder.setValue(Resource.error(resource.getMessage()));
                } else {
                    liveDataHolder.setValue(Resource.error("Something went wrong"));
                }
            } else {
                FloatCashDailyReportListByDayResponse floatCashDailyReportListByDayResponse = (FloatCashDailyReportListByDayResponse) obj2;
                if (floatCashDailyReportListByDayResponse.getData() != null) {
                    // The day list is sorted in place with DayComparator kind 0 before the success
                    // is published.
                    java.util.Collections.sort(floatCashDailyReportListByDayResponse.getData(), new DayComparator(0));
                    liveDataHolder.setValue(Resource.success(floatCashDailyReportListByDayResponse));
                } else {
                    liveDataHolder
                            .setValue(Resource.error(resource.getMessage() != null ? resource.getMessage() : "Something went wrong"));
                }
            }
        } else {
            liveDataHolder.setValue(Resource.error(resource.getMessage() != null ? resource.getMessage() : "Something went wrong"));
        }
        // setValue stores the value synchronously on the main thread, so getValue returns the
        // resource stored just above.
        return (Resource) liveDataHolder.getValue();
    }
}
