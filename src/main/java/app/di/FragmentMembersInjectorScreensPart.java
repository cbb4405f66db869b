/*
 * Parked by slice S1 (round 2, ROUND2.md rule 3): the lines of FragmentMembersInjector.java below name screens, view models or
 * classes that do not compile yet, so the rest of the class could not join the build with them. When one of
 * them compiles, move its lines back unchanged into FragmentMembersInjector.java (and an interface back into its
 * implements list). Not compiled: the build leaves *Part.java out.
 */
package app.di;

// ---- imports
import app.priravio.CyadPriraVioFragment;
import app.priravio.DailyReportFragment;
import app.priravio.ProfileListener;
import app.priravio.TransactionReportFragment;
import app.ui.LoanApplicationFragment;
import app.loan.LoanDetailsFragment;
import app.loan.LoanReviewFragment;
import app.loan.wizard.LoanPinFragment;
import app.loan.wizard.LoanSignatureFragment;
import app.loan.wizard.LoanSuccessFragment;
import app.loan.wizard.LoanSummaryFragment;
import app.loan.wizard.LoanTermsFragment;
import app.ui.callbacks.ItemListener;
import app.fieldagent.review.CardListener;
import app.ui.loan.CurrentLoansFragment;
import app.ui.loan.PastLoansFragment;
import app.ui.menu.MenuListener;
import app.ui.report.ReportFragment;
import com.zenrorex.zenrorex.ui.fieldagent.AcsAgentDiscoveryFragment;
import com.zenrorex.zenrorex.ui.fieldagent.EzeeMoneyAgentDiscoveryFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentAgentDiscoveryFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentAllTransactionsFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentCollectCashFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentCustomerActivationsFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentCustomersFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldPriraVioCashFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentIssueCashFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentLogFieldVisitFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentMyAgentsFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentReportDetailFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentReportFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentRequestFloatFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentReviewRequestsFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentStatusFragment;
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
    @Override
    public void injectProfileListener(ProfileListener profileListener) {
        profileListener.navigator = this.module.createNavigator();
    }

// ---- member injectLoanSuccessFragment
    @Override
    public void injectLoanSuccessFragment(LoanSuccessFragment loanSuccessFragment) {
        loanSuccessFragment.analytics = this.module.createNavigator();
    }

// ---- member injectCurrentLoansFragment
    @Override
    public void injectCurrentLoansFragment(CurrentLoansFragment currentLoansFragment) {
        currentLoansFragment.navigator = this.module.createNavigator();
    }

// ---- member injectLoanApplicationFragment
    @Override
    public void injectLoanApplicationFragment(LoanApplicationFragment loanApplicationFragment) {
        loanApplicationFragment.eventLogger = this.module.createNavigator();
    }

// ---- member injectLoanTermsFragment
    @Override
    public void injectLoanTermsFragment(LoanTermsFragment loanTermsFragment) {
        loanTermsFragment.analytics = this.module.createNavigator();
    }

// ---- member injectTransactionReportFragment
    @Override
    public void injectTransactionReportFragment(TransactionReportFragment transactionReportFragment) {
        transactionReportFragment.analytics = this.module.createNavigator();
        ThreadPools appExecutors = this.component.appExecutors.get();
    }

// ---- member injectCardListener
    @Override
    public void injectCardListener(CardListener cardListener) {
        AppInjectorImpl module = this.module;
        cardListener.pointsHolder = module.createLoaderUtils();
        cardListener.analytics = module.createNavigator();
    }

// ---- member injectLoanDetailsFragment
    @Override
    public void injectLoanDetailsFragment(LoanDetailsFragment loanDetailsFragment) {
        loanDetailsFragment.navigator = this.module.createNavigator();
    }

// ---- member injectLoanSummaryFragment
    @Override
    public void injectLoanSummaryFragment(LoanSummaryFragment loanSummaryFragment) {
        loanSummaryFragment.analytics = this.module.createNavigator();
    }

// ---- member injectLoanSignatureFragment
    @Override
    public void injectLoanSignatureFragment(LoanSignatureFragment loanSignatureFragment) {
        loanSignatureFragment.analytics = this.module.createNavigator();
    }

