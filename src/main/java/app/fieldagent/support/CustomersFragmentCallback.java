/*
 * Declares a single callback method taking a field-agent customers fragment.
 */
package app.fieldagent.support;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentCustomersFragment;

public interface CustomersFragmentCallback {
    public void showCustomers(FieldAgentCustomersFragment fieldAgentCustomersFragment);
}
