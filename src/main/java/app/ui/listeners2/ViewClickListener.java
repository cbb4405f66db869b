/*
 * Routes click events from many screens through one listener: kind selects a branch of onClick,
 * and target is cast to that branch's screen type. Branches switch the Bluetooth screen to its
 * scanning state, submit a PIN of the expected length, show an end-date picker, toggle the
 * agent-name sort, save a loan signature on a background executor, navigate to transaction
 * history, request a PIN-reset verification code, or validate a deposit's currency field.
 * Asynchronous results come back through LiveData observed with the fragment's view lifecycle
 * owner, so delivery stops once that view is destroyed.
 */
package app.ui.listeners2;

import app.priravio.CyadPriraVioFragment;
import app.binding.BluetoothScanBinding;
import app.binding.FloatCashFragmentBinding;
import app.ui.callbacks.FieldAgentObserver;
import form.FormFeedback;
import app.ui.listeners.PinInputHolder;
import app.loan.wizard.LoanSignatureFragment;
import pinreset.PinPresenter;
import pinreset.PinResetFragment;
import pin.PinSendObserver;
import app.data.sync.RemittanceRepository;
import app.data.sync.SignatureSaveTask;
import app.fieldagent.support.CalendarDateListener;
import app.util.AppUtils;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.db.entity.AuthResponseEntity;
import com.zenrorex.zenrorex.data.db.entity.PinResetEntity;
import com.zenrorex.zenrorex.data.db.entity.SimNumberEntity;
import com.zenrorex.zenrorex.data.viewmodel.AgentLoanViewModel;
import com.zenrorex.zenrorex.ui.bluetooth.BluetoothScanActivity;
import com.zenrorex.zenrorex.ui.component.PinInputComponent;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentCustomerActivationsFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentMyAgentsFragment;
import com.zenrorex.zenrorex.ui.navigation.floatRequest.ActiveFloatRequestFragment;
import com.zenrorex.zenrorex.ui.security.pin.PinResetViewModel;

import java.io.File;
import java.util.Calendar;
import timber.log.Timber;
import org.joda.time.DateTime;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;

