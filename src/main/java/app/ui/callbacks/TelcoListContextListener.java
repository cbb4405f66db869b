package app.ui.callbacks;

import exchange.FloatExchangeWizardActivityBase;
import exchange.FloatExchangeWizardCallback;
import app.zenrorex.menu.DeviceInfoInjector;
import app.zenrorex.menu.InjectedActivityBase;

import com.zenrorex.zenrorex.ui.DeviceInfoActivity;
import com.zenrorex.zenrorex.ui.exchange.FloatExchangeWizardActivity;
import com.zenrorex.zenrorex.ui.ussd.TelcoListActivity;

public final class TelcoListContextListener implements c.b_2 {
    public final int kind;
    public final g.d_2 activity;

    public TelcoListContextListener(g.d_2 activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // c.b_2
    public final void a(androidx.activity.j_2 context) {
        switch (this.kind) {
            case 0:
                TelcoListActivityBase telcoListActivityBase = (TelcoListActivityBase) this.activity;
                if (!telcoListActivityBase.injected) {
                    telcoListActivityBase.injected = true;
                    ((TelcoListCallback) telcoListActivityBase.j()).onTelcoList((TelcoListActivity) telcoListActivityBase);
                    return;
                }
                return;
            case 1:
                InjectedActivityBase injectedActivityBase = (InjectedActivityBase) this.activity;
                if (!injectedActivityBase.injected) {
                    injectedActivityBase.injected = true;
                    ((DeviceInfoInjector) injectedActivityBase.j()).inject((DeviceInfoActivity) injectedActivityBase);
                    return;
                }
                return;
            default:
                FloatExchangeWizardActivityBase floatExchangeWizardActivityBase = (FloatExchangeWizardActivityBase) this.activity;
                if (!floatExchangeWizardActivityBase.injected) {
                    floatExchangeWizardActivityBase.injected = true;
                    ((FloatExchangeWizardCallback) floatExchangeWizardActivityBase.j()).onFloatExchangeWizard((FloatExchangeWizardActivity) floatExchangeWizardActivityBase);
                    return;
                }
                return;
        }
    }
}
