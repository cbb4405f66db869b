package app.ui.callbacks;

import com.zenrorex.zenrorex.ui.ussd.TelcoFormActivity;

public final class TelcoFormContextListener implements c.b_2 {
    public final TelcoFormActivityBase activity;

    public TelcoFormContextListener(TelcoFormActivityBase telcoFormActivityBase) {
        this.activity = telcoFormActivityBase;
    }

    @Override // c.b_2
    public final void a(androidx.activity.j_2 context) {
        TelcoFormActivityBase telcoFormActivityBase = this.activity;
        if (!telcoFormActivityBase.injected) {
            telcoFormActivityBase.injected = true;
            ((TelcoFormCallback) telcoFormActivityBase.j()).onTelcoForm((TelcoFormActivity) telcoFormActivityBase);
        }
    }
}
