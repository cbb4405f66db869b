package app.di;

import app.fieldagent.support.AdvanceCashInjector;
import app.fieldagent.support.FieldAgentMarker;
import app.fieldagent.support.FieldAgentNavMarker;
import app.fieldagent.support.FieldAgentReviewRemittanceInjector;
import app.notifications.NotificationsFragment;
import app.priravio.FloatCashMarker;
import app.priravio.StatusNavigationMarker;
import app.profile.WizardListener;
import app.profile.WizardPageMarker;
import app.profile.WizardStateMarker;
import app.profile.WizardStep;
import app.ui.balance.BalanceComponent;
import app.ui.balance.BalanceDetailComponent;
import app.ui.balance.BalanceListComponent;
import app.ui.callbacks.ActionListFragment;
import app.ui.callbacks.SelectionRegistry;
import app.ui.handlers.AccountsQueryCallable;
import app.ui.handlers.GeneratedFragmentComponent;
import app.ui.handlers.RemittanceComponent;
import app.ui.history.HistoryComponent;
import app.zenrorex.menu.MoreBottomSheetCallback;
import com.zenrorex.zenrorex.ui.MoreBottomSheetFragment;
import com.zenrorex.zenrorex.ui.auth.EzeeMoneyFirstLoginFragment;
import com.zenrorex.zenrorex.ui.auth.EzeeMoneyLoginFragment;
import com.zenrorex.zenrorex.ui.auth.EzeeMoneyResetPasswordFragment;
import com.zenrorex.zenrorex.ui.intro.AgentVerificationPinFragment;

/**
 * The fragment graph's contract: Hilt's entry points (fragment component, view-model factories) and every
 * fragment injector the Hilt fragment bases cast the fragment component to.
 */
public abstract class FragmentComponentBase implements
        dagger.hilt.android.components.FragmentComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.internal.GeneratedComponent,
        app.fieldagent.review.ReviewRequestsFragmentInjector,
        AdvanceCashInjector,
        FieldAgentMarker,
        FieldAgentNavMarker,
        FieldAgentReviewRemittanceInjector,
        app.notifications.FragmentInjector,
        FloatCashMarker,
        StatusNavigationMarker, WizardListener, WizardPageMarker,
        WizardStateMarker, WizardStep, BalanceComponent, BalanceDetailComponent,
        BalanceListComponent, SelectionRegistry, AccountsQueryCallable,
        GeneratedFragmentComponent, RemittanceComponent, HistoryComponent,
        MoreBottomSheetCallback {

    // The fragment graph's own names for the injections (FragmentMembersInjector).
    public abstract void injectNavigatorTarget(NotificationsFragment notificationsFragment);


    public abstract void injectMoreBottomSheetFragment(MoreBottomSheetFragment moreBottomSheetFragment);


    public abstract void injectIntroComponent(AgentVerificationPinFragment agentVerificationPinFragment);


    public abstract void injectActionListFragment(ActionListFragment actionListFragment);


    public abstract void injectEzeeMoneyFirstLoginFragment(EzeeMoneyFirstLoginFragment ezeeMoneyFirstLoginFragment);

    public abstract void injectEzeeMoneyResetPasswordFragment(EzeeMoneyResetPasswordFragment ezeeMoneyResetPasswordFragment);

    public abstract void injectEzeeMoneyLoginFragment(EzeeMoneyLoginFragment ezeeMoneyLoginFragment);


}
