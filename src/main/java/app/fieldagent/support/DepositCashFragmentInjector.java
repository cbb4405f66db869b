/*
 * One-method contract that receives a FieldPriraVioCashFragment for its implementer.
 */
package app.fieldagent.support;

import com.zenrorex.zenrorex.ui.fieldagent.FieldPriraVioCashFragment;

public interface DepositCashFragmentInjector {
    void injectDepositCash(FieldPriraVioCashFragment fieldPriraVioCashFragment);
}
