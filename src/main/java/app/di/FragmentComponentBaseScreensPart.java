/*
 * Parked by slice S1 (round 2, ROUND2.md rule 3): the lines of FragmentComponentBase.java below name screens, view models or
 * classes that do not compile yet, so the rest of the class could not join the build with them. When one of
 * them compiles, move its lines back unchanged into FragmentComponentBase.java (and an interface back into its
 * implements list). Not compiled: the build leaves *Part.java out.
 */
package app.di;

// ---- imports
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
import app.ui.callbacks.ActionListCallback;
import app.ui.callbacks.ActionListReadyCallback;
import app.ui.callbacks.ItemListener;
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

// ---- member injectProfileListener
    public abstract void injectProfileListener(ProfileListener profileListener);

// ---- member injectLoanSuccessFragment
    public abstract void injectLoanSuccessFragment(LoanSuccessFragment loanSuccessFragment);

// ---- member injectCurrentLoansFragment
    public abstract void injectCurrentLoansFragment(CurrentLoansFragment currentLoansFragment);

// ---- member injectLoanApplicationFragment
    public abstract void injectLoanApplicationFragment(LoanApplicationFragment loanApplicationFragment);

// ---- member injectLoanTermsFragment
    public abstract void injectLoanTermsFragment(LoanTermsFragment loanTermsFragment);

// ---- member injectTransactionReportFragment
    public abstract void injectTransactionReportFragment(TransactionReportFragment transactionReportFragment);

// ---- member injectCardListener
    public abstract void injectCardListener(CardListener cardListener);

// ---- member injectLoanDetailsFragment
    public abstract void injectLoanDetailsFragment(LoanDetailsFragment loanDetailsFragment);

// ---- member injectLoanSummaryFragment
    public abstract void injectLoanSummaryFragment(LoanSummaryFragment loanSummaryFragment);

// ---- member injectLoanSignatureFragment
    public abstract void injectLoanSignatureFragment(LoanSignatureFragment loanSignatureFragment);

// ---- member injectLoanReviewFragment
    public abstract void injectLoanReviewFragment(LoanReviewFragment loanReviewFragment);

// ---- member injectPastLoansFragment
    public abstract void injectPastLoansFragment(PastLoansFragment pastLoansFragment);

// ---- member injectCyadPriraVioFragment
    public abstract void injectCyadPriraVioFragment(CyadPriraVioFragment cyadPriraVioFragment);

// ---- member injectLoanPinFragment
    public abstract void injectLoanPinFragment(LoanPinFragment loanPinFragment);

// ---- member injectFieldAgentCustomerActivationFragment
    public abstract void injectFieldAgentCustomerActivationFragment(FieldAgentCustomerActivationFragment fieldAgentCustomerActivationFragment);

// ---- member injectFloatRequestFragment
    public abstract void injectFloatRequestFragment(FloatRequestFragment floatRequestFragment);

// ---- member injectFloatRequestHistoryFragment
    public abstract void injectFloatRequestHistoryFragment(FloatRequestHistoryFragment floatRequestHistoryFragment);

// ---- member injectMenuListener
    public abstract void injectMenuListener(MenuListener menuListener);

// ---- member injectItemListener
    public abstract void injectItemListener(ItemListener itemListener);

// ---- member injectActiveFloatRequestFragment
    public abstract void injectActiveFloatRequestFragment(ActiveFloatRequestFragment activeFloatRequestFragment);

// ---- member injectFieldAgentMyAgentsFragment
    public abstract void injectFieldAgentMyAgentsFragment(FieldAgentMyAgentsFragment fieldAgentMyAgentsFragment);

// ---- member injectAcsAgentDiscoveryFragment
    public abstract void injectAcsAgentDiscoveryFragment(AcsAgentDiscoveryFragment acsAgentDiscoveryFragment);

// ---- member injectEzeeMoneyAgentDiscoveryFragment
    public abstract void injectEzeeMoneyAgentDiscoveryFragment(EzeeMoneyAgentDiscoveryFragment ezeeMoneyAgentDiscoveryFragment);

// ---- member injectFieldAgentStatusFragment
    public abstract void injectFieldAgentStatusFragment(FieldAgentStatusFragment fieldAgentStatusFragment);

// ---- member injectFieldAgentRequestFloatFragment
    public abstract void injectFieldAgentRequestFloatFragment(FieldAgentRequestFloatFragment fieldAgentRequestFloatFragment);

// ---- member injectFieldAgentAllTransactionsFragment
    public abstract void injectFieldAgentAllTransactionsFragment(FieldAgentAllTransactionsFragment fieldAgentAllTransactionsFragment);

// ---- member injectFieldAgentLogFieldVisitFragment
    public abstract void injectFieldAgentLogFieldVisitFragment(FieldAgentLogFieldVisitFragment fieldAgentLogFieldVisitFragment);

// ---- member injectFieldAgentIssueCashFragment
    public abstract void injectFieldAgentIssueCashFragment(FieldAgentIssueCashFragment fieldAgentIssueCashFragment);

// ---- member injectFieldAgentReportDetailFragment
    public abstract void injectFieldAgentReportDetailFragment(FieldAgentReportDetailFragment fieldAgentReportDetailFragment);

// ---- member injectFieldAgentTransactionsFragment
    public abstract void injectFieldAgentTransactionsFragment(FieldAgentTransactionsFragment fieldAgentTransactionsFragment);

// ---- member injectFieldAgentCollectCashFragment
    public abstract void injectFieldAgentCollectCashFragment(FieldAgentCollectCashFragment fieldAgentCollectCashFragment);

// ---- member injectFieldAgentReviewRequestsFragment
    public abstract void injectFieldAgentReviewRequestsFragment(FieldAgentReviewRequestsFragment fieldAgentReviewRequestsFragment);