public final class ViewClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch: values 0 to 6 have explicit cases, and any other value runs the
     * currency-validation branch.
     */
    public final int kind;
    /**
     * Screen the chosen branch acts on; a mismatched type throws ClassCastException when the click
     * happens.
     */
    public final Object target;

    public ViewClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                BluetoothScanActivity activity = (BluetoothScanActivity) this.target;
                BluetoothScanBinding binding = activity.binding;
                // Shows only the scanning indicator and hides both the device list and the
                // empty-state view.
                binding.scanningView.setVisibility(View.VISIBLE);
                binding.devicesView.setVisibility(View.GONE);
                binding.emptyView.setVisibility(View.GONE);
                return;
            }
            case 1: {
                PinInputComponent component = (PinInputComponent) this.target;
                String pin = component.pin;
                if (component.pinListener != null) {
                    // Trimming strips only leading and trailing spaces, and the untrimmed pin is
                    // what gets submitted; with pinLength 4, "1234" is submitted while "123" is
                    // only logged, and a null pinListener makes the click do nothing.
                    if (pin.trim().length() == component.pinLength) {
                        ((PinPresenter) ((PinInputHolder) component.pinListener).target).submitPin(pin);
                    } else {
                        Timber.d("Pin is incorrect.");
                    }
                }
                return;
            }
            case 2: {
                FieldAgentCustomerActivationsFragment fragment = (FieldAgentCustomerActivationsFragment) this.target;
                Calendar calendar;
                // Defaults to today when no end date has been chosen yet.
                if (fragment.viewModel.getEndDate() != null) {
                    calendar = fragment.viewModel.getEndDate();
                } else {
                    calendar = AppUtils.today();
                }
                // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, and the zero-based
                // month matches what DatePickerDialog expects.
                DatePickerDialog dialog = new DatePickerDialog(fragment.requireContext(),
                        new CalendarDateListener(fragment, calendar),
                        calendar.get(1), calendar.get(2), calendar.get(5));
                DatePicker datePicker = dialog.getDatePicker();
                // Prevents picking an end date later than the current moment.
                datePicker.setMaxDate(new DateTime().getMillis());
                dialog.show();
                return;
            }
            case 3: {
                FieldAgentMyAgentsFragment fragment = (FieldAgentMyAgentsFragment) this.target;
                // Mirrors the phone-sort branch of the other click listener: it clears the name
                // and filter-name icons, toggles the agent-name order into the "oo" filter and
                // redraws the phone header's icon.
                fragment.sortNameView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                TextView otherSortView = fragment.filterNameView;
                if (otherSortView != null) {
                    otherSortView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                String order = fragment.agentNameKey = AppUtils.toggleSortOrder(fragment.agentNameKey);
                fragment.filters.put("oo", order);
                fragment.refreshFilters();
                fragment.updateSortIcon(fragment.sortPhoneView, fragment.filters);
                return;
            }
            case 4: {
                LoanSignatureFragment fragment = (LoanSignatureFragment) this.target;
                // Until the pad reports a signature, a click does nothing.
                if (fragment.signed) {
                    fragment.progressDialog = new ProgressDialog(fragment.requireContext());
                    fragment.progressDialog.setMessage("Saving file...");
                    fragment.progressDialog.show();
                    AgentLoanViewModel viewModel = fragment.viewModel;
                    Bitmap signatureBitmap = fragment.signaturePad.getSignatureBitmap();
                    File cacheDir = fragment.requireContext().getCacheDir();
                    RemittanceRepository repository = viewModel.loanRepository;
                    MutableLiveData result = new MutableLiveData<>();
                    // Save the signature off the main thread and report back through the live data
                    repository.executors.ioExecutor.execute(new SignatureSaveTask(repository, signatureBitmap, cacheDir, result));
                    // LiveData delivers the latest value to an observer once it becomes active, so
                    // attaching the observer after the task has started does not lose a result
                    // that was posted early.
                    result.observe(fragment.getViewLifecycleOwner(), new FieldAgentObserver(1, fragment));
                }
                return;
            }
            case 5: {
                ActiveFloatRequestFragment fragment = (ActiveFloatRequestFragment) this.target;
                Timber.d("AppSequence: %s.setupListeners viewTransactionHistoryTv clicked", fragment.logTag);
                Bundle bundle = new Bundle();
                NavController navController = fragment.navController;
                // The bundle is empty, so the destination receives no arguments.
                navController.navigate(2131361935, bundle, null);
                return;
            }
            case 6: {
                PinResetFragment fragment = (PinResetFragment) this.target;
                PinResetEntity resetEntity = fragment.host.getEntity();
                // The national ID is checked before the birthday, so only the first missing field
                // is reported.
                if (TextUtils.isEmpty(resetEntity.getNationalId())) {
                    AppUtils.showToast(fragment.requireContext(), "Please provide national id");
                } else if (TextUtils.isEmpty(resetEntity.getBirthday())) {
                    AppUtils.showToast(fragment.requireContext(), "Please provide birthday");
                } else {
                    AgentEntity agent = fragment.agent;
                    // With no loaded agent, the click does nothing once validation has passed.
                    if (agent != null) {
                        SimNumberEntity simNumber = agent.getSimNumberFor(SimNumberEntity.Category.CONTACT);
                        // Fall back to the agent's first SIM when no contact number is set
                        if (simNumber == null || simNumber.getPhoneNumber() == null) {
                            // The fallback SIM is used even if its phone number is null; an agent
                            // with no SIMs ends the click without a request.
                            simNumber = !fragment.agent.getSimNumbers().isEmpty()
                                    ? (SimNumberEntity) fragment.agent.getSimNumbers().get(0) : null;
                        }
                        if (simNumber != null) {
                            Timber.d(">>> Sim number: %s", simNumber.getPhoneNumber());
                            PinResetViewModel viewModel = fragment.viewModel;
                            AuthResponseEntity request = new AuthResponseEntity(simNumber.getPhoneNumber());
                            // The verification-code response is observed with the fragment's view
                            // lifecycle, and the chosen SIM is handed to PinSendObserver along
                            // with the fragment.
                            viewModel.pinService.getVerificationCode2(request)
                                    .observe(fragment.getViewLifecycleOwner(), new PinSendObserver(fragment, simNumber));
                        }
                    }
                }
                return;
            }
            default: {
                CyadPriraVioFragment fragment = (CyadPriraVioFragment) this.target;
                // A null or empty currency shows the error on the currency field; a non-empty
                // currency clears it.
                String currency = fragment.getViewModel().prepareDeposit().currency;
                if (currency != null && currency.length() != 0) {
                    FloatCashFragmentBinding binding = fragment.binding;
                    FormFeedback.clearError(binding.currencyLayout);
                } else {
                    FloatCashFragmentBinding binding = fragment.binding;
                    TextInputLayout currencyLayout = binding.currencyLayout;
                    Context context = fragment.requireContext();
                    FormFeedback.showError(currencyLayout, context, fragment.getString(2132018652), 4);
                }
                // Overall form validity is re-evaluated whether or not the currency check passed.
                fragment.areAllRequiredFieldsValid();
                return;
            }
        }
    }
}
