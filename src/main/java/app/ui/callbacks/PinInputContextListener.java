package app.ui.callbacks;

import app.fieldagent.support.HiltActivityBase;
import app.fieldagent.support.Marker;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentTransactionDetailsActivity;
import com.zenrorex.zenrorex.ui.ussd.PinInputActivity;

public final class PinInputContextListener implements c.b_2 {
    public final int kind;
    public final g.d_2 activity;

    public PinInputContextListener(g.d_2 activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // c.b_2
    public final void a(androidx.activity.j_2 context) {
        switch (this.kind) {
            case 0:
                PinInputActivityBase pinInputActivityBase = (PinInputActivityBase) this.activity;
                if (!pinInputActivityBase.injected) {
                    pinInputActivityBase.injected = true;
                    ((PinInputCallback) pinInputActivityBase.j()).handle((PinInputActivity) pinInputActivityBase);
                    return;
                }
                return;
            default:
                HiltActivityBase hiltActivityBase = (HiltActivityBase) this.activity;
                if (!hiltActivityBase.injected) {
                    hiltActivityBase.injected = true;
                    Marker marker = (Marker) hiltActivityBase.j();
                    FieldAgentTransactionDetailsActivity detailsActivity = (FieldAgentTransactionDetailsActivity) hiltActivityBase;
                    // Nothing to inject; only the component is checked.
                    marker.getClass();
                    return;
                }
                return;
        }
    }
}