// ---- member injectFieldAgentCustomerActivationsFragment
    public abstract void injectFieldAgentCustomerActivationsFragment(FieldAgentCustomerActivationsFragment fieldAgentCustomerActivationsFragment);

// ---- member injectFieldPriraVioCashFragment
    public abstract void injectFieldPriraVioCashFragment(FieldPriraVioCashFragment fieldPriraVioCashFragment);

// ---- member injectFieldAgentCustomersFragment
    public abstract void injectFieldAgentCustomersFragment(FieldAgentCustomersFragment fieldAgentCustomersFragment);

// ---- member injectFieldAgentAgentsFragment
    public abstract void injectFieldAgentAgentsFragment(FieldAgentAgentsFragment fieldAgentAgentsFragment);

// ---- member injectFieldAgentAgentDiscoveryFragment
    public abstract void injectFieldAgentAgentDiscoveryFragment(FieldAgentAgentDiscoveryFragment fieldAgentAgentDiscoveryFragment);

// ---- member injectFieldAgentReportFragment
    public abstract void injectFieldAgentReportFragment(FieldAgentReportFragment fieldAgentReportFragment);

// ---- member injectLogDetailFragment
    public abstract void injectLogDetailFragment(LogDetailFragment logDetailFragment);

// ---- member injectTransactionComponent
    public abstract void injectTransactionComponent(TransactionTabFragment transactionTabFragment);

// ---- member injectTransactionDetailComponent
    public abstract void injectTransactionDetailComponent(TransactionsFragment transactionsFragment);

// ---- member injectGmAfrimoneyCustomerRegPassportFrontStepFragment
    public abstract void injectGmAfrimoneyCustomerRegPassportFrontStepFragment(GmAfrimoneyCustomerRegPassportFrontStepFragment gmAfrimoneyCustomerRegPassportFrontStepFragment);

// ---- member injectGmAfrimoneyCustomerRegEcowasIdFrontStepFragment
    public abstract void injectGmAfrimoneyCustomerRegEcowasIdFrontStepFragment(GmAfrimoneyCustomerRegEcowasIdFrontStepFragment gmAfrimoneyCustomerRegEcowasIdFrontStepFragment);

// ---- member injectGmAfrimoneyCustomerRegCustomerDetailsStepFragment
    public abstract void injectGmAfrimoneyCustomerRegCustomerDetailsStepFragment(GmAfrimoneyCustomerRegCustomerDetailsStepFragment gmAfrimoneyCustomerRegCustomerDetailsStepFragment);

// ---- member injectGmAfrimoneyCustomerRegAddressStepFragment
    public abstract void injectGmAfrimoneyCustomerRegAddressStepFragment(GmAfrimoneyCustomerRegAddressStepFragment gmAfrimoneyCustomerRegAddressStepFragment);

// ---- member injectGmAfrimoneyCustomerRegSignStepFragment
    public abstract void injectGmAfrimoneyCustomerRegSignStepFragment(GmAfrimoneyCustomerRegSignStepFragment gmAfrimoneyCustomerRegSignStepFragment);

// ---- member injectGmAfrimoneyCustomerRegProfilePhotoStepFragment
    public abstract void injectGmAfrimoneyCustomerRegProfilePhotoStepFragment(GmAfrimoneyCustomerRegProfilePhotoStepFragment gmAfrimoneyCustomerRegProfilePhotoStepFragment);

// ---- member injectGmAfrimoneyCustomerRegIdDetailsStepFragment
    public abstract void injectGmAfrimoneyCustomerRegIdDetailsStepFragment(GmAfrimoneyCustomerRegIdDetailsStepFragment gmAfrimoneyCustomerRegIdDetailsStepFragment);

// ---- member injectGmAfrimoneyCustomerRegPinStepFragment
    public abstract void injectGmAfrimoneyCustomerRegPinStepFragment(GmAfrimoneyCustomerRegPinStepFragment gmAfrimoneyCustomerRegPinStepFragment);

// ---- member injectGmAfrimoneyCustomerRegPersonOfContactStepFragment
    public abstract void injectGmAfrimoneyCustomerRegPersonOfContactStepFragment(GmAfrimoneyCustomerRegPersonOfContactStepFragment gmAfrimoneyCustomerRegPersonOfContactStepFragment);

// ---- member injectGmAfrimoneyCustomerRegPassportDataStepFragment
    public abstract void injectGmAfrimoneyCustomerRegPassportDataStepFragment(GmAfrimoneyCustomerRegPassportDataStepFragment gmAfrimoneyCustomerRegPassportDataStepFragment);

// ---- member injectGmAfrimoneyCustomerRegEcowasIdBackStepFragment
    public abstract void injectGmAfrimoneyCustomerRegEcowasIdBackStepFragment(GmAfrimoneyCustomerRegEcowasIdBackStepFragment gmAfrimoneyCustomerRegEcowasIdBackStepFragment);

// ---- member injectGmAfrimoneyCustomerRegStatusStepFragment
    public abstract void injectGmAfrimoneyCustomerRegStatusStepFragment(GmAfrimoneyCustomerRegStatusStepFragment gmAfrimoneyCustomerRegStatusStepFragment);

// ---- member injectGmAfrimoneyCustomerRegContractStepFragment
    public abstract void injectGmAfrimoneyCustomerRegContractStepFragment(GmAfrimoneyCustomerRegContractStepFragment gmAfrimoneyCustomerRegContractStepFragment);

// ---- member injectSearchComponent
    public abstract void injectSearchComponent(ReportFragment reportFragment);

// ---- member injectDailyReportFragment
    public abstract void injectDailyReportFragment(DailyReportFragment dailyReportFragment);
