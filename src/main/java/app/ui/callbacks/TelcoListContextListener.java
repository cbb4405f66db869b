/*
 * Performs one-time injection for one of three activities, chosen by kind: 0 for the telco list
 * base, 1 for the device info activity, and any other value for the float exchange wizard
 * activity. Each branch casts the held activity and returns if it is already injected. Otherwise
 * it sets the flag and passes the activity to the injector its component implements.
 * TelcoListActivityBase registers it with kind 0.
 */
package app.ui.callbacks;

import wizard.BaseActivity;
import exchange.FloatExchangeWizardCallback;
import app.zenrorex.menu.DeviceInfoInjector;
import app.zenrorex.menu.InjectedActivityBase;

import com.zenrorex.zenrorex.ui.DeviceInfoActivity;
import com.zenrorex.zenrorex.ui.exchange.FloatExchangeWizardActivity;
import com.zenrorex.zenrorex.ui.ussd.TelcoListActivity;
import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

public final class TelcoListContextListener implements OnContextAvailableListener {
    /**
     * Any value other than 0 or 1 selects the wizard branch; a kind that does not suit the held
     * activity fails at its cast.
     */
    public final int kind;
    public final AppCompatActivity activity;

    public TelcoListContextListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // c.b_2
    public final void onContextAvailable(Context context) {
        switch (this.kind) {
            case 0:
                TelcoListActivityBase telcoListActivityBase = (TelcoListActivityBase) this.activity;
                if (!telcoListActivityBase.injected) {
                    // Setting the flag before the call means a failed injection is not retried on
                    // a later callback.
                    telcoListActivityBase.injected = true;
                    ((TelcoListCallback) telcoListActivityBase.generatedComponent()).onTelcoList((TelcoListActivity) telcoListActivityBase);
                    return;
                }
                return;
            case 1:
                InjectedActivityBase injectedActivityBase = (InjectedActivityBase) this.activity;
                if (!injectedActivityBase.injected) {
                    // The device info component must implement DeviceInfoInjector or the cast
                    // throws.
                    injectedActivityBase.injected = true;
                    ((DeviceInfoInjector) injectedActivityBase.generatedComponent()).inject((DeviceInfoActivity) injectedActivityBase);
                    return;
                }
                return;
            default:
                BaseActivity floatExchangeWizardActivityBase = (BaseActivity) this.activity;
                if (!floatExchangeWizardActivityBase.injected) {
                    floatExchangeWizardActivityBase.injected = true;
                    ((FloatExchangeWizardCallback) floatExchangeWizardActivityBase.generatedComponent()).injectFloatExchangeWizardActivity((FloatExchangeWizardActivity) floatExchangeWizardActivityBase);
                    return;
                }
                return;
        }
    }
}
