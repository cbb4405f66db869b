package app.ui.callbacks;

import menu.SplashActivityBase;
import app.zenrorex.menu.SplashCallback;

import com.zenrorex.zenrorex.ui.SplashActivity;
import com.zenrorex.zenrorex.ui.ussd.TransactionStatusActivity;

public final class TransactionStatusContextListener implements c.b_2 {
    public final int kind;
    public final g.d_2 activity;

    public TransactionStatusContextListener(g.d_2 activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // c.b_2
    public final void a(androidx.activity.j_2 context) {
        switch (this.kind) {
            case 0:
                TransactionStatusActivityBase transactionStatusActivityBase = (TransactionStatusActivityBase) this.activity;
                if (!transactionStatusActivityBase.injected) {
                    transactionStatusActivityBase.injected = true;
                    ((TransactionStatusVisitor) transactionStatusActivityBase.j()).onTransactionStatus((TransactionStatusActivity) transactionStatusActivityBase);
                    return;
                }
                return;
            default:
                SplashActivityBase splashActivityBase = (SplashActivityBase) this.activity;
                if (!splashActivityBase.injected) {
                    splashActivityBase.injected = true;
                    ((SplashCallback) splashActivityBase.j()).attach((SplashActivity) splashActivityBase);
                    return;
                }
                return;
        }
    }
}
