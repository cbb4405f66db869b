package app.di;

import app.priravio.CyadPriraVioFragment;
import app.priravio.DailyReportFragment;
import app.priravio.ProfileListener;
import app.priravio.TransactionReportFragment;
import app.loan.LoanApplicationFragment;
import app.loan.LoanDetailsFragment;
import app.loan.LoanReviewFragment;
import app.loan.wizard.LoanPinFragment;
import app.loan.wizard.LoanSignatureFragment;
import app.loan.wizard.LoanSuccessFragment;
import app.loan.wizard.LoanSummaryFragment;
import app.loan.wizard.LoanTermsFragment;
import app.navigation.NavigatorTarget;
import app.ui.callbacks.ActionListFragment;
import app.ui.callbacks.ItemListener;
import app.ui.card.CardListener;
import app.ui.loan.CurrentLoansFragment;
import app.ui.loan.PastLoansFragment;
import app.ui.menu.MenuListener;
import app.ui.report.ReportFragment;
import app.viewmodel.ViewModelFactories.ViewModelMap;

import com.zenrorex.zenrorex.ui.MoreBottomSheetFragment;
import com.zenrorex.zenrorex.ui.auth.EzeeMoneyFirstLoginFragment;
import com.zenrorex.zenrorex.ui.auth.EzeeMoneyLoginFragment;
import com.zenrorex.zenrorex.ui.auth.EzeeMoneyResetPasswordFragment;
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
import com.zenrorex.zenrorex.ui.intro.AgentVerificationPinFragment;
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

public final class FragmentMembersInjector extends CoreComponent {
    public final AppComponent2 component;
    public final AppInjectorImpl module;

    public FragmentMembersInjector(AppComponent2 appComponent2, AppInjectorImpl appInjectorImpl) {
        this.component = appComponent2;
        this.module = appInjectorImpl;
    }

    @Override
    public ViewModelMap getSubcomponentBuilder() {
        return this.module.getViewModelMap();
    }

    @Override
    public void injectNavigatorTarget(NavigatorTarget navigatorTarget) {
        navigatorTarget.navigator = this.module.createNavigator();
    }

    @Override
    public void injectProfileListener(ProfileListener profileListener) {
        profileListener.navigator = this.module.createNavigator();
    }

    @Override
    public void injectLoanSuccessFragment(LoanSuccessFragment loanSuccessFragment) {
        loanSuccessFragment.analytics = this.module.createNavigator();
    }

    @Override
    public void injectCurrentLoansFragment(CurrentLoansFragment currentLoansFragment) {
        currentLoansFragment.navigator = this.module.createNavigator();
    }

    @Override
    public void injectLoanApplicationFragment(LoanApplicationFragment loanApplicationFragment) {
        loanApplicationFragment.navigator = this.module.createNavigator();
    }

    @Override
    public void injectLoanTermsFragment(LoanTermsFragment loanTermsFragment) {
        loanTermsFragment.analytics = this.module.createNavigator();
    }

    @Override
    public void injectTransactionReportFragment(TransactionReportFragment transactionReportFragment) {
        transactionReportFragment.analytics = this.module.createNavigator();
        AppExecutors appExecutors = this.component.appExecutors.get();
    }

    @Override
    public void injectCardListener(CardListener cardListener) {
        AppInjectorImpl module = this.module;
        cardListener.loaderUtil = module.createLoaderUtils();
        cardListener.navigator = module.createNavigator();
    }

    @Override
    public void injectLoanDetailsFragment(LoanDetailsFragment loanDetailsFragment) {
        loanDetailsFragment.navigator = this.module.createNavigator();
    }

    @Override
    public void injectLoanSummaryFragment(LoanSummaryFragment loanSummaryFragment) {
        loanSummaryFragment.analytics = this.module.createNavigator();
    }

    @Override
    public void injectLoanSignatureFragment(LoanSignatureFragment loanSignatureFragment) {
        loanSignatureFragment.analytics = this.module.createNavigator();
    }

    @Override
    public void injectLoanReviewFragment(LoanReviewFragment loanReviewFragment) {
        loanReviewFragment.navigator = this.module.createNavigator();
    }

