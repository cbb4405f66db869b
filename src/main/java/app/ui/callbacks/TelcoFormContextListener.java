/*
 * Injects a TelcoFormActivityBase once when its context becomes available, by handing the activity
 * to the component obtained from generatedComponent.
 */
package app.ui.callbacks;

import com.zenrorex.zenrorex.ui.ussd.TelcoFormActivity;
import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

public final class TelcoFormContextListener implements OnContextAvailableListener {
    /**
     * Typed to the base class, so unlike the kind-switched listeners, the held field needs no cast
     * before its flag is read.
     */
    public final TelcoFormActivityBase activity;

    public TelcoFormContextListener(TelcoFormActivityBase telcoFormActivityBase) {
        this.activity = telcoFormActivityBase;
    }

    @Override // c.b_2
    public final void onContextAvailable(Context context) {
        TelcoFormActivityBase telcoFormActivityBase = this.activity;
        if (!telcoFormActivityBase.injected) {
            telcoFormActivityBase.injected = true;
            ((TelcoFormCallback) telcoFormActivityBase.generatedComponent()).onTelcoForm((TelcoFormActivity) telcoFormActivityBase);
        }
    }
}
