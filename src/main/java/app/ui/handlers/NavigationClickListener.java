/*
 * Dispatches a click to one of eight navigation or submit actions chosen by type, casting target
 * to the screen or Refreshable that type expects. The actions cancel a disbursement and return to
 * the main screen on the transactions tab for the finished transaction. Others validate and submit
 * the login form, navigate within the field agent and float request flows, advance the permission
 * wizard, or refresh. The last saves the front ID photo before the next profile step. Every type
 * above 6 reaches the ID photo branch.
 */
package app.ui.handlers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.binding.LoginBinding;
import app.ui.listeners.ResultHandler;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.viewmodel.EzeeMoneyAuthViewModel;
import com.zenrorex.zenrorex.data.viewmodel.ProfileWizardGmAfricellViewModel;
import com.zenrorex.zenrorex.ui.MainActivity;
import com.zenrorex.zenrorex.ui.auth.EzeeMoneyLoginFragment;
import com.zenrorex.zenrorex.ui.auth.LoginObserver;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentStatusFragment;
import com.zenrorex.zenrorex.ui.intro.PermissionWizardActivity;
import com.zenrorex.zenrorex.ui.navigation.floatRequest.FloatRequestFragment;
import com.zenrorex.zenrorex.ui.transaction.remittances.DisburseRemittanceFragment;
import com.zenrorex.zenrorex.ui.ussd.TransactionStatusActivity;
import com.zenrorex.zenrorex.ui.intro.RequestPermFragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LiveData;
import widgets.Refreshable;
import app.auth.EzeeMoneyAuth;
import app.profile.IdFrontFragment;

public final class NavigationClickListener implements View.OnClickListener {
  public final int type;
  public final Object target;

  public NavigationClickListener(int type, Object target) {
    this.type = type;
    this.target = target;
  }

  @Override
  public final void onClick(View __) {
    switch (type) {
      case 0:
        {
          DisburseRemittanceFragment.Companion companion = DisburseRemittanceFragment.Companion;
          DisburseRemittanceFragment fragment = (DisburseRemittanceFragment) target;
          Intrinsics.checkNotNullParameter(fragment, "this$0");
          fragment.cancel();
        }
        break;

      case 1:
        {
          TransactionStatusActivity activity = (TransactionStatusActivity) target;
          // maps the transaction type to the matching tab of the transactions screen
          int ordinal = activity.transactionType.ordinal();
          // E.g. ordinal 3 gives cash_out, 6 airtime, 20 registration, 27 float and 28 bundle, and
          // any other ordinal gives cash_in. These numbers follow the enum's declaration order, so
          // reordering it changes the tab.
          String tab = ordinal != 3
              ? ordinal != 6
              ? ordinal != 20 ? ordinal != 27 ? ordinal != 28 ? "cash_in" : "bundle" : "float"
              : "registration" : "airtime" : "cash_out";
          Intent intent = new Intent(activity, MainActivity.class);
          intent.putExtra("redirect_to_transactions", tab);
          activity.startActivity(intent);
          // Finishes this activity and the ones below it with the same affinity, so back from the
          // main screen does not return here.
          activity.finishAffinity();
        }
        break;

      case 2:
        {
          EzeeMoneyLoginFragment fragment = (EzeeMoneyLoginFragment) target;
          Intrinsics.checkNotNullParameter(fragment, "this$0");
          LoginBinding binding;

          binding = fragment.binding;
          Intrinsics.checkNotNull(binding);

          // Checks run in order and stop at the first empty field: an empty phone marks only the
          // phone field and leaves the password unchecked.
          if (String.valueOf(binding.phoneInput.getText()).length() == 0) {

            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);

            binding.phoneLayout.setError(fragment.getString(2132017853));
          } else {

            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);

            if (String.valueOf(binding.passwordInput.getText()).length() == 0) {

              binding = fragment.binding;
              Intrinsics.checkNotNull(binding);

              binding.passwordLayout.setError(fragment.getString(2132017853));
            } else {

              binding = fragment.binding;
              Intrinsics.checkNotNull(binding);

              // Both errors are cleared before sign-in so earlier messages do not linger.
              binding.phoneLayout.setError(null);

              binding = fragment.binding;
              Intrinsics.checkNotNull(binding);

              binding.passwordLayout.setError(null);

              binding = fragment.binding;
              Intrinsics.checkNotNull(binding);

              String phone = String.valueOf(binding.phoneInput.getText());

              binding = fragment.binding;
              Intrinsics.checkNotNull(binding);

              String password = String.valueOf(binding.passwordInput.getText());

              EzeeMoneyAuth authBackend = fragment.ezeeMoneyAuth;

              // Throws when the auth backend was never assigned, so sign-in cannot run before
              // setup.
              if (authBackend == null) {

                Intrinsics.throwUninitializedPropertyAccessException("ezeemoneyAuthBackend");

                throw null;
              } else {

                // Starts sign-in with the phone and password; the outcome arrives through the view
                // model's authLiveData.
                authBackend.signInWithSmsCode(fragment.getActivity(), phone, password);

                EzeeMoneyAuthViewModel viewModel = fragment.viewModel;

                if (viewModel == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                  throw null;
                }

                LiveData result = viewModel.backend.authLiveData;

                // When authLiveData is null, no observer is attached and the result is not handled
                // here.
                if (result != null) {

                  result.observe(fragment.getViewLifecycleOwner(),
                      new LoginObserver(new ResultHandler(0, fragment)));
                }
              }
            }
          }
        }
        break;

      case 3:
        {
          FieldAgentStatusFragment fragment = (FieldAgentStatusFragment) target;
          fragment.getClass();
          Bundle args = new Bundle();
          NavController delegate = fragment.navigator;
          int destination = R.id.duringDayCustomerCheckInFragment;
          // Uses the same options as the float deposit navigation: pop to fragment_obd_select, not
          // inclusive, with slide animations.
          NavOptions options =
              new NavOptions(false, false, R.id.fragment_obd_select, false, false,
                  R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
          delegate.getClass();
          delegate.navigate(destination, args, options);
        }
        break;

      case 4:
        {
          // The hosting activity must be PermissionWizardActivity, or the cast throws.
          RequestPermFragment fragment = (RequestPermFragment) target;
          ((PermissionWizardActivity) fragment.requireActivity()).advanceSlide();
        }
        break;

      case 5:
        Refreshable refreshable = (Refreshable) target;
        // Target can be any Refreshable.
        refreshable.refresh();
        break;

      case 6:
        {
          FloatRequestFragment fragment = (FloatRequestFragment) target;
          fragment.getClass();
          ActionOnlyNavDirections arrestSalesAction =
              new ActionOnlyNavDirections(R.id.action_earningInfoFragment_to_loanReviewSummaryFragment);
          // Navigates by action id through the fragment's NavController, so that action must be
          // reachable from the current destination.
          androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(arrestSalesAction);
        }
        break;

      default:
        {
          IdFrontFragment fragment = (IdFrontFragment) target;

          // Nothing happens until a front ID photo URI is set.
          if (fragment.viewModel.nationalIdFrontUri.getValue() != null) {
            ProfileWizardGmAfricellViewModel viewModel = fragment.viewModel;
            String solidusValue = viewModel.nationalIdFrontUri.getValue().toString();
            // The URI string is stored on the agent entity and the profile is saved before moving
            // to the next step.
            viewModel.agentEntity.setNationalIdFrontPhotoUrl(solidusValue);
            viewModel.saveProfileEntity();

            fragment.viewModel.nextStep();
          }
        }
    }
  }
}