    @Override
    public void injectPastLoansFragment(PastLoansFragment pastLoansFragment) {
        pastLoansFragment.navigator = this.module.createNavigator();
    }

    @Override
    public void injectCyadPriraVioFragment(CyadPriraVioFragment cyadPriraVioFragment) {
        cyadPriraVioFragment.analyticsTracker = this.module.createNavigator();
    }

    @Override
    public void injectLoanPinFragment(LoanPinFragment loanPinFragment) {
        loanPinFragment.analytics = this.module.createNavigator();
    }

    @Override
    public void injectMoreBottomSheetFragment(MoreBottomSheetFragment moreBottomSheetFragment) {
        AppComponent2 appComponent = this.component;
        moreBottomSheetFragment.session = appComponent.authHelper.get();
        moreBottomSheetFragment.analytics = this.module.createNavigator();
        moreBottomSheetFragment.chatRepository = appComponent.createSessionStore();
    }

    @Override
    public void injectFieldAgentCustomerActivationFragment(FieldAgentCustomerActivationFragment fieldAgentCustomerActivationFragment) {
        fieldAgentCustomerActivationFragment.analytics = this.module.createNavigator();
    }

    @Override
    public void injectFloatRequestFragment(FloatRequestFragment floatRequestFragment) {
        AppInjectorImpl appInjectorImpl = this.module;
        floatRequestFragment.tracker = appInjectorImpl.createNavigator();
        floatRequestFragment.requestLoader = appInjectorImpl.createLoaderUtils();
        floatRequestFragment.navigator = this.component.settings.get();
    }

    @Override
    public void injectFloatRequestHistoryFragment(FloatRequestHistoryFragment floatRequestHistoryFragment) {
        floatRequestHistoryFragment.tracker = this.module.createNavigator();
    }

    @Override
    public void injectIntroComponent(AgentVerificationPinFragment agentVerificationPinFragment) {
        AppComponent2 appComponent = this.component;
        agentVerificationPinFragment.loadingDialog = this.module.createLoaderUtils();
        agentVerificationPinFragment.pinLengthHelper = appComponent.authHelper.get();
    }

    @Override
    public void injectMenuListener(MenuListener menuListener) {
        menuListener.authHelper = this.component.authHelper.get();
    }

    @Override
    public void injectActionListFragment(ActionListFragment actionListFragment) {
        AppComponent2 appComponent = this.component;
        actionListFragment.authHelper = appComponent.authHelper.get();
        actionListFragment.navigator = this.module.createNavigator();
    }

    @Override
    public void injectItemListener(ItemListener itemListener) {
        AppInjectorImpl appInjectorImpl = this.module;
        AppComponent2 appComponent = this.component;
        itemListener.loaderUtil = appInjectorImpl.createLoaderUtils();
        itemListener.phoneNumberCorrecter = appComponent.phoneNumberCorrecter.get();
        itemListener.profileRepository = appComponent.profileRepository.get();
        appInjectorImpl.createTransactionService();
    }

    @Override
    public void injectActiveFloatRequestFragment(ActiveFloatRequestFragment activeFloatRequestFragment) {
        AppInjectorImpl appInjectorImpl = this.module;
        activeFloatRequestFragment.requestLoader = appInjectorImpl.createLoaderUtils();
        activeFloatRequestFragment.tracker = appInjectorImpl.createNavigator();
    }

    @Override
    public void injectFieldAgentMyAgentsFragment(FieldAgentMyAgentsFragment fieldAgentMyAgentsFragment) {
        fieldAgentMyAgentsFragment.analytics = this.module.createNavigator();
    }

    @Override
    public void injectAcsAgentDiscoveryFragment(AcsAgentDiscoveryFragment acsAgentDiscoveryFragment) {
        AppComponent2 appComponent = this.component;
        acsAgentDiscoveryFragment.tracker = appComponent.keyStorage.get();
        acsAgentDiscoveryFragment.loaderUtil = this.module.createLoaderUtils();
        acsAgentDiscoveryFragment.phoneNumberCorrecter = appComponent.phoneNumberCorrecter.get();
    }