// ---- member injectLoanReviewFragment
    @Override
    public void injectLoanReviewFragment(LoanReviewFragment loanReviewFragment) {
        loanReviewFragment.navigator = this.module.createNavigator();
    }

// ---- member injectPastLoansFragment
    @Override
    public void injectPastLoansFragment(PastLoansFragment pastLoansFragment) {
        pastLoansFragment.navigator = this.module.createNavigator();
    }

// ---- member injectCyadPriraVioFragment
    @Override
    public void injectCyadPriraVioFragment(CyadPriraVioFragment cyadPriraVioFragment) {
        cyadPriraVioFragment.analyticsTracker = this.module.createNavigator();
    }

// ---- member injectLoanPinFragment
    @Override
    public void injectLoanPinFragment(LoanPinFragment loanPinFragment) {
        loanPinFragment.analytics = this.module.createNavigator();
    }

// ---- member injectFieldAgentCustomerActivationFragment
    @Override
    public void injectFieldAgentCustomerActivationFragment(FieldAgentCustomerActivationFragment fieldAgentCustomerActivationFragment) {
        fieldAgentCustomerActivationFragment.analytics = this.module.createNavigator();
    }

// ---- member injectFloatRequestFragment
    @Override
    public void injectFloatRequestFragment(FloatRequestFragment floatRequestFragment) {
        AppInjectorImpl appInjectorImpl = this.module;
        floatRequestFragment.tracker = appInjectorImpl.createNavigator();
        floatRequestFragment.requestLoader = appInjectorImpl.createLoaderUtils();
        floatRequestFragment.navigator = this.component.settings.get();
    }

// ---- member injectFloatRequestHistoryFragment
    @Override
    public void injectFloatRequestHistoryFragment(FloatRequestHistoryFragment floatRequestHistoryFragment) {
        floatRequestHistoryFragment.tracker = this.module.createNavigator();
    }

// ---- member injectMenuListener
    @Override
    public void injectMenuListener(MenuListener menuListener) {
        menuListener.authHelper = this.component.authHelper.get();
    }

// ---- member injectItemListener
    @Override
    public void injectItemListener(ItemListener itemListener) {
        AppInjectorImpl appInjectorImpl = this.module;
        AppComponent2 appComponent = this.component;
        itemListener.loaderUtil = appInjectorImpl.createLoaderUtils();
        itemListener.phoneNumberCorrecter = appComponent.phoneNumberCorrecter.get();
        itemListener.profileRepository = appComponent.profileRepository.get();
        appInjectorImpl.createTransactionService();
    }

// ---- member injectActiveFloatRequestFragment
    @Override
    public void injectActiveFloatRequestFragment(ActiveFloatRequestFragment activeFloatRequestFragment) {
        AppInjectorImpl appInjectorImpl = this.module;
        activeFloatRequestFragment.requestLoader = appInjectorImpl.createLoaderUtils();
        activeFloatRequestFragment.tracker = appInjectorImpl.createNavigator();
    }

// ---- member injectFieldAgentMyAgentsFragment
    @Override
    public void injectFieldAgentMyAgentsFragment(FieldAgentMyAgentsFragment fieldAgentMyAgentsFragment) {
        fieldAgentMyAgentsFragment.analytics = this.module.createNavigator();
    }

// ---- member injectAcsAgentDiscoveryFragment
    @Override
    public void injectAcsAgentDiscoveryFragment(AcsAgentDiscoveryFragment acsAgentDiscoveryFragment) {
        AppComponent2 appComponent = this.component;
        acsAgentDiscoveryFragment.tracker = appComponent.keyStorage.get();
        acsAgentDiscoveryFragment.loaderUtil = this.module.createLoaderUtils();
        acsAgentDiscoveryFragment.phoneNumberCorrecter = appComponent.phoneNumberCorrecter.get();
    }

// ---- member injectEzeeMoneyAgentDiscoveryFragment
    @Override
    public void injectEzeeMoneyAgentDiscoveryFragment(EzeeMoneyAgentDiscoveryFragment ezeeMoneyAgentDiscoveryFragment) {
        ezeeMoneyAgentDiscoveryFragment.loaderUtil = this.module.createLoaderUtils();
        AppComponent2 appComponent = this.component;
        ezeeMoneyAgentDiscoveryFragment.phoneNumberCorrecter = appComponent.phoneNumberCorrecter.get();
        ezeeMoneyAgentDiscoveryFragment.tracker = appComponent.keyStorage.get();
        ezeeMoneyAgentDiscoveryFragment.locationStorageInterface = appComponent.settings.get();
    }

