/*
 * Declares the abstract contract for the fragment-level component: a Hilt FragmentComponent and
 * fragment view-model entry point that also joins dozens of fragment injector, listener and marker
 * interfaces. Each abstract method below takes one fragment or listener and returns nothing, so
 * any concrete subclass must supply every one of them along with the interface methods. Three
 * pairs of interfaces share a simple name (IdentificationDocFetchCallback,
 * ReviewRequestsFragmentInjector and FragmentInjector), so each is written with its full package
 * to keep them apart.
 */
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
import app.customerreg.wizard.AddressStepNavigator;
import app.customerreg.wizard.ContractStepNavigator;
import app.customerreg.wizard.CustomerDetailsNavigator;
import app.customerreg.wizard.EcowasIdBackStepNavigator;
import app.customerreg.wizard.EcowasIdFrontStepNavigator;
import app.customerreg.wizard.IdDetailsNavigator;
import app.customerreg.wizard.PassportDataStepInjector;
import app.customerreg.wizard.PassportFrontStepInjector;
import app.customerreg.wizard.PersonOfContactStepComponent;
import app.customerreg.wizard.PinStepEntryPoint;
import app.customerreg.wizard.ProfilePhotoStepInjector;
import app.customerreg.wizard.SignStepInjector;
import app.customerreg.wizard.StatusStepInjector;
import app.fieldagent.nav.AgentsFragmentInjector;
import app.fieldagent.nav.CustomerActivationFragmentInjector;
import app.fieldagent.review.CardComponent;
import app.fieldagent.review.CardListener;
import app.fieldagent.support.AcsAgentDiscoveryCallback;
import app.fieldagent.support.ActivationsFragmentAction;
import app.fieldagent.support.AgentDiscoveryInjector;
import app.fieldagent.support.AllTransactionsInjector;
import app.fieldagent.support.CollectCashInjector;
import app.fieldagent.support.CustomersFragmentCallback;
import app.fieldagent.support.DepositCashFragmentInjector;
import app.fieldagent.support.DiscoveryFragmentInjector;
import app.fieldagent.support.FieldAgentReportDetailInjector;
import app.fieldagent.support.FieldAgentReportInjector;
import app.fieldagent.support.FieldAgentRequestFloatInjector;
import app.fieldagent.support.FieldVisitFragmentInjector;
import app.fieldagent.support.MyAgentsCallback;
import app.fieldagent.support.StatusFragmentBinder;
import app.loan.LoanDetailsFragment;
import app.loan.LoanReviewFragment;
import app.loan.wizard.LoanPinFragment;
import app.loan.wizard.LoanSignatureFragment;
import app.loan.wizard.LoanSuccessFragment;
import app.loan.wizard.LoanSummaryFragment;
import app.loan.wizard.LoanTermsFragment;
import app.loan.wizard.PinFragmentListener;
import app.loan.wizard.SignatureFragmentListener;
import app.loan.wizard.SuccessFragmentListener;
import app.loan.wizard.SummaryFragmentListener;
import app.loan.wizard.TermsFragmentListener;
import app.onboarding.IntroComponent;
import app.priravio.CyadPriraVioFragment;
import app.priravio.DailyReportCallback;
import app.priravio.DailyReportFragment;
import app.priravio.DepositFragmentListener;
import app.priravio.LogDetailCallback;
import app.priravio.ProfileComponent;
import app.priravio.ProfileListener;
import app.priravio.ReportSelectListener;
import app.priravio.TransactionPageCallback;
import app.priravio.TransactionReportFragment;
import app.priravio.TransactionSelectListener;
import app.ui.FragmentAttachListener;
import app.ui.LoanApplicationFragment;
import app.ui.callbacks.ActionListReadyCallback;
import app.ui.listeners.IdentificationDocFetchCallback;
import app.ui.listeners.LoginFragmentCallback;
import app.ui.listeners.ResetPasswordFragmentInjector;
import app.ui.loan.CurrentLoansFragment;
import app.ui.loan.CurrentLoansListener;
import app.ui.loan.PastLoansFragment;
import app.ui.loan.PastLoansListener;
import app.ui.menu.MenuComponent;
import app.ui.menu.MenuListener;
import app.ui.report.ReportFragment;
import app.ui.report.ReportFragmentInjector;
import com.zenrorex.zenrorex.ui.fieldagent.AcsAgentDiscoveryFragment;
import com.zenrorex.zenrorex.ui.fieldagent.EzeeMoneyAgentDiscoveryFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentAgentDiscoveryFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentAllTransactionsFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentCollectCashFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentCustomerActivationsFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentCustomersFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentIssueCashFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentLogFieldVisitFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentMyAgentsFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentReportDetailFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentReportFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentRequestFloatFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentReviewRequestsFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentStatusFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldPriraVioCashFragment;
import com.zenrorex.zenrorex.ui.fieldagent.bottomnav.FieldAgentAgentsFragment;
import com.zenrorex.zenrorex.ui.fieldagent.bottomnav.FieldAgentCustomerActivationFragment;
import com.zenrorex.zenrorex.ui.fieldagent.bottomnav.FieldAgentTransactionsFragment;
import com.zenrorex.zenrorex.ui.navigation.floatRequest.ActiveFloatRequestFragment;
import com.zenrorex.zenrorex.ui.navigation.floatRequest.FloatRequestFragment;
import com.zenrorex.zenrorex.ui.navigation.floatRequest.FloatRequestHistoryFragment;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegAddressStepFragment;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegContractStepFragment;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegCustomerDetailsStepFragment;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegEcowasIdBackStepFragment;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegEcowasIdFrontStepFragment;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegIdDetailsStepFragment;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegPassportDataStepFragment;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegPassportFrontStepFragment;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegPersonOfContactStepFragment;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegPinStepFragment;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegProfilePhotoStepFragment;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegSignStepFragment;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegStatusStepFragment;
import com.zenrorex.zenrorex.ui.transaction.LogDetailFragment;
import com.zenrorex.zenrorex.ui.transaction.TransactionTabFragment;
import com.zenrorex.zenrorex.ui.transaction.TransactionsFragment;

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
        MoreBottomSheetCallback,
        app.onboarding.IntroComponent, app.ui.callbacks.ActionListReadyCallback,
        app.ui.IdentificationDocFetchCallback, app.ui.AgentWithRelationsCallable, app.ui.listeners.IdentificationDocFetchCallback, app.ui.listeners.LoginFragmentCallback,
        app.ui.listeners.ResetPasswordFragmentInjector,
        AddressStepNavigator, ContractStepNavigator, CustomerDetailsNavigator, EcowasIdBackStepNavigator,
        EcowasIdFrontStepNavigator, IdDetailsNavigator, PassportDataStepInjector, PassportFrontStepInjector,
        PersonOfContactStepComponent, PinStepEntryPoint, ProfilePhotoStepInjector, SignStepInjector,
        StatusStepInjector, AgentsFragmentInjector, CustomerActivationFragmentInjector, CardComponent,
        AcsAgentDiscoveryCallback, ActivationsFragmentAction, AgentDiscoveryInjector, AllTransactionsInjector,
        CollectCashInjector, CustomersFragmentCallback, DepositCashFragmentInjector, DiscoveryFragmentInjector,
        FieldAgentReportDetailInjector, FieldAgentReportInjector, FieldAgentRequestFloatInjector, FieldVisitFragmentInjector,
        MyAgentsCallback, StatusFragmentBinder, PinFragmentListener, SignatureFragmentListener,
        SuccessFragmentListener, SummaryFragmentListener, TermsFragmentListener, DailyReportCallback,
        DepositFragmentListener, LogDetailCallback, ProfileComponent, ReportSelectListener,
        TransactionPageCallback, TransactionSelectListener, FragmentAttachListener,
        CurrentLoansListener, PastLoansListener, MenuComponent, ReportFragmentInjector,
        floatrequest.ActiveFloatRequestInjector, floatrequest.FloatRequestFragmentInjector, floatrequest.FloatRequestHistoryInjector, app.fieldagent.nav.TransactionsFragmentInjector,
        app.fieldagent.support.ReviewRequestsFragmentInjector, app.fieldagent.support.FragmentInjector {

    // The fragment graph's own names for the injections (FragmentMembersInjector).
    public abstract void injectNavigatorTarget(NotificationsFragment notificationsFragment);


    // Takes the More bottom sheet fragment; like every method here it is abstract, so the concrete
    // fragment component decides which of its fields to set.
    public abstract void injectMoreBottomSheetFragment(MoreBottomSheetFragment moreBottomSheetFragment);


    // Despite its name, the parameter is an AgentVerificationPinFragment; the parameter type
    // decides which fragment this injects.
    public abstract void injectIntroComponent(AgentVerificationPinFragment agentVerificationPinFragment);


    // Takes the ActionListFragment type from app.ui.callbacks, the package that also supplies
    // ActionListReadyCallback and SelectionRegistry above.
    public abstract void injectActionListFragment(ActionListFragment actionListFragment);


    // First of three EzeeMoney auth fragments from the ui.auth package; the first-login,
    // reset-password and login screens each get their own method.
    public abstract void injectEzeeMoneyFirstLoginFragment(EzeeMoneyFirstLoginFragment ezeeMoneyFirstLoginFragment);

    // Reset-password screen of the EzeeMoney auth group.
    public abstract void injectEzeeMoneyResetPasswordFragment(EzeeMoneyResetPasswordFragment ezeeMoneyResetPasswordFragment);

    // Login screen of the EzeeMoney auth group.
    public abstract void injectEzeeMoneyLoginFragment(EzeeMoneyLoginFragment ezeeMoneyLoginFragment);



    // Takes a ProfileListener from app.priravio rather than a fragment class; ProfileListener
    // itself is not among the implemented interfaces, only ProfileComponent is.
    public abstract void injectProfileListener(ProfileListener profileListener);
    // Success step of the loan wizard in app.loan.wizard; the terms, summary, signature, PIN and
    // success fragments each have a separate method.
    public abstract void injectLoanSuccessFragment(LoanSuccessFragment loanSuccessFragment);
    // Current-loans list from app.ui.loan; past loans have their own method further down.
    public abstract void injectCurrentLoansFragment(CurrentLoansFragment currentLoansFragment);
    // LoanApplicationFragment comes from app.ui, not from the app.loan packages the other loan
    // fragments use.
    public abstract void injectLoanApplicationFragment(LoanApplicationFragment loanApplicationFragment);
    // Terms step of the loan wizard.
    public abstract void injectLoanTermsFragment(LoanTermsFragment loanTermsFragment);
    // Transaction report fragment from app.priravio.
    public abstract void injectTransactionReportFragment(TransactionReportFragment transactionReportFragment);
    // Takes a CardListener from app.fieldagent.review; the implemented interface from that package
    // is CardComponent, not CardListener.
    public abstract void injectCardListener(CardListener cardListener);
    // Loan details screen from app.loan, outside the wizard subpackage.
    public abstract void injectLoanDetailsFragment(LoanDetailsFragment loanDetailsFragment);
    // Summary step of the loan wizard.
    public abstract void injectLoanSummaryFragment(LoanSummaryFragment loanSummaryFragment);
    // Signature step of the loan wizard.
    public abstract void injectLoanSignatureFragment(LoanSignatureFragment loanSignatureFragment);
    // Loan review screen from app.loan.
    public abstract void injectLoanReviewFragment(LoanReviewFragment loanReviewFragment);
    // Past-loans list from app.ui.loan, the counterpart of injectCurrentLoansFragment.
    public abstract void injectPastLoansFragment(PastLoansFragment pastLoansFragment);
    // CyadPriraVioFragment from app.priravio.
    public abstract void injectCyadPriraVioFragment(CyadPriraVioFragment cyadPriraVioFragment);
    // PIN step of the loan wizard.
    public abstract void injectLoanPinFragment(LoanPinFragment loanPinFragment);
    // Customer activation fragment from the bottomnav package; the similarly named
    // injectFieldAgentCustomerActivationsFragment below takes a different class from
    // ui.fieldagent.
    public abstract void injectFieldAgentCustomerActivationFragment(FieldAgentCustomerActivationFragment fieldAgentCustomerActivationFragment);
    // One of three fragments from ui.navigation.floatRequest; history and active requests have
    // their own methods.
    public abstract void injectFloatRequestFragment(FloatRequestFragment floatRequestFragment);
    // History screen of the float request navigation.
    public abstract void injectFloatRequestHistoryFragment(FloatRequestHistoryFragment floatRequestHistoryFragment);
    // Takes a MenuListener from app.ui.menu; the implemented interface from that package is
    // MenuComponent.
    public abstract void injectMenuListener(MenuListener menuListener);
    // Active float requests fragment, third of the floatRequest group.
    public abstract void injectActiveFloatRequestFragment(ActiveFloatRequestFragment activeFloatRequestFragment);
    // My-agents list from ui.fieldagent, like most of the field agent fragments that follow.
    public abstract void injectFieldAgentMyAgentsFragment(FieldAgentMyAgentsFragment fieldAgentMyAgentsFragment);
    // ACS variant, one of three agent discovery fragments alongside the EzeeMoney and field-agent
    // variants.
    public abstract void injectAcsAgentDiscoveryFragment(AcsAgentDiscoveryFragment acsAgentDiscoveryFragment);
    // EzeeMoney variant of agent discovery.
    public abstract void injectEzeeMoneyAgentDiscoveryFragment(EzeeMoneyAgentDiscoveryFragment ezeeMoneyAgentDiscoveryFragment);
    // Field agent status fragment.
    public abstract void injectFieldAgentStatusFragment(FieldAgentStatusFragment fieldAgentStatusFragment);
    // Field agent float request screen, a different class from the navigation FloatRequestFragment
    // above.
    public abstract void injectFieldAgentRequestFloatFragment(FieldAgentRequestFloatFragment fieldAgentRequestFloatFragment);
    // All-transactions list from ui.fieldagent, distinct from the bottomnav
    // FieldAgentTransactionsFragment injected below.
    public abstract void injectFieldAgentAllTransactionsFragment(FieldAgentAllTransactionsFragment fieldAgentAllTransactionsFragment);
    // Field visit logging fragment.
    public abstract void injectFieldAgentLogFieldVisitFragment(FieldAgentLogFieldVisitFragment fieldAgentLogFieldVisitFragment);
    // Issue cash fragment.
    public abstract void injectFieldAgentIssueCashFragment(FieldAgentIssueCashFragment fieldAgentIssueCashFragment);
    // Report detail fragment; the report list itself is injected by
    // injectFieldAgentReportFragment.
    public abstract void injectFieldAgentReportDetailFragment(FieldAgentReportDetailFragment fieldAgentReportDetailFragment);
    // Transactions fragment from the bottomnav package.
    public abstract void injectFieldAgentTransactionsFragment(FieldAgentTransactionsFragment fieldAgentTransactionsFragment);
    // Collect cash fragment.
    public abstract void injectFieldAgentCollectCashFragment(FieldAgentCollectCashFragment fieldAgentCollectCashFragment);
    // Review requests fragment from ui.fieldagent.
    public abstract void injectFieldAgentReviewRequestsFragment(FieldAgentReviewRequestsFragment fieldAgentReviewRequestsFragment);
    // Customer activations list from ui.fieldagent; see injectFieldAgentCustomerActivationFragment
    // for the bottomnav class.
    public abstract void injectFieldAgentCustomerActivationsFragment(FieldAgentCustomerActivationsFragment fieldAgentCustomerActivationsFragment);
    // FieldPriraVioCashFragment from ui.fieldagent.
    public abstract void injectFieldPriraVioCashFragment(FieldPriraVioCashFragment fieldPriraVioCashFragment);
    // Customers list fragment.
    public abstract void injectFieldAgentCustomersFragment(FieldAgentCustomersFragment fieldAgentCustomersFragment);
    // Agents fragment from the bottomnav package.
    public abstract void injectFieldAgentAgentsFragment(FieldAgentAgentsFragment fieldAgentAgentsFragment);
    // Field-agent variant of agent discovery.
    public abstract void injectFieldAgentAgentDiscoveryFragment(FieldAgentAgentDiscoveryFragment fieldAgentAgentDiscoveryFragment);
    // Field agent report list.
    public abstract void injectFieldAgentReportFragment(FieldAgentReportFragment fieldAgentReportFragment);
    // Log detail fragment from ui.transaction.
    public abstract void injectLogDetailFragment(LogDetailFragment logDetailFragment);
    // Despite its name, the parameter is a TransactionTabFragment.
    public abstract void injectTransactionComponent(TransactionTabFragment transactionTabFragment);
    // Despite its name, the parameter is a TransactionsFragment.
    public abstract void injectTransactionDetailComponent(TransactionsFragment transactionsFragment);
    // One of thirteen customer registration step fragments from the africell customerReg package,
    // each injected by its own method; this one is the passport front step.
    public abstract void injectGmAfrimoneyCustomerRegPassportFrontStepFragment(GmAfrimoneyCustomerRegPassportFrontStepFragment gmAfrimoneyCustomerRegPassportFrontStepFragment);
    // ECOWAS ID front step.
    public abstract void injectGmAfrimoneyCustomerRegEcowasIdFrontStepFragment(GmAfrimoneyCustomerRegEcowasIdFrontStepFragment gmAfrimoneyCustomerRegEcowasIdFrontStepFragment);
    // Customer details step.
    public abstract void injectGmAfrimoneyCustomerRegCustomerDetailsStepFragment(GmAfrimoneyCustomerRegCustomerDetailsStepFragment gmAfrimoneyCustomerRegCustomerDetailsStepFragment);
    // Address step.
    public abstract void injectGmAfrimoneyCustomerRegAddressStepFragment(GmAfrimoneyCustomerRegAddressStepFragment gmAfrimoneyCustomerRegAddressStepFragment);
    // Signature step.
    public abstract void injectGmAfrimoneyCustomerRegSignStepFragment(GmAfrimoneyCustomerRegSignStepFragment gmAfrimoneyCustomerRegSignStepFragment);
    // Profile photo step.
    public abstract void injectGmAfrimoneyCustomerRegProfilePhotoStepFragment(GmAfrimoneyCustomerRegProfilePhotoStepFragment gmAfrimoneyCustomerRegProfilePhotoStepFragment);
    // ID details step.
    public abstract void injectGmAfrimoneyCustomerRegIdDetailsStepFragment(GmAfrimoneyCustomerRegIdDetailsStepFragment gmAfrimoneyCustomerRegIdDetailsStepFragment);
    // PIN step.
    public abstract void injectGmAfrimoneyCustomerRegPinStepFragment(GmAfrimoneyCustomerRegPinStepFragment gmAfrimoneyCustomerRegPinStepFragment);
    // Person of contact step.
    public abstract void injectGmAfrimoneyCustomerRegPersonOfContactStepFragment(GmAfrimoneyCustomerRegPersonOfContactStepFragment gmAfrimoneyCustomerRegPersonOfContactStepFragment);
    // Passport data step.
    public abstract void injectGmAfrimoneyCustomerRegPassportDataStepFragment(GmAfrimoneyCustomerRegPassportDataStepFragment gmAfrimoneyCustomerRegPassportDataStepFragment);
    // ECOWAS ID back step.
    public abstract void injectGmAfrimoneyCustomerRegEcowasIdBackStepFragment(GmAfrimoneyCustomerRegEcowasIdBackStepFragment gmAfrimoneyCustomerRegEcowasIdBackStepFragment);
    // Status step.
    public abstract void injectGmAfrimoneyCustomerRegStatusStepFragment(GmAfrimoneyCustomerRegStatusStepFragment gmAfrimoneyCustomerRegStatusStepFragment);
    // Contract step, the last of the thirteen registration steps.
    public abstract void injectGmAfrimoneyCustomerRegContractStepFragment(GmAfrimoneyCustomerRegContractStepFragment gmAfrimoneyCustomerRegContractStepFragment);
    // Despite its name, the parameter is the ReportFragment from app.ui.report.
    public abstract void injectSearchComponent(ReportFragment reportFragment);
    // Daily report fragment from app.priravio.
    public abstract void injectDailyReportFragment(DailyReportFragment dailyReportFragment);
}
