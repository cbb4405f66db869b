/*
 * Dispatches a view click to one of six screen actions chosen by the integer type given at
 * construction, and casts target to the screen that type expects. Type 0 builds and submits a
 * remittance disbursement from selections that the disbursement screen's item listeners stored on
 * the fragment. Types 1 to 4 clear a login field error, open the main screen, navigate to float
 * deposit, or open notification settings. Any other type retries loading SIM accounts on the daily
 * report screen. A type paired with the wrong target class fails with ClassCastException on click.
 */
package app.ui.handlers;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import app.binding.LoginBinding;
import app.util.AppUtils;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.DisbursementMethod;
import com.zenrorex.zenrorex.data.db.entity.PaymentPlatformEntity;
import com.zenrorex.zenrorex.data.db.entity.PointEntity;
import com.zenrorex.zenrorex.data.db.entity.RemittanceDisbursementEntity;
import com.zenrorex.zenrorex.data.viewmodel.RemittanceViewModel;
import com.zenrorex.zenrorex.ui.auth.EzeeMoneyLoginFragment;
import com.zenrorex.zenrorex.ui.exchange.FloatExchangeWizardActivity;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentStatusFragment;
import com.zenrorex.zenrorex.ui.fieldagent.bottomnav.FieldAgentTransactionsFragment;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;
import com.zenrorex.zenrorex.ui.transaction.remittances.DisburseRemittanceFragment;
import app.priravio.DailyReportFragment;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import kotlin.jvm.internal.Intrinsics;
import app.location.LocationProvider;
import livedata.LiveDataConverter;
import androidx.lifecycle.LiveData;

public final class ActionClickListener implements View.OnClickListener {
  /**
   * Selects the branch in onClick; every value above 4 falls to the default branch.
   */
  public final int type;
  /**
   * Screen the chosen branch acts on; its runtime class must match the type.
   */
  public final Object target;

  public ActionClickListener(int type, Object target) {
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
          // Only an exact Boolean.TRUE matches, so null and false both mean the payout is not
          // direct. PaymentMethodClickListener sets this value.
          boolean fieldAllowed = Intrinsics.areEqual(fragment.directlyPaidToCustomer, Boolean.TRUE);
          PaymentPlatformEntity transaction = fragment.selectedTransactionMethod;

          // A transaction method must be picked first; if none is, this throws instead of sending
          // an incomplete request.
          Intrinsics.checkNotNull(transaction);

          String transUuid = transaction.getUuid();
          Intrinsics.checkNotNull(transUuid);

          PaymentPlatformEntity transactionCheck = fragment.selectedTransactionMethod;
          Intrinsics.checkNotNull(transactionCheck);

          String label = transactionCheck.getLabel();
          DisbursementMethod method = new DisbursementMethod(transUuid, label);

          // Stays null for a direct payment, so the request then carries no reimbursement method.
          DisbursementMethod methodMethod = null;
          if (!fieldAllowed) {

            // Set through PaymentPlatformClickListener and required only on this branch.
            PaymentPlatformEntity reimbursement = fragment.selectedReimbursementMethod;

            Intrinsics.checkNotNull(reimbursement);

            String reimbursedUuid = reimbursement.getUuid();
            Intrinsics.checkNotNull(reimbursedUuid);

            PaymentPlatformEntity reimbursementCheck = fragment.selectedReimbursementMethod;
            Intrinsics.checkNotNull(reimbursementCheck);

            String reimbursedLabel = reimbursementCheck.getLabel();
            methodMethod = new DisbursementMethod(reimbursedUuid, reimbursedLabel);
          }

          float accuracy;

          RemittanceViewModel viewModel = fragment.getViewModel();
          LocationProvider lp = viewModel.locationProvider;
          // With no fix yet, accuracy is sent as 0.0; otherwise it is the last fix's accuracy in
          // meters.
          if (lp.getLastLocation() == null) {
            accuracy = 0.0f;
          } else {
            Location location = lp.getLastLocation();
            Intrinsics.checkNotNull(location);
            accuracy = location.getAccuracy();
          }

          RemittanceViewModel vm = fragment.getViewModel();
          PointEntity point = vm.getCurrentLocationPoint();

          String str = null;
          // The typed transaction ID is sent only for a direct payment; a reimbursed payout sends
          // null.
          String tIdNumber = fieldAllowed ? String.valueOf(fragment.getBinding().disbursement.tvTransactionId.getText()) : str ;
          // The status is always the literal DISBURSED.
          RemittanceDisbursementEntity disbursementEntity =
              new RemittanceDisbursementEntity(
                  method, methodMethod, point, accuracy, "DISBURSED", tIdNumber);

          RemittanceViewModel model = fragment.getViewModel();
          // Set by FloatCashItemClickListener; the disbursement is posted against this float cash
          // item's uuid.
          FloatCashEntity floatCash = fragment.selectedFloatCash;
          Intrinsics.checkNotNull(floatCash);

          String uuid = floatCash.uuid;
          Intrinsics.checkNotNullExpressionValue(uuid, "uuid");

          // The API call is wrapped as LiveData and observed with the view lifecycle owner, so the
          // result handler stops receiving once the fragment's view is destroyed.
          LiveData liveData =
              LiveDataConverter.toLiveData(model.remoteSource.api.disburse(uuid, disbursementEntity));

          liveData.observe(fragment.getViewLifecycleOwner(),
              new FunctionWrapper(new FragmentResultHandler(0, fragment)));
        }
        break;

      case 1:
        {
          EzeeMoneyLoginFragment fragment = (EzeeMoneyLoginFragment) target;
          Intrinsics.checkNotNullParameter(fragment, "this$0");
          LoginBinding binding = fragment.binding;
          Intrinsics.checkNotNull(binding);

          binding.phoneLayout.setError(null);
        }
        break;

      case 2:
        {
          FloatExchangeWizardActivity activity = (FloatExchangeWizardActivity) target;
          activity.openMainScreen();
        }
        break;

      case 3:
        {
          FieldAgentStatusFragment fragment = (FieldAgentStatusFragment) target;
          // The getClass call throws NullPointerException if target is null.
          fragment.getClass();

          Bundle args = new Bundle();
          NavController delegate = fragment.navigator;
          int destination = R.id.floatDepositFragment;

          // Goes to the float deposit screen, popping back to fragment_obd_select (not inclusive)
          // with slide animations.
          NavOptions options =
              new NavOptions(false, false, R.id.fragment_obd_select, false, false,
                  R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
          delegate.getClass();
          delegate.navigate(destination, args, options);
        }
        break;

      case 4:
        {
          FieldAgentTransactionsFragment fragment = (FieldAgentTransactionsFragment) target;
          // Opens the notification settings intent that AppUtils builds from the fragment's
          // context.
          Intent settingIntent = AppUtils.buildNotificationSettingsIntent(fragment.requireContext());
          fragment.startActivity(settingIntent);
        }
        break;

      default:
        {
          DailyReportFragment fragment = (DailyReportFragment) target;
          Intrinsics.checkNotNullParameter(fragment, "this$0");
          // SIM accounts are observed again only after a failed load, so a click after a
          // successful load does nothing.
          if (fragment.simLoadFailed) fragment.observeSimAccounts();
        }
    }
  }
}
