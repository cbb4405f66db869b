/*
 * Runs member injection when an activity's context becomes available, for the pay-bill base (kind
 * 0) or the field agent notifications activity (other kinds). The component returned by
 * generatedComponent is cast to the matching injector, which receives the activity cast to its
 * concrete type.
 */
package app.ui.callbacks;

import fieldagent.FieldAgentNotificationsActivityBase;
import app.fieldagent.support.NotificationsActivityInjector;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentNotificationsActivity;
import com.zenrorex.zenrorex.ui.ussd.PayBillActivity;
import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

public final class PayBillContextListener implements OnContextAvailableListener {
    /**
     * Decides both casts in onContextAvailable; PayBillActivityBase constructs this with 0.
     */
    public final int kind;
    public final AppCompatActivity activity;

    public PayBillContextListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // c.b_2
    public final void onContextAvailable(Context context) {
        switch (this.kind) {
            case 0:
                PayBillActivityBase payBillActivityBase = (PayBillActivityBase) this.activity;
                // Once injected is true, this branch returns without requesting the component.
                if (!payBillActivityBase.injected) {
                    payBillActivityBase.injected = true;
                    ((PayBillListener) payBillActivityBase.generatedComponent()).handle((PayBillActivity) payBillActivityBase);
                    return;
                }
                return;
            default:
                FieldAgentNotificationsActivityBase fieldAgentNotificationsActivityBase = (FieldAgentNotificationsActivityBase) this.activity;
                // The notifications branch follows the same check-then-set order on its own base's
                // flag.
                if (!fieldAgentNotificationsActivityBase.injected) {
                    fieldAgentNotificationsActivityBase.injected = true;
                    ((NotificationsActivityInjector) fieldAgentNotificationsActivityBase.generatedComponent()).inject((FieldAgentNotificationsActivity) fieldAgentNotificationsActivityBase);
                    return;
                }
                return;
        }
    }
}
