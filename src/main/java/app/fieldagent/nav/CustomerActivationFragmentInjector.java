/*
 * Declares the member-injection call that the customer activation fragment's Hilt base makes once,
 * when it is attached.
 */
package app.fieldagent.nav;

import com.zenrorex.zenrorex.ui.fieldagent.bottomnav.FieldAgentCustomerActivationFragment;

public interface CustomerActivationFragmentInjector {
    void inject(FieldAgentCustomerActivationFragment fieldAgentCustomerActivationFragment);
}
