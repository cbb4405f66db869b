package app.ui.callbacks;

import app.fieldagent.support.HomeActivityInjector;
import app.fieldagent.support.InjectableFragmentActivity;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentHomeActivity;
import com.zenrorex.zenrorex.ui.ussd.FloatServicesActivity;

public final class FloatServicesContextListener implements c.b_2 {
    public final int kind;
    public final g.d_2 activity;

    public FloatServicesContextListener(g.d_2 activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // c.b_2
    public final void a(androidx.activity.j_2 context) {
        switch (this.kind) {
            case 0:
                FloatServicesActivityBase floatServicesActivityBase = (FloatServicesActivityBase) this.activity;
                if (!floatServicesActivityBase.injected) {
                    floatServicesActivityBase.injected = true;
                    ((FloatServicesCallback) floatServicesActivityBase.j()).onFloatServices((FloatServicesActivity) floatServicesActivityBase);
                    return;
                }
                return;
            default:
                InjectableFragmentActivity injectableFragmentActivity = (InjectableFragmentActivity) this.activity;
                if (!injectableFragmentActivity.injected) {
                    injectableFragmentActivity.injected = true;
                    ((HomeActivityInjector) injectableFragmentActivity.j()).injectHomeActivity((FieldAgentHomeActivity) injectableFragmentActivity);
                    return;
                }
                return;
        }
    }
}
