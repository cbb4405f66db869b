/*
 * Injects one of two activities, once each, depending on kind: 0 for the float services base, and
 * any other value for the field agent home activity. Each branch checks the activity's injected
 * flag, sets it, and hands the activity to the matching injector obtained from generatedComponent.
 */
package app.ui.callbacks;

import app.fieldagent.support.HomeActivityInjector;
import app.fieldagent.support.InjectableFragmentActivity;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentHomeActivity;
import com.zenrorex.zenrorex.ui.ussd.FloatServicesActivity;
import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

public final class FloatServicesContextListener implements OnContextAvailableListener {
    /**
     * FloatServicesActivityBase passes 0; a kind that does not fit the held activity fails on the
     * cast.
     */
    public final int kind;
    public final AppCompatActivity activity;

    public FloatServicesContextListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // c.b_2
    public final void onContextAvailable(Context context) {
        switch (this.kind) {
            case 0:
                FloatServicesActivityBase floatServicesActivityBase = (FloatServicesActivityBase) this.activity;
                if (!floatServicesActivityBase.injected) {
                    floatServicesActivityBase.injected = true;
                    ((FloatServicesCallback) floatServicesActivityBase.generatedComponent()).onFloatServices((FloatServicesActivity) floatServicesActivityBase);
                    return;
                }
                return;
            default:
                InjectableFragmentActivity injectableFragmentActivity = (InjectableFragmentActivity) this.activity;
                // Setting the flag first means that if injection throws, it is not retried on a
                // later callback.
                if (!injectableFragmentActivity.injected) {
                    injectableFragmentActivity.injected = true;
                    ((HomeActivityInjector) injectableFragmentActivity.generatedComponent()).injectHomeActivity((FieldAgentHomeActivity) injectableFragmentActivity);
                    return;
                }
                return;
        }
    }
}
