/*
 * Injects either the transaction status base (kind 0) or the splash activity (any other kind), at
 * most once per instance, handing each to the interface its component implements.
 */
package app.ui.callbacks;

import app.zenrorex.menu.InjectedActivityBaseB;
import app.zenrorex.menu.SplashCallback;

import com.zenrorex.zenrorex.ui.SplashActivity;
import com.zenrorex.zenrorex.ui.ussd.TransactionStatusActivity;
import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

public final class TransactionStatusContextListener implements OnContextAvailableListener {
    /**
     * TransactionStatusActivityBase creates this with 0; the chosen branch's cast must match the
     * held activity.
     */
    public final int kind;
    public final AppCompatActivity activity;

    public TransactionStatusContextListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // c.b_2
    public final void onContextAvailable(Context context) {
        switch (this.kind) {
            case 0:
                TransactionStatusActivityBase transactionStatusActivityBase = (TransactionStatusActivityBase) this.activity;
                // The flag is checked and set before the component is requested, so repeat
                // callbacks return immediately.
                if (!transactionStatusActivityBase.injected) {
                    transactionStatusActivityBase.injected = true;
                    ((TransactionStatusVisitor) transactionStatusActivityBase.generatedComponent()).onTransactionStatus((TransactionStatusActivity) transactionStatusActivityBase);
                    return;
                }
                return;
            default:
                InjectedActivityBaseB splashActivityBase = (InjectedActivityBaseB) this.activity;
                // The splash branch guards its own base's flag in the same order.
                if (!splashActivityBase.injected) {
                    splashActivityBase.injected = true;
                    ((SplashCallback) splashActivityBase.generatedComponent()).attach((SplashActivity) splashActivityBase);
                    return;
                }
                return;
        }
    }
}
