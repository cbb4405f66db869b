/*
 * Runs one-time injection for the transaction progress base when kind is 0 and for the main
 * activity otherwise. Each branch casts the activity's component to the interface that receives
 * it.
 */
package app.ui.callbacks;

import app.zenrorex.menu.InjectedActivityBaseZ;
import app.zenrorex.menu.MainActivityCallback;

import com.zenrorex.zenrorex.ui.MainActivity;
import com.zenrorex.zenrorex.ui.ussd.TransactionProgressActivity;
import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

public final class TransactionProgressContextListener implements OnContextAvailableListener {
    /**
     * TransactionProgressActivityBase passes 0; pairing a kind with the wrong activity type throws
     * ClassCastException at the cast.
     */
    public final int kind;
    public final AppCompatActivity activity;

    public TransactionProgressContextListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // c.b_2
    public final void onContextAvailable(Context context) {
        switch (this.kind) {
            case 0:
                TransactionProgressActivityBase transactionProgressActivityBase = (TransactionProgressActivityBase) this.activity;
                // Returns without work when already injected; otherwise the flag is set before
                // injection, so a failure is not retried.
                if (!transactionProgressActivityBase.injected) {
                    transactionProgressActivityBase.injected = true;
                    ((TransactionProgressCallback) transactionProgressActivityBase.generatedComponent()).onTransactionProgress((TransactionProgressActivity) transactionProgressActivityBase);
                    return;
                }
                return;
            default:
                InjectedActivityBaseZ mainActivityBase = (InjectedActivityBaseZ) this.activity;
                // The main activity branch follows the same order on its own base's flag.
                if (!mainActivityBase.injected) {
                    mainActivityBase.injected = true;
                    ((MainActivityCallback) mainActivityBase.generatedComponent()).attach((MainActivity) mainActivityBase);
                    return;
                }
                return;
        }
    }
}
