/*
 * Injects one of three activities once, picked by kind: 0 for the status base, 1 for the loan
 * history activity, and any other value for the float request nav host. Each branch reads its
 * activity's injected flag, sets it, then passes the activity to the injector interface its
 * component implements. StatusActivityBase creates this listener with kind 0.
 */
package app.ui.callbacks;

import floatrequest.BaseFloatActivity;
import floatrequest.FloatRequestNavHostCallback;
import app.ui.loan.InjectableActivity;
import app.ui.loan.LoanHistoryListener;

import com.zenrorex.zenrorex.ui.loan.history.LoanHistoryActivity;
import com.zenrorex.zenrorex.ui.navigation.floatRequest.FloatRequestNavHost;
import com.zenrorex.zenrorex.ui.ussd.StatusActivity;
import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

public final class StatusContextListener implements OnContextAvailableListener {
    /**
     * Values above 1 all take the default branch; a kind that does not suit the held activity
     * fails at the cast.
     */
    public final int kind;
    public final AppCompatActivity activity;

    public StatusContextListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // c.b_2
    public final void onContextAvailable(Context context) {
        switch (this.kind) {
            case 0:
                StatusActivityBase statusActivityBase = (StatusActivityBase) this.activity;
                if (!statusActivityBase.injected) {
                    // Set before the component is requested, so injection is attempted at most
                    // once even if it throws.
                    statusActivityBase.injected = true;
                    ((StatusActivityCallback) statusActivityBase.generatedComponent()).onStatusActivity((StatusActivity) statusActivityBase);
                    return;
                }
                return;
            case 1:
                InjectableActivity injectableActivity = (InjectableActivity) this.activity;
                if (!injectableActivity.injected) {
                    injectableActivity.injected = true;
                    ((LoanHistoryListener) injectableActivity.generatedComponent()).onLoanHistoryOpened((LoanHistoryActivity) injectableActivity);
                    return;
                }
                return;
            default:
                BaseFloatActivity floatRequestNavHostBase = (BaseFloatActivity) this.activity;
                // The float request nav host follows the same order: set the flag, then inject
                // through its component.
                if (!floatRequestNavHostBase.injected) {
                    floatRequestNavHostBase.injected = true;
                    ((FloatRequestNavHostCallback) floatRequestNavHostBase.generatedComponent()).injectFloatRequestNavHost((FloatRequestNavHost) floatRequestNavHostBase);
                    return;
                }
                return;
        }
    }
}