// ---- member injectFieldAgentStatusFragment
    @Override
    public void injectFieldAgentStatusFragment(FieldAgentStatusFragment fieldAgentStatusFragment) {
        fieldAgentStatusFragment.analytics = this.module.createNavigator();
    }

// ---- member injectFieldAgentRequestFloatFragment
    @Override
    public void injectFieldAgentRequestFloatFragment(FieldAgentRequestFloatFragment fieldAgentRequestFloatFragment) {
        AppInjectorImpl appInjectorImpl = this.module;
        fieldAgentRequestFloatFragment.uploader = appInjectorImpl.createLoaderUtils();
        fieldAgentRequestFloatFragment.tracker = appInjectorImpl.createNavigator();
    }

// ---- member injectFieldAgentAllTransactionsFragment
    @Override
    public void injectFieldAgentAllTransactionsFragment(FieldAgentAllTransactionsFragment fieldAgentAllTransactionsFragment) {
        fieldAgentAllTransactionsFragment.analytics = this.module.createNavigator();
    }

// ---- member injectFieldAgentLogFieldVisitFragment
    @Override
    public void injectFieldAgentLogFieldVisitFragment(FieldAgentLogFieldVisitFragment fieldAgentLogFieldVisitFragment) {
        AppInjectorImpl appInjectorImpl = this.module;
        fieldAgentLogFieldVisitFragment.analyticsTracker = appInjectorImpl.createNavigator();
        fieldAgentLogFieldVisitFragment.loadingDialog = appInjectorImpl.createLoaderUtils();
        fieldAgentLogFieldVisitFragment.locationProvider = this.component.settings.get();
    }

// ---- member injectFieldAgentIssueCashFragment
    @Override
    public void injectFieldAgentIssueCashFragment(FieldAgentIssueCashFragment fieldAgentIssueCashFragment) {
        AppInjectorImpl appInjectorImpl = this.module;
        fieldAgentIssueCashFragment.loadingDialog = appInjectorImpl.createLoaderUtils();
        fieldAgentIssueCashFragment.analyticsTracker = appInjectorImpl.createNavigator();
    }

// ---- member injectFieldAgentReportDetailFragment
    @Override
    public void injectFieldAgentReportDetailFragment(FieldAgentReportDetailFragment fieldAgentReportDetailFragment) {
        fieldAgentReportDetailFragment.analytics = this.module.createNavigator();
    }

// ---- member injectFieldAgentTransactionsFragment
    @Override
    public void injectFieldAgentTransactionsFragment(FieldAgentTransactionsFragment fieldAgentTransactionsFragment) {
        fieldAgentTransactionsFragment.analytics = this.module.createNavigator();
    }

// ---- member injectFieldAgentCollectCashFragment
    @Override
    public void injectFieldAgentCollectCashFragment(FieldAgentCollectCashFragment fieldAgentCollectCashFragment) {
        AppInjectorImpl appInjectorImpl = this.module;
        fieldAgentCollectCashFragment.progressDialog = appInjectorImpl.createLoaderUtils();
        fieldAgentCollectCashFragment.analytics = appInjectorImpl.createNavigator();
        fieldAgentCollectCashFragment.navigator = this.component.ussdFactory.get();
    }

// ---- member injectFieldAgentReviewRequestsFragment
    @Override
    public void injectFieldAgentReviewRequestsFragment(FieldAgentReviewRequestsFragment fieldAgentReviewRequestsFragment) {
        AppInjectorImpl appInjectorImpl = this.module;
        fieldAgentReviewRequestsFragment.phoneFormat = this.component.phoneNumberCorrecter.get();
        fieldAgentReviewRequestsFragment.messageHandler = appInjectorImpl.createLoaderUtils();
        fieldAgentReviewRequestsFragment.analytics = appInjectorImpl.createNavigator();
    }