    @Override
    public void injectEzeeMoneyAgentDiscoveryFragment(EzeeMoneyAgentDiscoveryFragment ezeeMoneyAgentDiscoveryFragment) {
        ezeeMoneyAgentDiscoveryFragment.loaderUtil = this.module.createLoaderUtils();
        AppComponent2 appComponent = this.component;
        ezeeMoneyAgentDiscoveryFragment.phoneNumberCorrecter = appComponent.phoneNumberCorrecter.get();
        ezeeMoneyAgentDiscoveryFragment.tracker = appComponent.keyStorage.get();
        ezeeMoneyAgentDiscoveryFragment.locationStorageInterface = appComponent.settings.get();
    }

    @Override
    public void injectFieldAgentStatusFragment(FieldAgentStatusFragment fieldAgentStatusFragment) {
        fieldAgentStatusFragment.analytics = this.module.createNavigator();
    }

    @Override
    public void injectEzeeMoneyFirstLoginFragment(EzeeMoneyFirstLoginFragment ezeeMoneyFirstLoginFragment) {
        ezeeMoneyFirstLoginFragment.loaderUtil = this.module.createLoaderUtils();
        AppComponent2 appComponent = this.component;
        ezeeMoneyFirstLoginFragment.authBackend = appComponent.ezeemoneyAuthBackend.get();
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
        ezeeMoneyLoginFragment.authBackend = appComponent.ezeemoneyAuthBackend.get();
        ezeeMoneyLoginFragment.loaderUtil = this.module.createLoaderUtils();
        ezeeMoneyLoginFragment.tracker = appComponent.keyStorage.get();
    }

    @Override
    public void injectFieldAgentRequestFloatFragment(FieldAgentRequestFloatFragment fieldAgentRequestFloatFragment) {
        AppInjectorImpl appInjectorImpl = this.module;
        fieldAgentRequestFloatFragment.uploader = appInjectorImpl.createLoaderUtils();
        fieldAgentRequestFloatFragment.tracker = appInjectorImpl.createNavigator();
    }

    @Override
    public void injectFieldAgentAllTransactionsFragment(FieldAgentAllTransactionsFragment fieldAgentAllTransactionsFragment) {
        fieldAgentAllTransactionsFragment.analytics = this.module.createNavigator();
    }

    @Override
    public void injectFieldAgentLogFieldVisitFragment(FieldAgentLogFieldVisitFragment fieldAgentLogFieldVisitFragment) {
        AppInjectorImpl appInjectorImpl = this.module;
        fieldAgentLogFieldVisitFragment.analyticsTracker = appInjectorImpl.createNavigator();
        fieldAgentLogFieldVisitFragment.loadingDialog = appInjectorImpl.createLoaderUtils();
        fieldAgentLogFieldVisitFragment.locationTracker = this.component.settings.get();
    }

    @Override
    public void injectFieldAgentIssueCashFragment(FieldAgentIssueCashFragment fieldAgentIssueCashFragment) {
        AppInjectorImpl appInjectorImpl = this.module;
        fieldAgentIssueCashFragment.loadingDialog = appInjectorImpl.createLoaderUtils();
        fieldAgentIssueCashFragment.analyticsTracker = appInjectorImpl.createNavigator();
    }

    @Override
    public void injectFieldAgentReportDetailFragment(FieldAgentReportDetailFragment fieldAgentReportDetailFragment) {
        fieldAgentReportDetailFragment.analytics = this.module.createNavigator();
    }

    @Override
    public void injectFieldAgentTransactionsFragment(FieldAgentTransactionsFragment fieldAgentTransactionsFragment) {
        fieldAgentTransactionsFragment.analytics = this.module.createNavigator();
    }

    @Override
    public void injectFieldAgentCollectCashFragment(FieldAgentCollectCashFragment fieldAgentCollectCashFragment) {
        AppInjectorImpl appInjectorImpl = this.module;
        fieldAgentCollectCashFragment.loaderUtil = appInjectorImpl.createLoaderUtils();
        fieldAgentCollectCashFragment.navigator = appInjectorImpl.createNavigator();
        fieldAgentCollectCashFragment.ussdFactory = this.component.ussdFactory.get();
    }

