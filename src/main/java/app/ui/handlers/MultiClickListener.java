/*
 * Dispatches a click to one of nine actions chosen by type, each acting on the screen passed as
 * target. The actions submit a disbursement, close screens, clear a PIN error, show transactions,
 * exit the app, request a loan, return an ID type to the previous screen, or verify a reset OTP.
 * The loan branch checks its inputs in a fixed order, stops with a toast at the first problem, and
 * then posts the request through the repository's shared requestState LiveData. Every type above 7
 * runs the OTP branch.
 */
package app.ui.handlers;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.binding.FirstLoginBinding;
import app.data.sync.RemittanceRepository;
import app.fieldagent.support.ScreenStateObserver;
import app.ui.callbacks.StatusResultConsumer;
import app.util.AppUtils;

import com.zenrorex.zenrorex.data.db.entity.AuthResponseEntity;
import com.zenrorex.zenrorex.data.db.entity.LoanDurationEntity;
import com.zenrorex.zenrorex.data.db.entity.PinResetEntity;
import com.zenrorex.zenrorex.data.db.entity.SimNumberEntity;
import com.zenrorex.zenrorex.data.viewmodel.AgentLoanViewModel;
import com.zenrorex.zenrorex.ui.MainActivity;
import com.zenrorex.zenrorex.ui.auth.EzeeMoneyFirstLoginFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentStatusFragment;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegPassportDataStepFragment;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegStatusStepFragment;
import com.zenrorex.zenrorex.ui.security.pin.PinResetViewModel;
import com.zenrorex.zenrorex.ui.transaction.TransactionsFragment;
import com.zenrorex.zenrorex.ui.transaction.remittances.DisburseRemittanceFragment;
import com.zenrorex.zenrorex.ui.ussd.TransactionStatusActivity;

import java.util.HashMap;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import network.LiveDataCallback;
import retrofit2.Call;
import logging.Logger;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavBackStackEntry;
import app.ui.LoanApplicationFragment;
import resource.Resource;
import pinsteps.PinEntryFragment;
import com.zenrorex.zenrorex.ui.intro.RequestPermFragment;
import androidx.lifecycle.MutableLiveData;

public final class MultiClickListener implements View.OnClickListener {
  public final int type;
  public final Object target;

  public MultiClickListener(int type, Object target) {
    this.type = type;
    this.target = target;
  }