// ---- member injectFieldAgentCustomerActivationsFragment
    @Override
    public void injectFieldAgentCustomerActivationsFragment(FieldAgentCustomerActivationsFragment fieldAgentCustomerActivationsFragment) {
        AppComponent2 appComponent = this.component;
        fieldAgentCustomerActivationsFragment.phoneNumberCorrecter = appComponent.phoneNumberCorrecter.get();
        fieldAgentCustomerActivationsFragment.analytics = this.module.createNavigator();
    }

// ---- member injectFieldPriraVioCashFragment
    @Override
    public void injectFieldPriraVioCashFragment(FieldPriraVioCashFragment fieldPriraVioCashFragment) {
        AppInjectorImpl appInjectorImpl = this.module;
        fieldPriraVioCashFragment.analyticsTracker = appInjectorImpl.createNavigator();
        fieldPriraVioCashFragment.loaderUtil = appInjectorImpl.createLoaderUtils();
    }

// ---- member injectFieldAgentCustomersFragment
    @Override
    public void injectFieldAgentCustomersFragment(FieldAgentCustomersFragment fieldAgentCustomersFragment) {
        fieldAgentCustomersFragment.analyticsTracker = this.module.createNavigator();
    }

// ---- member injectFieldAgentAgentsFragment
    @Override
    public void injectFieldAgentAgentsFragment(FieldAgentAgentsFragment fieldAgentAgentsFragment) {
        fieldAgentAgentsFragment.analytics = this.module.createNavigator();
    }

// ---- member injectFieldAgentAgentDiscoveryFragment
    @Override
    public void injectFieldAgentAgentDiscoveryFragment(FieldAgentAgentDiscoveryFragment fieldAgentAgentDiscoveryFragment) {
        AppInjectorImpl appInjectorImpl = this.module;
        fieldAgentAgentDiscoveryFragment.formValidator = appInjectorImpl.createLoaderUtils();
        fieldAgentAgentDiscoveryFragment.analytics = appInjectorImpl.createNavigator();
    }

// ---- member injectFieldAgentReportFragment
    @Override
    public void injectFieldAgentReportFragment(FieldAgentReportFragment fieldAgentReportFragment) {
        fieldAgentReportFragment.analytics = this.module.createNavigator();
    }

// ---- member injectLogDetailFragment
    @Override
    public void injectLogDetailFragment(LogDetailFragment logDetailFragment) {
        AppInjectorImpl appInjectorImpl = this.module;
        logDetailFragment.loader = appInjectorImpl.createLoaderUtils();
        logDetailFragment.analytics = appInjectorImpl.createNavigator();
    }

// ---- member injectTransactionComponent
    @Override
    public void injectTransactionComponent(TransactionTabFragment transactionTabFragment) {
        transactionTabFragment.tracker = this.module.createNavigator();
    }

// ---- member injectTransactionDetailComponent
    @Override
    public void injectTransactionDetailComponent(TransactionsFragment transactionsFragment) {
        transactionsFragment.logoutEvents = this.component.authHelper.get();
        transactionsFragment.tracker = this.module.createNavigator();
    }

// ---- member injectGmAfrimoneyCustomerRegPassportFrontStepFragment
    @Override
    public void injectGmAfrimoneyCustomerRegPassportFrontStepFragment(GmAfrimoneyCustomerRegPassportFrontStepFragment gmAfrimoneyCustomerRegPassportFrontStepFragment) {
        gmAfrimoneyCustomerRegPassportFrontStepFragment.analytics = this.module.createNavigator();
    }

// ---- member injectGmAfrimoneyCustomerRegEcowasIdFrontStepFragment
    @Override
    public void injectGmAfrimoneyCustomerRegEcowasIdFrontStepFragment(GmAfrimoneyCustomerRegEcowasIdFrontStepFragment gmAfrimoneyCustomerRegEcowasIdFrontStepFragment) {
        gmAfrimoneyCustomerRegEcowasIdFrontStepFragment.analyticsLogger = this.module.createNavigator();
    }

// ---- member injectGmAfrimoneyCustomerRegCustomerDetailsStepFragment
    @Override
    public void injectGmAfrimoneyCustomerRegCustomerDetailsStepFragment(GmAfrimoneyCustomerRegCustomerDetailsStepFragment gmAfrimoneyCustomerRegCustomerDetailsStepFragment) {
        gmAfrimoneyCustomerRegCustomerDetailsStepFragment.analyticsLogger = this.module.createNavigator();
    }

