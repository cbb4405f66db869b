// switchMap function from the signed-in user (MeEntity) to the agent's SIM accounts (Resource<SimAccountEntityResponse>) of the deposit (kind 1) and daily report (kind 2) screens.
package transform;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.data.sync.SimNumberRepository;
import com.zenrorex.zenrorex.data.db.entity.MeEntity;
import com.zenrorex.zenrorex.data.db.entity.SimAccountEntityResponse;
import com.zenrorex.zenrorex.data.viewmodel.CyadPriraVioViewModel;
import com.zenrorex.zenrorex.data.viewmodel.DailyReportViewModel;
import kotlin.jvm.functions.Function1;
import livedata.LiveDataConverter;
import resource.Resource;

public final class ReportTransformation implements Function1<MeEntity, LiveData<Resource<SimAccountEntityResponse>>> {
    public final int kind;
    public final Object viewModel;

    public ReportTransformation(int kind, Object viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<Resource<SimAccountEntityResponse>> invoke(MeEntity me) {
        SimNumberRepository repository = this.kind == 1
                ? ((CyadPriraVioViewModel) this.viewModel).cashRepository
                : ((DailyReportViewModel) this.viewModel).floatRepository;
        MeEntity meEntity = me;
        if (meEntity == null || meEntity.getAgentUuid() == null) {
            // No signed-in agent yet: stay loading until the session has one.
            return new MutableLiveData<>(Resource.loading(null, false));
        }
        return LiveDataConverter.toLiveData(repository.restApi.getSimAccounts(meEntity.getAgentUuid()));
    }
}
