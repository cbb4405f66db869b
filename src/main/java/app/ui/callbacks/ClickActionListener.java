package app.ui.callbacks;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;

import app.loan.wizard.LoanSummaryFragment;
import app.priravio.CyadPriraVioFragment;
import app.profile.ContractFragment;

import com.google.android.material.textfield.TextInputLayout;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.AfrimoneyChangePinEntity;
import com.zenrorex.zenrorex.data.viewmodel.AfrimoneyChangePinViewModel;
import com.zenrorex.zenrorex.ui.intro.GeneralInterestFormActivity;
import com.zenrorex.zenrorex.ui.intro.PermissionWizardActivity;
import com.zenrorex.zenrorex.ui.intro.RequestPermFragment;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegAddressStepFragment;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegEcowasIdFrontStepFragment;

import network.LiveDataCallback;

import resource.Resource;

/**
 * Click listener shared by several screens; kind selects the screen:
 * 0 change PIN "proceed" (sends the entered PINs), 1 permission intro "not now", 2 close the
 * general interest form, 3 loan summary "next", 4 contract "back", 5 customer address "submit",
 * 6 ECOWAS ID title (back to change the ID type), 7 deposit receipt "submit".
 */
public final class ClickActionListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public ClickActionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.extra = null;
    }

    public ClickActionListener(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                AfrimoneyChangePinViewModel viewModel = (AfrimoneyChangePinViewModel) target;
                AfrimoneyChangePinViewModel.Status status = viewModel.state.getValue();
                if (status == null || status.pin == null || status.newPin == null || !status.newPin.equals(status.newPin2)) {
                    return;
                }
                AfrimoneyChangePinEntity request = new AfrimoneyChangePinEntity(status.pin);
                request.setNewPin(status.newPin);
                status.isLoading = true;
                status.error = null;
                status.serverError = null;
                viewModel.state.setValue(status);
                androidx.lifecycle.MutableLiveData<Resource<AfrimoneyChangePinEntity>> result = new androidx.lifecycle.MutableLiveData<>();
                viewModel.state.addSource(result, resource -> {
                    if (resource.loading) {
                        return;
                    }
                    viewModel.state.removeSource(result);
                    AfrimoneyChangePinViewModel.Status done = viewModel.state.getValue();
                    done.isLoading = false;
                    if (resource.success && resource.data != null && resource.data.getStatus()) {
                        done.isSuccessful = true;
                    } else {
                        done.serverError = resource.data != null && resource.data.getMessage() != null ? resource.data.getMessage() : resource.message();
                        if (done.serverError == null) {
                            done.serverError = "";
                        }
                    }
                    viewModel.state.setValue(done);
                });
                viewModel.pinRepository.api.changePin(request).enqueue(new LiveDataCallback<>(result));
                return;
            }
            case 1: {
                // "Not now": the permission is skipped and the wizard moves to its next slide.
                RequestPermFragment fragment = (RequestPermFragment) target;
                ((PermissionWizardActivity) fragment.requireActivity()).advanceSlide();
                return;
            }
            case 2:
                ((GeneralInterestFormActivity) target).finish();
                return;
            case 3:
                ((LoanSummaryFragment) target).wizard.next();
                return;
            case 4:
                ((ContractFragment) target).viewModel.goBack();
                return;
            case 5: {
                GmAfrimoneyCustomerRegAddressStepFragment fragment = (GmAfrimoneyCustomerRegAddressStepFragment) target;
                String region = required(fragment.regionLayout, fragment.regionInput, fragment);
                String city = required(fragment.cityLayout, fragment.cityInput, fragment);
                String street = required(fragment.streetLayout, fragment.streetInput, fragment);
                if (region == null || city == null || street == null) {
                    return;
                }
                fragment.viewModel.customer.setAddress(street + ", " + city + ", " + region);
                fragment.viewModel.customer.setCity(city);
                fragment.viewModel.formValues.put("region", region);
                fragment.viewModel.customerLiveData.setValue(fragment.viewModel.customer);
                fragment.viewModel.updateCurrentStep(fragment.requireActivity(),
                        new ActionOnlyNavDirections(R.id.gmAfrimoneyCustomerRegPersonOfContactStepFragment));
                return;
            }
            case 6:
                NavHostFragment.findNavController((GmAfrimoneyCustomerRegEcowasIdFrontStepFragment) target).navigateUp();
                return;
            default:
                ((CyadPriraVioFragment) target).validateForm();
                return;
        }
    }

    /** The trimmed text of a required field, or null after flagging the field as empty. */
    private static String required(TextInputLayout layout, TextView input, androidx.fragment.app.Fragment fragment) {
        String text = input.getText() == null ? "" : input.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            layout.setError(fragment.getString(R.string.field_required));
            return null;
        }
        layout.setError(null);
        return text;
    }
}