// ---- member injectGmAfrimoneyCustomerRegAddressStepFragment
    @Override
    public void injectGmAfrimoneyCustomerRegAddressStepFragment(GmAfrimoneyCustomerRegAddressStepFragment gmAfrimoneyCustomerRegAddressStepFragment) {
        gmAfrimoneyCustomerRegAddressStepFragment.analyticsLogger = this.module.createNavigator();
    }

// ---- member injectGmAfrimoneyCustomerRegSignStepFragment
    @Override
    public void injectGmAfrimoneyCustomerRegSignStepFragment(GmAfrimoneyCustomerRegSignStepFragment gmAfrimoneyCustomerRegSignStepFragment) {
        gmAfrimoneyCustomerRegSignStepFragment.analytics = this.module.createNavigator();
    }

// ---- member injectGmAfrimoneyCustomerRegProfilePhotoStepFragment
    @Override
    public void injectGmAfrimoneyCustomerRegProfilePhotoStepFragment(GmAfrimoneyCustomerRegProfilePhotoStepFragment gmAfrimoneyCustomerRegProfilePhotoStepFragment) {
        gmAfrimoneyCustomerRegProfilePhotoStepFragment.analytics = this.module.createNavigator();
    }

// ---- member injectGmAfrimoneyCustomerRegIdDetailsStepFragment
    @Override
    public void injectGmAfrimoneyCustomerRegIdDetailsStepFragment(GmAfrimoneyCustomerRegIdDetailsStepFragment gmAfrimoneyCustomerRegIdDetailsStepFragment) {
        gmAfrimoneyCustomerRegIdDetailsStepFragment.analytics = this.module.createNavigator();
    }

// ---- member injectGmAfrimoneyCustomerRegPinStepFragment
    @Override
    public void injectGmAfrimoneyCustomerRegPinStepFragment(GmAfrimoneyCustomerRegPinStepFragment gmAfrimoneyCustomerRegPinStepFragment) {
        gmAfrimoneyCustomerRegPinStepFragment.analytics = this.module.createNavigator();
    }

// ---- member injectGmAfrimoneyCustomerRegPersonOfContactStepFragment
    @Override
    public void injectGmAfrimoneyCustomerRegPersonOfContactStepFragment(GmAfrimoneyCustomerRegPersonOfContactStepFragment gmAfrimoneyCustomerRegPersonOfContactStepFragment) {
        gmAfrimoneyCustomerRegPersonOfContactStepFragment.analytics = this.module.createNavigator();
    }

// ---- member injectGmAfrimoneyCustomerRegPassportDataStepFragment
    @Override
    public void injectGmAfrimoneyCustomerRegPassportDataStepFragment(GmAfrimoneyCustomerRegPassportDataStepFragment gmAfrimoneyCustomerRegPassportDataStepFragment) {
        gmAfrimoneyCustomerRegPassportDataStepFragment.analytics = this.module.createNavigator();
    }

// ---- member injectGmAfrimoneyCustomerRegEcowasIdBackStepFragment
    @Override
    public void injectGmAfrimoneyCustomerRegEcowasIdBackStepFragment(GmAfrimoneyCustomerRegEcowasIdBackStepFragment gmAfrimoneyCustomerRegEcowasIdBackStepFragment) {
        gmAfrimoneyCustomerRegEcowasIdBackStepFragment.analyticsLogger = this.module.createNavigator();
    }

// ---- member injectGmAfrimoneyCustomerRegStatusStepFragment
    @Override
    public void injectGmAfrimoneyCustomerRegStatusStepFragment(GmAfrimoneyCustomerRegStatusStepFragment gmAfrimoneyCustomerRegStatusStepFragment) {
        gmAfrimoneyCustomerRegStatusStepFragment.tracker = this.module.createNavigator();
    }

// ---- member injectGmAfrimoneyCustomerRegContractStepFragment
    @Override
    public void injectGmAfrimoneyCustomerRegContractStepFragment(GmAfrimoneyCustomerRegContractStepFragment gmAfrimoneyCustomerRegContractStepFragment) {
        gmAfrimoneyCustomerRegContractStepFragment.analyticsLogger = this.module.createNavigator();
    }

