/*
 * Declares a callback that receives the first-login fragment it should act on.
 */
package app.ui.listeners;

import com.zenrorex.zenrorex.ui.auth.EzeeMoneyFirstLoginFragment;

public interface FirstLoginConsumer {
	void handleFirstLogin(EzeeMoneyFirstLoginFragment fragment);
}
