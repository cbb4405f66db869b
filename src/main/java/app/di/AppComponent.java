/*
 * Declares the abstract contract for the activity-level component that activities cast to their
 * injector and callback interfaces. AppInjectorImpl is the concrete subclass in this package: it
 * implements the abstract methods below and every joined interface method. Several of those
 * interface methods do nothing but forward to the abstract inject methods declared here. Keeping
 * both names lets each activity's field assignments be written once, in the implementation of the
 * abstract method.
 */
package app.di;

import app.fieldagent.support.Marker;
import app.ui.listeners.AuthActivityInjector;
import app.ui.report.ProfileActivityEntryPoint;
import app.zenrorex.menu.DeviceInfoInjector;
import app.zenrorex.menu.MainActivityCallback;
import app.zenrorex.menu.SplashCallback;

import com.zenrorex.zenrorex.ui.intro.AgentVerificationActivity;
import com.zenrorex.zenrorex.ui.intro.AppEntryPointActivity;
import com.zenrorex.zenrorex.ui.DeviceInfoActivity;
import app.customerreg.wizard.CustomerRegWizardInjector;
import app.fieldagent.support.HomeActivityInjector;
import app.fieldagent.support.NotificationsActivityInjector;
import app.loan.feedback.LoanRequestFeedbackInjector;
import app.onboarding.AgentVerificationInjector;
import app.onboarding.AppEntryPointInjector;
import app.onboarding.GeneralInterestFormInjector;
import app.onboarding.PermissionWizardInjector;
import app.onboarding.PostGeneralInterestFormInjector;
import app.priravio.TransactionDetailCallback;
import app.ui.callbacks.AgentSupportCallback;
import app.ui.callbacks.ChangePinVisitor;
import app.ui.callbacks.FloatServicesCallback;
import app.ui.callbacks.PayBillListener;
import app.ui.callbacks.PinInputCallback;
import app.ui.callbacks.StatusActivityCallback;
import app.ui.callbacks.TelcoFormCallback;
import app.ui.callbacks.TelcoListCallback;
import app.ui.callbacks.TransactionOverviewCallback;
import app.ui.callbacks.TransactionProgressCallback;
import app.ui.callbacks.TransactionStatusVisitor;
import app.ui.callbacks.TwoStepTestCallback;
import app.ui.listeners.LoginCallback;
import app.ui.listeners2.ScanCallback;
import app.ui.loan.LoanHistoryListener;
import app.ui.report.ProfileActivityInjector;
import app.ui.report.ProfileWizardComponent;
import com.zenrorex.zenrorex.ui.exchange.FloatExchangeWizardActivity;
import com.zenrorex.zenrorex.ui.intro.GeneralInterestFormActivity;
import com.zenrorex.zenrorex.ui.intro.PermissionWizardActivity;
import com.zenrorex.zenrorex.ui.intro.PostGeneralInterestFormActivity;
import com.zenrorex.zenrorex.ui.loan.application.feedback.LoanRequestFeedbackActivity;
import com.zenrorex.zenrorex.ui.navigation.floatRequest.FloatRequestNavHost;
import com.zenrorex.zenrorex.ui.ussd.AgentSupportActivity;
import com.zenrorex.zenrorex.ui.ussd.TelcoListActivity;

/**
 * The activity graph's contract: Hilt's entry points (activity component, view-model factories, fragment builder) and
 * every activity injector the Hilt bases and their context listeners cast the activity component to.
 */
public abstract class AppComponent implements
        dagger.hilt.android.components.ActivityComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent,
        SplashCallback, MainActivityCallback, DeviceInfoInjector, AuthActivityInjector,
        newpin.NewPinActivityInjector,
        pinreset.PinResetInjector, verification.AgentVerificationPinInjector, Marker,
        fieldagent.FieldAgentFloatCashRequestCallback,
        loanapplication.LoanApplicationCallback, ProfileActivityEntryPoint,
        app.ui.listeners.LoginCallback, app.onboarding.AppEntryPointInjector, app.onboarding.AgentVerificationInjector,
        CustomerRegWizardInjector, HomeActivityInjector, NotificationsActivityInjector, LoanRequestFeedbackInjector,
        GeneralInterestFormInjector, PermissionWizardInjector, PostGeneralInterestFormInjector, TransactionDetailCallback,
        AgentSupportCallback, ChangePinVisitor, FloatServicesCallback, PayBillListener, PinInputCallback,
        StatusActivityCallback, TelcoFormCallback, TelcoListCallback, TransactionOverviewCallback,
        TransactionProgressCallback, TransactionStatusVisitor, TwoStepTestCallback, ScanCallback, LoanHistoryListener,
        ProfileActivityInjector, ProfileWizardComponent,
        exchange.FloatExchangeWizardCallback, floatrequest.FloatRequestNavHostCallback,
        screens.IncomingAgentCallInjector {


    // AppInjectorImpl sets only tracker, to a new Navigator; its inject(DeviceInfoActivity)
    // override forwards here.
    public abstract void injectDeviceInfoActivity(DeviceInfoActivity activity);


    // Implemented to set analytics only; reached through AppInjectorImpl's
    // injectActivity(AgentVerificationActivity) overload.
    public abstract void injectAgentVerificationActivity(AgentVerificationActivity activity);


    // Implemented to set analytics and session; AppInjectorImpl's
    // injectActivity(AppEntryPointActivity) forwards here.
    public abstract void injectAppEntryPointActivity(AppEntryPointActivity activity);


    // The activity graph's own names for the injections whose injector interfaces name them otherwise.
    public abstract void injectPostGeneralInterestFormActivity(PostGeneralInterestFormActivity activity);
    // Implemented with permissionProvider from the telcoDependency provider; the
    // injectActivity(PermissionWizardActivity) override forwards here.
    public abstract void injectPermissionWizardActivity(PermissionWizardActivity activity);
    // onTelcoList forwards here; the implementation sets telcoRepository and analytics.
    public abstract void injectTelcoListActivity(TelcoListActivity activity);
    // onAgentSupport forwards here; the implementation sets only analytics.
    public abstract void injectAgentSupportActivity(AgentSupportActivity activity);
    // Reached from injectActivity(GeneralInterestFormActivity); the implementation sets analytics
    // and session.
    public abstract void injectGeneralInterestFormActivity(GeneralInterestFormActivity activity);
    // Reached from injectActivity(LoanRequestFeedbackActivity); the implementation sets tracker
    // only.
    public abstract void injectLoanRequestFeedbackActivity(LoanRequestFeedbackActivity activity);
}
