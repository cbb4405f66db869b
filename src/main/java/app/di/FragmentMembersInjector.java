package app.di;

import app.notifications.NotificationsFragment;
import app.ui.callbacks.ActionListFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.zenrorex.zenrorex.ui.MoreBottomSheetFragment;
import com.zenrorex.zenrorex.ui.auth.EzeeMoneyFirstLoginFragment;
import com.zenrorex.zenrorex.ui.auth.EzeeMoneyLoginFragment;
import com.zenrorex.zenrorex.ui.auth.EzeeMoneyResetPasswordFragment;
import com.zenrorex.zenrorex.ui.intro.AgentVerificationPinFragment;

public final class FragmentMembersInjector extends FragmentComponentBase {
    public final AppComponent2 component;
    public final AppInjectorImpl module;

    public FragmentMembersInjector(AppComponent2 appComponent2, AppInjectorImpl appInjectorImpl) {
        this.component = appComponent2;
        this.module = appInjectorImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return this.module.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectNavigatorTarget(NotificationsFragment navigatorTarget) {
        navigatorTarget.navigator = this.module.createNavigator();
    }


    @Override
    public void injectMoreBottomSheetFragment(MoreBottomSheetFragment moreBottomSheetFragment) {
        AppComponent2 appComponent = this.component;
        moreBottomSheetFragment.session = appComponent.authHelper.get();
        moreBottomSheetFragment.analytics = this.module.createNavigator();
        moreBottomSheetFragment.chatRepository = appComponent.createSessionStore();
    }


    @Override
    public void injectIntroComponent(AgentVerificationPinFragment agentVerificationPinFragment) {
        AppComponent2 appComponent = this.component;
        agentVerificationPinFragment.loadingDialog = this.module.createLoaderUtils();
        agentVerificationPinFragment.logoutEvents = appComponent.authHelper.get();
    }


    @Override
    public void injectActionListFragment(ActionListFragment actionListFragment) {
        AppComponent2 appComponent = this.component;
        actionListFragment.logoutEvents = appComponent.authHelper.get();
        actionListFragment.analytics = this.module.createNavigator();
    }


    @Override
    public void injectEzeeMoneyFirstLoginFragment(EzeeMoneyFirstLoginFragment ezeeMoneyFirstLoginFragment) {
        ezeeMoneyFirstLoginFragment.loaderUtil = this.module.createLoaderUtils();
        AppComponent2 appComponent = this.component;
        ezeeMoneyFirstLoginFragment.ezeeMoneyAuth = appComponent.ezeemoneyAuthBackend.get();
        ezeeMoneyFirstLoginFragment.tracker = appComponent.keyStorage.get();
    }

    @Override
    public void injectEzeeMoneyResetPasswordFragment(EzeeMoneyResetPasswordFragment ezeeMoneyResetPasswordFragment) {
        ezeeMoneyResetPasswordFragment.loaderUtil = this.module.createLoaderUtils();
        AppComponent2 appComponent = this.component;
        ezeeMoneyResetPasswordFragment.authBackend = appComponent.ezeemoneyAuthBackend.get();
        ezeeMoneyResetPasswordFragment.tracker = appComponent.keyStorage.get();
    }

    @Override
    public void injectEzeeMoneyLoginFragment(EzeeMoneyLoginFragment ezeeMoneyLoginFragment) {
        AppComponent2 appComponent = this.component;
        ezeeMoneyLoginFragment.ezeeMoneyAuth = appComponent.ezeemoneyAuthBackend.get();
        ezeeMoneyLoginFragment.loaderUtil = this.module.createLoaderUtils();
        ezeeMoneyLoginFragment.tracker = appComponent.keyStorage.get();
    }


    @Override
    public void inject(AgentVerificationPinFragment agentVerificationPinFragment) {
        injectIntroComponent(agentVerificationPinFragment);
    }


    @Override
    public void onActionListFragment(ActionListFragment actionListFragment) {
        injectActionListFragment(actionListFragment);
    }

    @Override
    public void inject(EzeeMoneyFirstLoginFragment ezeeMoneyFirstLoginFragment) {
        injectEzeeMoneyFirstLoginFragment(ezeeMoneyFirstLoginFragment);
    }

    @Override
    public void onLoginFragment(EzeeMoneyLoginFragment ezeeMoneyLoginFragment) {
        injectEzeeMoneyLoginFragment(ezeeMoneyLoginFragment);
    }

    @Override
    public void injectResetPasswordFragment(EzeeMoneyResetPasswordFragment ezeeMoneyResetPasswordFragment) {
        injectEzeeMoneyResetPasswordFragment(ezeeMoneyResetPasswordFragment);
    }


    @Override
    public void attach(MoreBottomSheetFragment moreBottomSheetFragment) {
        injectMoreBottomSheetFragment(moreBottomSheetFragment);
    }

    @Override
    public void inject(NotificationsFragment notificationsFragment) {
        injectNavigatorTarget(notificationsFragment);
    }
}