// ---- member injectSearchComponent
    @Override
    public void injectSearchComponent(ReportFragment reportFragment) {
        reportFragment.sessionObserver = this.component.networkFinder.get();
        reportFragment.analytics = this.module.createNavigator();
    }

// ---- member injectDailyReportFragment
    @Override
    public void injectDailyReportFragment(DailyReportFragment dailyReportFragment) {
        dailyReportFragment.tracker = this.module.createNavigator();
    }

// ---- member navigateToAddressStep
    // The injector interfaces' names for the injections above.
    @Override
    public void navigateToAddressStep(GmAfrimoneyCustomerRegAddressStepFragment gmAfrimoneyCustomerRegAddressStepFragment) {
        injectGmAfrimoneyCustomerRegAddressStepFragment(gmAfrimoneyCustomerRegAddressStepFragment);
    }

// ---- member navigateToContractStep
    @Override
    public void navigateToContractStep(GmAfrimoneyCustomerRegContractStepFragment gmAfrimoneyCustomerRegContractStepFragment) {
        injectGmAfrimoneyCustomerRegContractStepFragment(gmAfrimoneyCustomerRegContractStepFragment);
    }

// ---- member navigateToCustomerDetails
    @Override
    public void navigateToCustomerDetails(GmAfrimoneyCustomerRegCustomerDetailsStepFragment gmAfrimoneyCustomerRegCustomerDetailsStepFragment) {
        injectGmAfrimoneyCustomerRegCustomerDetailsStepFragment(gmAfrimoneyCustomerRegCustomerDetailsStepFragment);
    }

// ---- member navigateToEcowasIdBackStep
    @Override
    public void navigateToEcowasIdBackStep(GmAfrimoneyCustomerRegEcowasIdBackStepFragment gmAfrimoneyCustomerRegEcowasIdBackStepFragment) {
        injectGmAfrimoneyCustomerRegEcowasIdBackStepFragment(gmAfrimoneyCustomerRegEcowasIdBackStepFragment);
    }

// ---- member navigateToEcowasIdFrontStep
    @Override
    public void navigateToEcowasIdFrontStep(GmAfrimoneyCustomerRegEcowasIdFrontStepFragment gmAfrimoneyCustomerRegEcowasIdFrontStepFragment) {
        injectGmAfrimoneyCustomerRegEcowasIdFrontStepFragment(gmAfrimoneyCustomerRegEcowasIdFrontStepFragment);
    }

// ---- member navigateToIdDetails
    @Override
    public void navigateToIdDetails(GmAfrimoneyCustomerRegIdDetailsStepFragment gmAfrimoneyCustomerRegIdDetailsStepFragment) {
        injectGmAfrimoneyCustomerRegIdDetailsStepFragment(gmAfrimoneyCustomerRegIdDetailsStepFragment);
    }

// ---- member injectPassportDataStep
    @Override
    public void injectPassportDataStep(GmAfrimoneyCustomerRegPassportDataStepFragment gmAfrimoneyCustomerRegPassportDataStepFragment) {
        injectGmAfrimoneyCustomerRegPassportDataStepFragment(gmAfrimoneyCustomerRegPassportDataStepFragment);
    }

// ---- member injectPassportFrontStep
    @Override
    public void injectPassportFrontStep(GmAfrimoneyCustomerRegPassportFrontStepFragment gmAfrimoneyCustomerRegPassportFrontStepFragment) {
        injectGmAfrimoneyCustomerRegPassportFrontStepFragment(gmAfrimoneyCustomerRegPassportFrontStepFragment);
    }

// ---- member injectPersonOfContactStep
    @Override
    public void injectPersonOfContactStep(GmAfrimoneyCustomerRegPersonOfContactStepFragment gmAfrimoneyCustomerRegPersonOfContactStepFragment) {
        injectGmAfrimoneyCustomerRegPersonOfContactStepFragment(gmAfrimoneyCustomerRegPersonOfContactStepFragment);
    }

// ---- member injectPinStep
    @Override
    public void injectPinStep(GmAfrimoneyCustomerRegPinStepFragment gmAfrimoneyCustomerRegPinStepFragment) {
        injectGmAfrimoneyCustomerRegPinStepFragment(gmAfrimoneyCustomerRegPinStepFragment);
    }

