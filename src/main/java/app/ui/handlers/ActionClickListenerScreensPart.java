/*
 * Parked cases of app.ui.handlers.ActionClickListener (round 2, slice HUB; rule 3 of ROUND2.md). Each block below is moved here unchanged
 * from ActionClickListener.java: the screen or class it casts to does not compile yet (or is a Kotlin class not in the build),
 * and no screen in the build constructs that kind. Such a kind now falls to the switch's default / does nothing.
 * To bring a block back: move its lines back into ActionClickListener.java (with its imports) once its screen compiles.
 * Not compiled: check.sh and the Maven build leave *Part.java out.
 */
package app.ui.handlers;

final class ActionClickListenerScreensPart {

    // ---- kind 0: DisburseRemittanceFragment (Kotlin, not in the build) disburse submit
import com.zenrorex.zenrorex.data.db.entity.DisbursementMethod;
import com.zenrorex.zenrorex.data.db.entity.PaymentPlatformEntity;
import com.zenrorex.zenrorex.data.db.entity.PointEntity;
import com.zenrorex.zenrorex.data.db.entity.RemittanceDisbursementEntity;
import com.zenrorex.zenrorex.data.viewmodel.RemittanceViewModel;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;
import com.zenrorex.zenrorex.ui.transaction.remittances.DisburseRemittanceFragment;
import app.location.LocationProvider;
import livedata.LiveDataConverter;
import androidx.lifecycle.LiveData;
      case 0:
        {
          DisburseRemittanceFragment.Companion companion = DisburseRemittanceFragment.Companion;
          DisburseRemittanceFragment fragment = (DisburseRemittanceFragment) target;
          Intrinsics.checkNotNullParameter(fragment, "this$0");
          boolean fieldAllowed = Intrinsics.areEqual(fragment.directlyPaidToCustomer, Boolean.TRUE);
          PaymentPlatformEntity transaction = fragment.selectedTransactionMethod;

          Intrinsics.checkNotNull(transaction);

          String transUuid = transaction.getUuid();
          Intrinsics.checkNotNull(transUuid);

          PaymentPlatformEntity transactionCheck = fragment.selectedTransactionMethod;
          Intrinsics.checkNotNull(transactionCheck);

          String label = transactionCheck.getLabel();
          DisbursementMethod method = new DisbursementMethod(transUuid, label);

          DisbursementMethod methodMethod = null;
          if (!fieldAllowed) {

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

          RemittanceViewModel viewModel = fragment.getRemittanceViewModel();
          LocationProvider lp = viewModel.locationProvider;
          if (lp.getLastLocation() == null) {
            accuracy = 0.0f;
          } else {
            Location location = lp.getLastLocation();
            Intrinsics.checkNotNull(location);
            accuracy = location.getAccuracy();
          }

          RemittanceViewModel vm = fragment.getRemittanceViewModel();
          PointEntity point = vm.getCurrentLocationPoint();

          String str = null;
          String tIdNumber = fieldAllowed ? String.valueOf(fragment.getBinding().tvTransactionId.getText()) : str ;
          RemittanceDisbursementEntity disbursementEntity =
              new RemittanceDisbursementEntity(
                  method, methodMethod, point, accuracy, "DISBURSED", tIdNumber);

          RemittanceViewModel model = fragment.getRemittanceViewModel();
          FloatCashEntity floatCash = fragment.selectedFloatCash;
          Intrinsics.checkNotNull(floatCash);

          String uuid = floatCash.uuid;
          Intrinsics.checkNotNullExpressionValue(uuid, "uuid");

          LiveData liveData =
              LiveDataConverter.toLiveData(model.remoteSource.api.disburse(uuid, disbursementEntity));

          liveData.observe(fragment.getViewLifecycleOwner(),
              new FunctionWrapper(new FragmentResultHandler(0, fragment)));
        }
        break;
}
