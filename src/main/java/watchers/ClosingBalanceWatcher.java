package watchers;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zenrorex.zenrorex.data.db.entity.AfrimoneyCustomerEntity;
import com.zenrorex.zenrorex.data.viewmodel.CustomerRegWizardGmAfricellViewModel;

import kotlin.jvm.functions.Function1;
import resource.Resource;

/**
 * Second stage of the customer-registration status step: while the KYC submission is loading the wizard
 * counts as submitting; the resource itself is passed on for the status screen to show.
 */
public final class ClosingBalanceWatcher implements Function1<Resource<AfrimoneyCustomerEntity>, LiveData<Resource<AfrimoneyCustomerEntity>>> {
    public final CustomerRegWizardGmAfricellViewModel viewModel;

    public ClosingBalanceWatcher(CustomerRegWizardGmAfricellViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<Resource<AfrimoneyCustomerEntity>> invoke(Resource<AfrimoneyCustomerEntity> submission) {
        viewModel.submitting.postValue(submission.loading);
        return new MutableLiveData<>(submission);
    }
}
