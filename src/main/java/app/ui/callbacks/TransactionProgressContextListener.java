package app.ui.callbacks;

import menu.MainActivityBase;
import app.zenrorex.menu.MainActivityCallback;

import com.zenrorex.zenrorex.ui.MainActivity;
import com.zenrorex.zenrorex.ui.ussd.TransactionProgressActivity;

public final class TransactionProgressContextListener implements c.b_2 {
    public final int kind;
    public final g.d_2 activity;

    public TransactionProgressContextListener(g.d_2 activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // c.b_2
    public final void a(androidx.activity.j_2 context) {
        switch (this.kind) {
            case 0:
                TransactionProgressActivityBase transactionProgressActivityBase = (TransactionProgressActivityBase) this.activity;
                if (!transactionProgressActivityBase.injected) {
                    transactionProgressActivityBase.injected = true;
                    ((TransactionProgressCallback) transactionProgressActivityBase.j()).onTransactionProgress((TransactionProgressActivity) transactionProgressActivityBase);
                    return;
                }
                return;
            default:
                MainActivityBase mainActivityBase = (MainActivityBase) this.activity;
                if (!mainActivityBase.injected) {
                    mainActivityBase.injected = true;
                    ((MainActivityCallback) mainActivityBase.j()).attach((MainActivity) mainActivityBase);
                    return;
                }
                return;
        }
    }
}
