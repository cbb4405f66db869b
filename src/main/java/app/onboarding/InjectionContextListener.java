/*
 * Context-available listener shared by two activity bases, with index choosing which one it
 * injects. Index 0 treats the host as the app entry point base, and any other value treats it as
 * the loan request feedback base. Each path injects at most once, guarded by the host's injected
 * flag.
 */
package app.onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import app.compat.CompatActivity;
import app.loan.feedback.LoanRequestFeedbackBaseActivity;
import app.loan.feedback.LoanRequestFeedbackInjector;

import com.zenrorex.zenrorex.ui.intro.AppEntryPointActivity;
import com.zenrorex.zenrorex.ui.loan.application.feedback.LoanRequestFeedbackActivity;

public final class InjectionContextListener implements OnContextAvailableListener {

    public final int index;
    public final CompatActivity host;

    public InjectionContextListener(final CompatActivity host, final int index) {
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
                final LoanRequestFeedbackBaseActivity host = (LoanRequestFeedbackBaseActivity) this.host;
                // The flag is set before injecting, so a repeated callback skips injection, even
                // one that follows a failed injection.
                if (!host.injected) {
                    host.injected = true;
                    ((LoanRequestFeedbackInjector) host.generatedComponent()).injectActivity((LoanRequestFeedbackActivity) host);
                    return;
                }
                return;
            }
            case 0:
            {
                final AppEntryPointBaseActivity host = (AppEntryPointBaseActivity) this.host;
                if (!host.injected) {
                    host.injected = true;
                    ((AppEntryPointInjector) host.generatedComponent()).injectActivity((AppEntryPointActivity) host);
                    return;
                }
                return;
            }
        }
    }
}
