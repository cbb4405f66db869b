/*
 * Injector contract whose single method takes the CommissionPaymentsActivity to inject into.
 */
package app.ui.report;

import com.zenrorex.zenrorex.ui.profile.CommissionPaymentsActivity;

public interface ProfileActivityInjector {
    void inject(CommissionPaymentsActivity activity);
}
