package app.ui.callbacks;

import android.view.View;

import androidx.lifecycle.Observer;

import app.event.AmountFormatter;
import app.util.AppUtils;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.LoanEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;
import com.zenrorex.zenrorex.ui.navigation.floatRequest.ActiveFloatRequestFragment;
import com.zenrorex.zenrorex.ui.ussd.FloatServicesActivity;

import java.util.List;
import java.util.Locale;

import logging.Logger;

import resource.Resource;

/**
 * Observer shared by several screens; kind selects the screen: 0 the agent's loans on the float
 * services hub (whether one is running), 2 a field agent transactions search, 3 the upload of a
 * loan signature, 4 the float request shown as active, fetched again from the backend.
 * Kinds 2 and 3 render like ObserverDispatcher kinds 3 and 5, which serve the same screens.
 */
public final class FloatResultConsumer implements Observer {
    public final int kind;
    public final Object target;

    public FloatResultConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        Resource resource = (Resource) value;
        switch (this.kind) {
            case 0: {
                FloatServicesActivity activity = (FloatServicesActivity) this.target;
                if (resource == null) {
                    return;
                }
                activity.loadingBar.setVisibility(resource.loading ? View.VISIBLE : View.GONE);
                if (resource.loading) {
                    return;
                }
                activity.hasLoaded = true;
                boolean running = false;
                if (resource.success && resource.data != null) {
                    for (LoanEntity loan : (List<LoanEntity>) resource.data) {
                        if (loan.isActive()) {
                            running = true;
                            break;
                        }
                    }
                }
                activity.hasRunningLoans = running;
                activity.actionButton2.setText(running ? R.string.running_loans : R.string.no_running_loans);
                return;
            }
            case 2:
                new ObserverDispatcher(3, this.target).onChanged(value);
                return;
            case 3:
                new ObserverDispatcher(5, this.target).onChanged(value);
                return;
            default: {
                ActiveFloatRequestFragment fragment = (ActiveFloatRequestFragment) this.target;
                if (resource == null || resource.loading) {
                    return;
                }
                if (!resource.success || resource.data == null) {
                    Logger.warn("ZenrorexSequence: %s.refreshActiveRequest failed: %s", fragment.logTag, resource.message());
                    return;
                }
                FloatCashEntity request = (FloatCashEntity) resource.data;
                fragment.summaryStatus.setText(request.getStatus() == null ? "" : AppUtils.capitalize(request.getStatus().toLowerCase(Locale.ENGLISH)));
                fragment.summaryAmount.setText(AmountFormatter.format(request.getAmount()));
                if (request.getCreatedAt() != null) {
                    fragment.summaryDate.setText(AppUtils.formatDate(request.getCreatedAt()));
                }
                return;
            }
        }
    }
}
