/*
 * Injection call that HiltResetPasswordFragment makes on its generated component.
 */
package app.ui.listeners;

import com.zenrorex.zenrorex.ui.auth.EzeeMoneyResetPasswordFragment;

public interface ResetPasswordFragmentInjector {
    void injectResetPasswordFragment(EzeeMoneyResetPasswordFragment ezeeMoneyResetPasswordFragment);
}