// ---- member injectProfilePhotoStep
    @Override
    public void injectProfilePhotoStep(GmAfrimoneyCustomerRegProfilePhotoStepFragment gmAfrimoneyCustomerRegProfilePhotoStepFragment) {
        injectGmAfrimoneyCustomerRegProfilePhotoStepFragment(gmAfrimoneyCustomerRegProfilePhotoStepFragment);
    }

// ---- member injectSignStep
    @Override
    public void injectSignStep(GmAfrimoneyCustomerRegSignStepFragment gmAfrimoneyCustomerRegSignStepFragment) {
        injectGmAfrimoneyCustomerRegSignStepFragment(gmAfrimoneyCustomerRegSignStepFragment);
    }

// ---- member injectStatusStep
    @Override
    public void injectStatusStep(GmAfrimoneyCustomerRegStatusStepFragment gmAfrimoneyCustomerRegStatusStepFragment) {
        injectGmAfrimoneyCustomerRegStatusStepFragment(gmAfrimoneyCustomerRegStatusStepFragment);
    }

// ---- member inject
    @Override
    public void inject(FieldAgentAgentsFragment fieldAgentAgentsFragment) {
        injectFieldAgentAgentsFragment(fieldAgentAgentsFragment);
    }

// ---- member inject
    @Override
    public void inject(FieldAgentCustomerActivationFragment fieldAgentCustomerActivationFragment) {
        injectFieldAgentCustomerActivationFragment(fieldAgentCustomerActivationFragment);
    }

// ---- member addListener
    @Override
    public void addListener(CardListener cardListener) {
        injectCardListener(cardListener);
    }

// ---- member showAgentDiscovery
    @Override
    public void showAgentDiscovery(AcsAgentDiscoveryFragment acsAgentDiscoveryFragment) {
        injectAcsAgentDiscoveryFragment(acsAgentDiscoveryFragment);
    }

// ---- member apply
    @Override
    public void apply(FieldAgentCustomerActivationsFragment fieldAgentCustomerActivationsFragment) {
        injectFieldAgentCustomerActivationsFragment(fieldAgentCustomerActivationsFragment);
    }

// ---- member inject
    @Override
    public void inject(FieldAgentAgentDiscoveryFragment fieldAgentAgentDiscoveryFragment) {
        injectFieldAgentAgentDiscoveryFragment(fieldAgentAgentDiscoveryFragment);
    }

// ---- member inject
    @Override
    public void inject(FieldAgentAllTransactionsFragment fieldAgentAllTransactionsFragment) {
        injectFieldAgentAllTransactionsFragment(fieldAgentAllTransactionsFragment);
    }

// ---- member injectCollectCash
    @Override
    public void injectCollectCash(FieldAgentCollectCashFragment fieldAgentCollectCashFragment) {
        injectFieldAgentCollectCashFragment(fieldAgentCollectCashFragment);
    }

// ---- member showCustomers
    @Override
    public void showCustomers(FieldAgentCustomersFragment fieldAgentCustomersFragment) {
        injectFieldAgentCustomersFragment(fieldAgentCustomersFragment);
    }

// ---- member injectDepositCash
    @Override
    public void injectDepositCash(FieldPriraVioCashFragment fieldPriraVioCashFragment) {
        injectFieldPriraVioCashFragment(fieldPriraVioCashFragment);
    }

// ---- member injectDiscovery
    @Override
    public void injectDiscovery(EzeeMoneyAgentDiscoveryFragment ezeeMoneyAgentDiscoveryFragment) {
        injectEzeeMoneyAgentDiscoveryFragment(ezeeMoneyAgentDiscoveryFragment);
    }

// ---- member inject
    @Override
    public void inject(FieldAgentReportDetailFragment fieldAgentReportDetailFragment) {
        injectFieldAgentReportDetailFragment(fieldAgentReportDetailFragment);
    }

// ---- member inject
    @Override
    public void inject(FieldAgentReportFragment fieldAgentReportFragment) {
        injectFieldAgentReportFragment(fieldAgentReportFragment);
    }

// ---- member inject
    @Override
    public void inject(FieldAgentRequestFloatFragment fieldAgentRequestFloatFragment) {
        injectFieldAgentRequestFloatFragment(fieldAgentRequestFloatFragment);
    }