    @Override
    public void injectFieldAgentReviewRequestsFragment(FieldAgentReviewRequestsFragment fieldAgentReviewRequestsFragment) {
        AppInjectorImpl appInjectorImpl = this.module;
        fieldAgentReviewRequestsFragment.phoneNumberCorrector = this.component.phoneNumberCorrecter.get();
        fieldAgentReviewRequestsFragment.messageHandler = appInjectorImpl.createLoaderUtils();
        fieldAgentReviewRequestsFragment.analytics = appInjectorImpl.createNavigator();
    }

    @Override
    public void injectFieldAgentCustomerActivationsFragment(FieldAgentCustomerActivationsFragment fieldAgentCustomerActivationsFragment) {
        AppComponent2 appComponent = this.component;
        fieldAgentCustomerActivationsFragment.phoneNumberCorrecter = appComponent.phoneNumberCorrecter.get();
        fieldAgentCustomerActivationsFragment.navigator = this.module.createNavigator();
    }

    @Override
    public void injectFieldPriraVioCashFragment(FieldPriraVioCashFragment fieldPriraVioCashFragment) {
        AppInjectorImpl appInjectorImpl = this.module;
        fieldPriraVioCashFragment.analytics = appInjectorImpl.createNavigator();
        fieldPriraVioCashFragment.uploader = appInjectorImpl.createLoaderUtils();
    }

    @Override
    public void injectFieldAgentCustomersFragment(FieldAgentCustomersFragment fieldAgentCustomersFragment) {
        fieldAgentCustomersFragment.analytics = this.module.createNavigator();
    }

    @Override
    public void injectFieldAgentAgentsFragment(FieldAgentAgentsFragment fieldAgentAgentsFragment) {
        fieldAgentAgentsFragment.analytics = this.module.createNavigator();
    }

    @Override
    public void injectFieldAgentAgentDiscoveryFragment(FieldAgentAgentDiscoveryFragment fieldAgentAgentDiscoveryFragment) {
        AppInjectorImpl appInjectorImpl = this.module;
        fieldAgentAgentDiscoveryFragment.formValidator = appInjectorImpl.createLoaderUtils();
        fieldAgentAgentDiscoveryFragment.analytics = appInjectorImpl.createNavigator();
    }

    @Override
    public void injectFieldAgentReportFragment(FieldAgentReportFragment fieldAgentReportFragment) {
        fieldAgentReportFragment.analytics = this.module.createNavigator();
    }

    @Override
    public void injectLogDetailFragment(LogDetailFragment logDetailFragment) {
        AppInjectorImpl appInjectorImpl = this.module;
        logDetailFragment.tracker = appInjectorImpl.createLoaderUtils();
        logDetailFragment.analytics = appInjectorImpl.createNavigator();
    }

    @Override
    public void injectTransactionComponent(TransactionTabFragment transactionTabFragment) {
        transactionTabFragment.tracker = this.module.createNavigator();
    }

    @Override
    public void injectTransactionDetailComponent(TransactionsFragment transactionsFragment) {
        transactionsFragment.viewModel = this.component.authHelper.get();
        transactionsFragment.tracker = this.module.createNavigator();
    }

    @Override
    public void injectGmAfrimoneyCustomerRegPassportFrontStepFragment(GmAfrimoneyCustomerRegPassportFrontStepFragment gmAfrimoneyCustomerRegPassportFrontStepFragment) {
        gmAfrimoneyCustomerRegPassportFrontStepFragment.analytics = this.module.createNavigator();
    }

    @Override
    public void injectGmAfrimoneyCustomerRegEcowasIdFrontStepFragment(GmAfrimoneyCustomerRegEcowasIdFrontStepFragment gmAfrimoneyCustomerRegEcowasIdFrontStepFragment) {
        gmAfrimoneyCustomerRegEcowasIdFrontStepFragment.analyticsLogger = this.module.createNavigator();
    }

