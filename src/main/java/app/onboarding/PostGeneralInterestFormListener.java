/*
 * Context-available listener shared by two activity bases, with index choosing which one it
 * injects. Index 0 treats the host as the post general interest form base, and any other value
 * treats it as a HiltActivityBase injected as the commission payments activity. Each path injects
 * at most once, guarded by the host's injected flag.
 */
package app.onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import app.compat.CompatActivity;
import app.ui.report.HiltActivityBase;
import app.ui.report.ProfileActivityInjector;

import com.zenrorex.zenrorex.ui.intro.PostGeneralInterestFormActivity;
import com.zenrorex.zenrorex.ui.profile.CommissionPaymentsActivity;

public final class PostGeneralInterestFormListener implements OnContextAvailableListener {

    public final int index;
    public final CompatActivity host;

    public PostGeneralInterestFormListener(final CompatActivity host, final int index) {
        this.index = index;
        this.host = host;
    }

    @Override
    public final void onContextAvailable(final Context activity) {
        // The host is cast to the class that matches the index, so a host paired with the wrong
        // index throws ClassCastException.
        switch (index) {
            default:
            {
                final HiltActivityBase host = (HiltActivityBase) this.host;
                // The flag is set before injecting, so a repeated callback skips injection, even
                // one that follows a failed injection.
                if (!host.injected) {
                    host.injected = true;
                    ((ProfileActivityInjector) host.generatedComponent()).inject((CommissionPaymentsActivity) host);
                    return;
                }
                return;
            }
            case 0:
            {
                final PostGeneralInterestFormBaseActivity host = (PostGeneralInterestFormBaseActivity) this.host;
                if (!host.injected) {
                    host.injected = true;
                    ((PostGeneralInterestFormInjector) host.generatedComponent()).injectActivity((PostGeneralInterestFormActivity) host);
                    return;
                }
                return;
            }
        }
    }
}
