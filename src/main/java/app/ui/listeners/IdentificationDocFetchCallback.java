package app.ui.listeners;

import com.zenrorex.zenrorex.ui.auth.EzeeMoneyFirstLoginFragment;

/**
 * Injector of EzeeMoneyFirstLoginFragment (HiltFirstLoginFragment). The fragment graph (FragmentMembersInjector) implements it.
 */
public interface IdentificationDocFetchCallback {
    void inject(EzeeMoneyFirstLoginFragment ezeeMoneyFirstLoginFragment);
}
