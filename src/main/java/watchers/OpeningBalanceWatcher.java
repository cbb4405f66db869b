package watchers;

import androidx.lifecycle.LiveData;

import com.zenrorex.zenrorex.data.db.entity.AfrimoneyCustomerEntity;
import com.zenrorex.zenrorex.data.viewmodel.CustomerRegWizardGmAfricellViewModel;

import kotlin.jvm.functions.Function1;
import livedata.LiveDataConverter;
import resource.Resource;

/**
 * First stage of the customer-registration status step: the customer the wizard put together is sent to the
 * backend for KYC (POST /api/customer/kyc); the answer comes back as a loading / success / error resource.
 */
public final class OpeningBalanceWatcher implements Function1<AfrimoneyCustomerEntity, LiveData<Resource<AfrimoneyCustomerEntity>>> {
    public final CustomerRegWizardGmAfricellViewModel viewModel;

    public OpeningBalanceWatcher(CustomerRegWizardGmAfricellViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<Resource<AfrimoneyCustomerEntity>> invoke(AfrimoneyCustomerEntity customer) {
        return LiveDataConverter.toLiveData(viewModel.uploadRepository.afrimoneyRestApi.submitKyc(customer));
    }
}