    @Override
    public void injectGmAfrimoneyCustomerRegCustomerDetailsStepFragment(GmAfrimoneyCustomerRegCustomerDetailsStepFragment gmAfrimoneyCustomerRegCustomerDetailsStepFragment) {
        gmAfrimoneyCustomerRegCustomerDetailsStepFragment.navigator = this.module.createNavigator();
    }

    @Override
    public void injectGmAfrimoneyCustomerRegAddressStepFragment(GmAfrimoneyCustomerRegAddressStepFragment gmAfrimoneyCustomerRegAddressStepFragment) {
        gmAfrimoneyCustomerRegAddressStepFragment.analyticsLogger = this.module.createNavigator();
    }

    @Override
    public void injectGmAfrimoneyCustomerRegSignStepFragment(GmAfrimoneyCustomerRegSignStepFragment gmAfrimoneyCustomerRegSignStepFragment) {
        gmAfrimoneyCustomerRegSignStepFragment.analytics = this.module.createNavigator();
    }

    @Override
    public void injectGmAfrimoneyCustomerRegProfilePhotoStepFragment(GmAfrimoneyCustomerRegProfilePhotoStepFragment gmAfrimoneyCustomerRegProfilePhotoStepFragment) {
        gmAfrimoneyCustomerRegProfilePhotoStepFragment.analytics = this.module.createNavigator();
    }

    @Override
    public void injectGmAfrimoneyCustomerRegIdDetailsStepFragment(GmAfrimoneyCustomerRegIdDetailsStepFragment gmAfrimoneyCustomerRegIdDetailsStepFragment) {
        gmAfrimoneyCustomerRegIdDetailsStepFragment.analytics = this.module.createNavigator();
    }

    @Override
    public void injectGmAfrimoneyCustomerRegPinStepFragment(GmAfrimoneyCustomerRegPinStepFragment gmAfrimoneyCustomerRegPinStepFragment) {
        gmAfrimoneyCustomerRegPinStepFragment.analytics = this.module.createNavigator();
    }

    @Override
    public void injectGmAfrimoneyCustomerRegPersonOfContactStepFragment(GmAfrimoneyCustomerRegPersonOfContactStepFragment gmAfrimoneyCustomerRegPersonOfContactStepFragment) {
        gmAfrimoneyCustomerRegPersonOfContactStepFragment.analytics = this.module.createNavigator();
    }

    @Override
    public void injectGmAfrimoneyCustomerRegPassportDataStepFragment(GmAfrimoneyCustomerRegPassportDataStepFragment gmAfrimoneyCustomerRegPassportDataStepFragment) {
        gmAfrimoneyCustomerRegPassportDataStepFragment.analytics = this.module.createNavigator();
    }

    @Override
    public void injectGmAfrimoneyCustomerRegEcowasIdBackStepFragment(GmAfrimoneyCustomerRegEcowasIdBackStepFragment gmAfrimoneyCustomerRegEcowasIdBackStepFragment) {
        gmAfrimoneyCustomerRegEcowasIdBackStepFragment.analyticsLogger = this.module.createNavigator();
    }

    @Override
    public void injectGmAfrimoneyCustomerRegStatusStepFragment(GmAfrimoneyCustomerRegStatusStepFragment gmAfrimoneyCustomerRegStatusStepFragment) {
        gmAfrimoneyCustomerRegStatusStepFragment.tracker = this.module.createNavigator();
    }

    @Override
    public void injectGmAfrimoneyCustomerRegContractStepFragment(GmAfrimoneyCustomerRegContractStepFragment gmAfrimoneyCustomerRegContractStepFragment) {
        gmAfrimoneyCustomerRegContractStepFragment.analyticsLogger = this.module.createNavigator();
    }

    @Override
    public void injectSearchComponent(ReportFragment reportFragment) {
        reportFragment.sessionObserver = this.component.networkFinder.get();
        reportFragment.analytics = this.module.createNavigator();
    }

    @Override
    public void injectDailyReportFragment(DailyReportFragment dailyReportFragment) {
        dailyReportFragment.tracker = this.module.createNavigator();
    }
}
