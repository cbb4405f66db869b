/*
 * Parked by slice S1 (round 2, ROUND2.md rule 3): the lines of AppComponent.java below name screens, view models or
 * classes that do not compile yet, so the rest of the class could not join the build with them. When one of
 * them compiles, move its lines back unchanged into AppComponent.java (and an interface back into its
 * implements list). Not compiled: the build leaves *Part.java out.
 */
package app.di;

// ---- imports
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

// ---- member injectPostGeneralInterestFormActivity
    // The activity graph's own names for the injections whose injector interfaces name them otherwise.
    public abstract void injectPostGeneralInterestFormActivity(PostGeneralInterestFormActivity activity);

// ---- member injectPermissionWizardActivity
    public abstract void injectPermissionWizardActivity(PermissionWizardActivity activity);

// ---- member injectTelcoListActivity
    public abstract void injectTelcoListActivity(TelcoListActivity activity);

// ---- member injectAgentSupportActivity
    public abstract void injectAgentSupportActivity(AgentSupportActivity activity);

// ---- member injectGeneralInterestFormActivity
    public abstract void injectGeneralInterestFormActivity(GeneralInterestFormActivity activity);

// ---- member injectLoanRequestFeedbackActivity
    public abstract void injectLoanRequestFeedbackActivity(LoanRequestFeedbackActivity activity);
