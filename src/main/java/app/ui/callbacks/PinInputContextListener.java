/*
 * Injects the PIN input activity for kind 0. For any other kind it only confirms the component of
 * the field agent transaction details activity. In both branches the injected flag is checked and
 * set first, so the work runs at most once per activity instance.
 */
package app.ui.callbacks;

import app.fieldagent.support.HiltActivityBase;
import app.fieldagent.support.Marker;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentTransactionDetailsActivity;
import com.zenrorex.zenrorex.ui.ussd.PinInputActivity;
import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

public final class PinInputContextListener implements OnContextAvailableListener {
    /**
     * PinInputActivityBase passes 0; the held activity must be of the type the chosen branch casts
     * to.
     */
    public final int kind;
    public final AppCompatActivity activity;

    public PinInputContextListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // c.b_2
    public final void onContextAvailable(Context context) {
        switch (this.kind) {
            case 0:
                PinInputActivityBase pinInputActivityBase = (PinInputActivityBase) this.activity;
                if (!pinInputActivityBase.injected) {
                    pinInputActivityBase.injected = true;
                    ((PinInputCallback) pinInputActivityBase.generatedComponent()).handle((PinInputActivity) pinInputActivityBase);
                    return;
                }
                return;
            default:
                HiltActivityBase hiltActivityBase = (HiltActivityBase) this.activity;
                if (!hiltActivityBase.injected) {
                    hiltActivityBase.injected = true;
                    // The cast confirms the component implements Marker; a different component
                    // type throws ClassCastException here.
                    Marker marker = (Marker) hiltActivityBase.generatedComponent();
                    // This otherwise unused cast fails fast if the activity is not a transaction
                    // details screen.
                    FieldAgentTransactionDetailsActivity detailsActivity = (FieldAgentTransactionDetailsActivity) hiltActivityBase;
                    // Nothing to inject; only the component is checked.
                    marker.getClass();
                    return;
                }
                return;
        }
    }
}