  @Override
  public final void onClick(View _x) {
    switch (type) {
      case 0:
        {
          DisburseRemittanceFragment.Companion companion = DisburseRemittanceFragment.Companion;
          DisburseRemittanceFragment fragment = (DisburseRemittanceFragment) target;
          Intrinsics.checkNotNullParameter(fragment, "this$0");
          fragment.onSubmitClicked();
        }
        break;

      case 1:
        {
          int defaultCode = TransactionStatusActivity.DEFAULT_CODE;
          ((TransactionStatusActivity) target).finish();
        }
        break;

      case 2:
        {
          EzeeMoneyFirstLoginFragment fragment = (EzeeMoneyFirstLoginFragment) target;
          Intrinsics.checkNotNullParameter(fragment, "this$0");
          FirstLoginBinding binding = fragment.binding;
          Intrinsics.checkNotNull(binding);

          binding.pinLayout.setError(null);
        }
        break;

      case 3:
        {
          FieldAgentStatusFragment fragment = (FieldAgentStatusFragment) target;
          fragment.getClass();

          fragment.showFragment(new TransactionsFragment());
        }
        break;

      case 4:
        {
          RequestPermFragment fragment = (RequestPermFragment) target;

          // Acts only while the fragment is attached. finishAndRemoveTask closes the task, and
          // System.exit(0) then ends the whole process.
          if (fragment.getContext() != null) {
            fragment.requireActivity().finishAndRemoveTask();

            System.exit(0);
          }
        }
        break;

      case 5:
        {
          LoanApplicationFragment fragment = (LoanApplicationFragment) target;
          // A loan needs a selected network before any input is read.
          if (fragment.selectedNetwork == null) {
            Toast.makeText(fragment.requireContext(), "Unable to request loan", Toast.LENGTH_SHORT)
                .show();
          } else {
            Double amount;

            // Empty or non-numeric text, e.g. "" or "12a", throws NumberFormatException and aborts
            // with a toast.
            try {
              amount = Double.parseDouble(fragment.amountInput.getText().toString());
            } catch (NumberFormatException exception) {
              Logger.e(exception);

              AppUtils.showToast(fragment.requireContext(), "Invalid amount");

              return;
            }

            // The period field text is the lookup key, so it must equal a durationMap key exactly.
            LoanDurationEntity loanDurationEntity =
                fragment.durationMap.get(fragment.periodInput.getText().toString());

            if (loanDurationEntity == null) {
              AppUtils.showToast(fragment.requireContext(), "Please select payback period");
            } else {
              String simNumber = fragment.networkInput.getText().toString();
              // The network field text is looked up as a SIM number; without a match there is no
              // account to pay the loan into.
              SimNumberEntity simNumberEntity = fragment.simNumberRepository.findSimNumber(simNumber);
              if (simNumberEntity == null) {
                AppUtils.showToast(fragment.requireContext(), "Please select the agent network");
              } else {
                AgentLoanViewModel loanViewModel = fragment.viewModel;
                // Fractions are dropped, so an entry of 1500.75 requests 1500.
                int requestedAmount = amount.intValue();

                String uuid = simNumberEntity.getUuid();
                HashMap<String, String> hashMap;

                loanViewModel.getClass();

                hashMap = new HashMap<String, String>();

                hashMap.put("uuid", uuid);

                // disburseToSimNumber is a nested map that holds only the SIM's uuid.
                HashMap<String, Object> loanRequest = new HashMap<>();

                loanRequest.put("currency", "UGX");
                loanRequest.put("requestedAmount", requestedAmount);
                loanRequest.put("requestedTerm", loanDurationEntity.getDuration());
                loanRequest.put("requestedTermUnit", loanDurationEntity.getDurationUnit());
                loanRequest.put("disburseToSimNumber", hashMap);

                RemittanceRepository repository = loanViewModel.loanRepository;
                Call request = repository.api.requestLoan(loanRequest);
                MutableLiveData status = repository.requestState;
                Resource resource = null;
                Resource loading = Resource.loading(resource, false);
                // Loading is published before enqueue so observers see a loading state first;
                // LiveDataCallback later writes the response into this same requestState.
                status.setValue(loading);

                request.enqueue(new LiveDataCallback(repository.requestState));

                // Earlier observers for this owner are removed first, so repeated submits do not
                // stack handlers on the shared LiveData.
                status.removeObservers(fragment.getViewLifecycleOwner());
                status.observe(fragment.getViewLifecycleOwner(),
                    new StatusResultConsumer(2, fragment));
              }
            }
          }
        }
        break;

      case 6:
        {
          GmAfrimoneyCustomerRegPassportDataStepFragment fragment =
              (GmAfrimoneyCustomerRegPassportDataStepFragment) target;
          // There must be a previous back stack entry, or requireNonNull throws.
          NavBackStackEntry entry = fragment.dialogHelper.getPreviousBackStackEntry();

          Objects.requireNonNull(entry);

          SavedStateHandle map = entry.getSavedStateHandle();
          // The chosen ID type is written under ID_TYPE to the previous entry's saved state before
          // popping, so that screen can read it on return.
          map.set("ID_TYPE", fragment.idType);
          fragment.dialogHelper.popBackStack();
        }
        break;

      case 7:
        {
          GmAfrimoneyCustomerRegStatusStepFragment fragment =
              (GmAfrimoneyCustomerRegStatusStepFragment) target;
          // Starts the main screen and then finishes this activity, so back does not return to the
          // registration status step.
          fragment.startActivity(MainActivity.createIntent(fragment.requireContext()));
          fragment.requireActivity().finish();
        }
        break;

      default:
        {
          PinEntryFragment fragment = (PinEntryFragment) target;
          String enteredOtp = fragment.otpInput.getText().toString();
          // Length is counted after trimming, so " 12345 " counts 5 and is refused; the untrimmed
          // text is what gets sent.
          if (TextUtils.getTrimmedLength(enteredOtp) != 6) {
            AppUtils.showToast(fragment.requireContext(), "Please provide 6-digit otp");
          } else {
            PinResetEntity pinResetEntity = fragment.stateHolder.getEntity();
            PinResetViewModel pinResetViewModel = fragment.viewModel;

            String phoneNumber = pinResetEntity.getPhoneNumber();

            // Pairs the phone number from the state holder's pin reset entity with the entered
            // code.
            AuthResponseEntity authResponseEntity =
                new AuthResponseEntity(phoneNumber, enteredOtp);

            // ScreenStateObserver handles the verification result on the view lifecycle owner.
            pinResetViewModel.pinService.verifyOtp(authResponseEntity).observe(
                fragment.getViewLifecycleOwner(), new ScreenStateObserver(4, fragment));
          }
        }
    }
  }
}
