package app.ui.callbacks;

import fieldagent.FieldAgentNotificationsActivityBase;
import app.fieldagent.support.NotificationsActivityInjector;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentNotificationsActivity;
import com.zenrorex.zenrorex.ui.ussd.PayBillActivity;

public final class PayBillContextListener implements c.b_2 {
    public final int kind;
    public final g.d_2 activity;

    public PayBillContextListener(g.d_2 activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // c.b_2
    public final void a(androidx.activity.j_2 context) {
        switch (this.kind) {
            case 0:
                PayBillActivityBase payBillActivityBase = (PayBillActivityBase) this.activity;
                if (!payBillActivityBase.injected) {
                    payBillActivityBase.injected = true;
                    ((PayBillListener) payBillActivityBase.j()).handle((PayBillActivity) payBillActivityBase);
                    return;
                }
                return;
            default:
                FieldAgentNotificationsActivityBase fieldAgentNotificationsActivityBase = (FieldAgentNotificationsActivityBase) this.activity;
                if (!fieldAgentNotificationsActivityBase.injected) {
                    fieldAgentNotificationsActivityBase.injected = true;
                    ((NotificationsActivityInjector) fieldAgentNotificationsActivityBase.j()).inject((FieldAgentNotificationsActivity) fieldAgentNotificationsActivityBase);
                    return;
                }
                return;
        }
    }
}
