package app.ui.callbacks;

import floatrequest.FloatRequestNavHostBase;
import floatrequest.FloatRequestNavHostCallback;
import loanhistory.InjectableActivity;
import app.ui.loan.LoanHistoryListener;

import com.zenrorex.zenrorex.ui.loan.history.LoanHistoryActivity;
import com.zenrorex.zenrorex.ui.navigation.floatRequest.FloatRequestNavHost;
import com.zenrorex.zenrorex.ui.ussd.StatusActivity;

public final class StatusContextListener implements c.b_2 {
    public final int kind;
    public final g.d_2 activity;

    public StatusContextListener(g.d_2 activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // c.b_2
    public final void a(androidx.activity.j_2 context) {
        switch (this.kind) {
            case 0:
                StatusActivityBase statusActivityBase = (StatusActivityBase) this.activity;
                if (!statusActivityBase.injected) {
                    statusActivityBase.injected = true;
                    ((StatusActivityCallback) statusActivityBase.j()).onStatusActivity((StatusActivity) statusActivityBase);
                    return;
                }
                return;
            case 1:
                InjectableActivity injectableActivity = (InjectableActivity) this.activity;
                if (!injectableActivity.injected) {
                    injectableActivity.injected = true;
                    ((LoanHistoryListener) injectableActivity.j()).onLoanHistoryOpened((LoanHistoryActivity) injectableActivity);
                    return;
                }
                return;
            default:
                FloatRequestNavHostBase floatRequestNavHostBase = (FloatRequestNavHostBase) this.activity;
                if (!floatRequestNavHostBase.injected) {
                    floatRequestNavHostBase.injected = true;
                    ((FloatRequestNavHostCallback) floatRequestNavHostBase.j()).onFloatRequestNavHost((FloatRequestNavHost) floatRequestNavHostBase);
                    return;
                }
                return;
        }
    }
}
