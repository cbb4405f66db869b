/*
 * Callback that performs one action on a customer activations fragment.
 */
package app.fieldagent.support;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentCustomerActivationsFragment;

public interface ActivationsFragmentAction {
    void apply(FieldAgentCustomerActivationsFragment fragment);
}
