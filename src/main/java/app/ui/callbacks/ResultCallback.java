/*
 * Observes LiveData values for one of three screens, chosen by kind. Kind 0 expects a Resource of
 * a transaction and drives the PIN activity's progress tracker and web view. Kind 1 expects a
 * Resource from the cash submission and, once data arrives, navigates to a status screen and
 * schedules a sync. Any other kind expects a Location and stores it on the field visit fragment.
 * The observed source must emit values of the type its kind expects, because every value is cast
 * without a check.
 */
package app.ui.callbacks;

import app.event.AmountFormatter;

import android.location.Location;

import com.zenrorex.zenrorex.data.db.entity.AfrimoneyTransactionEntity;
import com.zenrorex.zenrorex.schedulers.TransactionSyncWorker;
import com.zenrorex.zenrorex.ui.fieldagent.FieldPriraVioCashFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentLogFieldVisitFragment;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.StatusAct;
import com.zenrorex.zenrorex.ui.ussd.PinInputActivity;
import app.fieldagent.support.DepositCashStatusDirections;
import androidx.lifecycle.Observer;
import logging.Logger;
import resource.Resource;
import androidx.navigation.NavOptions;

import java.util.Objects;

public final class ResultCallback implements Observer {
    public final int kind;
    public final Object target;

    public ResultCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * A mismatch between kind and the observed source's value type throws ClassCastException
     * inside onChanged.
     */
    @Override // app.lifecycle.Observer2
    public final void onChanged(Object value) {
        Object receiver = this.target;
        int kind = this.kind;
        Object owner = receiver;
        switch (kind) {
            case 0:
                PinInputActivity pinInputActivity = (PinInputActivity) owner;
                int pinDefault = PinInputActivity.defaultValue;
                pinInputActivity.getClass();
                // A loading emission only shows the progress tracker and then waits for the next
                // value.
                if (((Resource) value).loading) {
                    pinInputActivity.pinTracker.show(pinInputActivity.getString(2132018668), false);
                    return;
                }
                // A success that carries data and extras loads the webViewUrl extra into the web
                // view. If that extra is missing, requireNonNull throws.
                if (((Resource) value).success && ((Resource) value).data != null && ((AfrimoneyTransactionEntity) ((Resource) value).data).getExtras() != null) {
                    pinInputActivity.pinWebView.loadUrl(Objects.requireNonNull((String) ((AfrimoneyTransactionEntity) ((Resource) value).data).getExtras().get("webViewUrl")));
                    return;
                } else {
                    // Every other case, whether failure, missing data or missing extras, closes
                    // the tracker and shows a generic error.
                    pinInputActivity.pinTracker.dismiss();
                    pinInputActivity.showError(pinInputActivity.getString(2132017886));
                    return;
                }
            case 1:
                FieldPriraVioCashFragment fieldPriraVioCashFragment = (FieldPriraVioCashFragment) owner;
                fieldPriraVioCashFragment.getClass();
                // Only an emission that carries data is handled. Emissions without data are
                // ignored by this branch.
                if (((Resource) value).data != null) {
                    fieldPriraVioCashFragment.loaderUtil.dismiss();
                    FloatCashEntity floatCashEntity = fieldPriraVioCashFragment.floatCash;
                    // The status message is built from the float cash currency, the formatted
                    // amount and the selected account.
                    String message = fieldPriraVioCashFragment.getString(2132017755, floatCashEntity.getCurrency(), AmountFormatter.format(floatCashEntity.getAmount()), fieldPriraVioCashFragment.selectedAccount);
                    String statusTitle = fieldPriraVioCashFragment.getString(2132018864);
                    String buttonLabel = fieldPriraVioCashFragment.getString(2132017539);
                    StatusAct statusAct = StatusAct.FA_DEPOSIT_CASH;
                    DepositCashStatusDirections depositCashStatusDirections = new DepositCashStatusDirections(statusAct, statusTitle, buttonLabel, message);
                    // Pops back up to a fixed destination, not inclusive, with slide-in-right and
                    // slide-out-left transitions.
                    fieldPriraVioCashFragment.navController.navigate(depositCashStatusDirections,
                            new NavOptions(false, false, 2131362765, false, false, com.zenrorex.zenrorex.R.anim.slide_in_right, com.zenrorex.zenrorex.R.anim.slide_out_left, com.zenrorex.zenrorex.R.anim.slide_in_left, com.zenrorex.zenrorex.R.anim.slide_out_right));
                    // A transaction sync is scheduled after navigation, using the fragment's
                    // context.
                    TransactionSyncWorker.scheduleSync(fieldPriraVioCashFragment.requireContext());
                    return;
                }
                return;
            default:
                FieldAgentLogFieldVisitFragment fieldAgentLogFieldVisitFragment = (FieldAgentLogFieldVisitFragment) owner;
                fieldAgentLogFieldVisitFragment.getClass();
                Location location = (Location) value;
                Logger.debug(">>> Location: Lat: %s, Lng: %s", Double.valueOf(location.getLatitude()), Double.valueOf(location.getLongitude()));
                // Each emitted location replaces the previous one, so the fragment always keeps
                // only the latest fix.
                fieldAgentLogFieldVisitFragment.lastLocation = location;
                return;
        }
    }
}
