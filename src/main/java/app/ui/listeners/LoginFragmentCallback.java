/*
 * Callback contract that receives an EzeeMoneyLoginFragment instance.
 */
package app.ui.listeners;

import com.zenrorex.zenrorex.ui.auth.EzeeMoneyLoginFragment;

public interface LoginFragmentCallback {
    void onLoginFragment(EzeeMoneyLoginFragment fragment);

}