// ---- member inject
    @Override
    public void inject(FieldAgentLogFieldVisitFragment fieldAgentLogFieldVisitFragment) {
        injectFieldAgentLogFieldVisitFragment(fieldAgentLogFieldVisitFragment);
    }

// ---- member bind
    @Override
    public void bind(FieldAgentIssueCashFragment fieldAgentIssueCashFragment) {
        injectFieldAgentIssueCashFragment(fieldAgentIssueCashFragment);
    }

// ---- member onAgentsListReady
    @Override
    public void onAgentsListReady(FieldAgentMyAgentsFragment fieldAgentMyAgentsFragment) {
        injectFieldAgentMyAgentsFragment(fieldAgentMyAgentsFragment);
    }

// ---- member injectReviewRequestsFragment
    @Override
    public void injectReviewRequestsFragment(FieldAgentReviewRequestsFragment fieldAgentReviewRequestsFragment) {
        injectFieldAgentReviewRequestsFragment(fieldAgentReviewRequestsFragment);
    }

// ---- member bindStatusFragment
    @Override
    public void bindStatusFragment(FieldAgentStatusFragment fieldAgentStatusFragment) {
        injectFieldAgentStatusFragment(fieldAgentStatusFragment);
    }

// ---- member accept
    @Override
    public void accept(LoanPinFragment loanPinFragment) {
        injectLoanPinFragment(loanPinFragment);
    }

// ---- member accept
    @Override
    public void accept(LoanSignatureFragment loanSignatureFragment) {
        injectLoanSignatureFragment(loanSignatureFragment);
    }

// ---- member accept
    @Override
    public void accept(LoanSuccessFragment loanSuccessFragment) {
        injectLoanSuccessFragment(loanSuccessFragment);
    }

// ---- member accept
    @Override
    public void accept(LoanSummaryFragment loanSummaryFragment) {
        injectLoanSummaryFragment(loanSummaryFragment);
    }

// ---- member accept
    @Override
    public void accept(LoanTermsFragment loanTermsFragment) {
        injectLoanTermsFragment(loanTermsFragment);
    }

// ---- member onFragmentEvent
    @Override
    public void onFragmentEvent(DailyReportFragment dailyReportFragment) {
        injectDailyReportFragment(dailyReportFragment);
    }

// ---- member onDepositFragment
    @Override
    public void onDepositFragment(CyadPriraVioFragment cyadPriraVioFragment) {
        injectCyadPriraVioFragment(cyadPriraVioFragment);
    }

// ---- member onLogDetail
    @Override
    public void onLogDetail(LogDetailFragment logDetailFragment) {
        injectLogDetailFragment(logDetailFragment);
    }

// ---- member inject
    @Override
    public void inject(ProfileListener profileListener) {
        injectProfileListener(profileListener);
    }

// ---- member onReportSelected
    @Override
    public void onReportSelected(TransactionReportFragment transactionReportFragment) {
        injectTransactionReportFragment(transactionReportFragment);
    }

// ---- member onTransactionPage
    @Override
    public void onTransactionPage(TransactionTabFragment transactionTabFragment) {
        injectTransactionComponent(transactionTabFragment);
    }

// ---- member onTransactionSelected
    @Override
    public void onTransactionSelected(TransactionsFragment transactionsFragment) {
        injectTransactionDetailComponent(transactionsFragment);
    }

// ---- member attachFragment
    @Override
    public void attachFragment(LoanApplicationFragment loanApplicationFragment) {
        injectLoanApplicationFragment(loanApplicationFragment);
    }

// ---- member onActionListReady
    @Override
    public void onActionListReady(ItemListener itemListener) {
        injectItemListener(itemListener);
    }

// ---- member onCurrentLoansShown
    @Override
    public void onCurrentLoansShown(CurrentLoansFragment currentLoansFragment) {
        injectCurrentLoansFragment(currentLoansFragment);
    }

// ---- member onPastLoansShown
    @Override
    public void onPastLoansShown(PastLoansFragment pastLoansFragment) {
        injectPastLoansFragment(pastLoansFragment);
    }

// ---- member inject
    @Override
    public void inject(MenuListener menuListener) {
        injectMenuListener(menuListener);
    }

// ---- member inject
    @Override
    public void inject(ReportFragment reportFragment) {
        injectSearchComponent(reportFragment);
    }
