/*
 * Fills the dependency fields of the app's fragments and listener objects for one fragment-level
 * graph. Every value comes from one of two places. The first is the application graph in
 * component, read through its provider fields' get() or its createSessionStore(). The second is
 * the module, whose createNavigator() and createLoaderUtils() supply the rest and whose factory
 * answers getHiltInternalFactoryFactory(). Each inject... method writes the fields of one type,
 * and the shorter-named overrides further down only forward to them, so a change to what a screen
 * receives belongs in the inject... method. Apart from the two references set in the constructor,
 * the class holds no state.
 */
package app.di;

import app.notifications.NotificationsFragment;
import app.ui.callbacks.ActionListFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.zenrorex.zenrorex.ui.MoreBottomSheetFragment;
import com.zenrorex.zenrorex.ui.auth.EzeeMoneyFirstLoginFragment;
import com.zenrorex.zenrorex.ui.auth.EzeeMoneyLoginFragment;
import com.zenrorex.zenrorex.ui.auth.EzeeMoneyResetPasswordFragment;
import com.zenrorex.zenrorex.ui.intro.AgentVerificationPinFragment;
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

public final class FragmentMembersInjector extends FragmentComponentBase {
    /**
     * The application-wide graph. Its provider fields (authHelper, keyStorage, settings,
     * phoneNumberCorrecter, ussdFactory, networkFinder and others) are read with get() at each
     * injection and never stored in this class.
     */
    public final AppComponent2 component;
    /**
     * Source of every createNavigator() and createLoaderUtils() value and of the view-model
     * factory; unlike component, it is read directly rather than through provider fields.
     */
    public final AppInjectorImpl module;

    /**
     * Neither argument is checked here; a null one only shows as a NullPointerException in the
     * first inject call that reads it.
     */
    public FragmentMembersInjector(AppComponent2 appComponent2, AppInjectorImpl appInjectorImpl) {
        this.component = appComponent2;
        this.module = appInjectorImpl;
    }

    /**
     * Passes the module's factory through unchanged, so view-model creation for these fragments
     * depends on the module alone.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return this.module.getHiltInternalFactoryFactory();
    }

    /**
     * Target of inject(NotificationsFragment) below; writes only navigator, from the module.
     */
    @Override
    public void injectNavigatorTarget(NotificationsFragment navigatorTarget) {
        navigatorTarget.navigator = this.module.createNavigator();
    }


    /**
     * Target of attach(MoreBottomSheetFragment). Each of the three fields has its own source:
     * session from the authHelper provider, analytics from the module's createNavigator(), and
     * chatRepository from the graph's createSessionStore(), the only graph factory method this
     * class calls.
     */
    @Override
    public void injectMoreBottomSheetFragment(MoreBottomSheetFragment moreBottomSheetFragment) {
        AppComponent2 appComponent = this.component;
        // get() runs on every injection, so each bottom sheet receives whatever the provider hands
        // out at that moment.
        moreBottomSheetFragment.session = appComponent.authHelper.get();
        moreBottomSheetFragment.analytics = this.module.createNavigator();
        moreBottomSheetFragment.chatRepository = appComponent.createSessionStore();
    }


    /**
     * Fills an AgentVerificationPinFragment and is reached through
     * inject(AgentVerificationPinFragment). loadingDialog comes from createLoaderUtils(), and
     * logoutEvents from the same authHelper provider that fills the bottom sheet's session.
     */
    @Override
    public void injectIntroComponent(AgentVerificationPinFragment agentVerificationPinFragment) {
        AppComponent2 appComponent = this.component;
        agentVerificationPinFragment.loadingDialog = this.module.createLoaderUtils();
        agentVerificationPinFragment.logoutEvents = appComponent.authHelper.get();
    }


    /**
     * Target of onActionListFragment. It draws on the same two sources as TransactionsFragment
     * further down: authHelper for logoutEvents and createNavigator() for analytics.
     */
    @Override
    public void injectActionListFragment(ActionListFragment actionListFragment) {
        AppComponent2 appComponent = this.component;
        actionListFragment.logoutEvents = appComponent.authHelper.get();
        actionListFragment.analytics = this.module.createNavigator();
    }


    /**
     * The first-login, reset-password and login screens here all draw on the same three sources.
     * Each gets a loader from createLoaderUtils(), an auth backend from the graph's auth-backend
     * provider, and tracker from the keyStorage provider. This one is the target of
     * inject(EzeeMoneyFirstLoginFragment).
     */
    @Override
    public void injectEzeeMoneyFirstLoginFragment(EzeeMoneyFirstLoginFragment ezeeMoneyFirstLoginFragment) {
        ezeeMoneyFirstLoginFragment.loaderUtil = this.module.createLoaderUtils();
        AppComponent2 appComponent = this.component;
        ezeeMoneyFirstLoginFragment.ezeeMoneyAuth = appComponent.ezeemoneyAuthBackend.get();
        ezeeMoneyFirstLoginFragment.tracker = appComponent.keyStorage.get();
    }

    /**
     * Target of injectResetPasswordFragment; the backend lands in authBackend, not in the field
     * the other two auth screens use.
     */
    @Override
    public void injectEzeeMoneyResetPasswordFragment(EzeeMoneyResetPasswordFragment ezeeMoneyResetPasswordFragment) {
        ezeeMoneyResetPasswordFragment.loaderUtil = this.module.createLoaderUtils();
        AppComponent2 appComponent = this.component;
        ezeeMoneyResetPasswordFragment.authBackend = appComponent.ezeemoneyAuthBackend.get();
        ezeeMoneyResetPasswordFragment.tracker = appComponent.keyStorage.get();
    }

    /**
     * Target of onLoginFragment; same three sources as the first-login screen, written in a
     * different order.
     */
    @Override
    public void injectEzeeMoneyLoginFragment(EzeeMoneyLoginFragment ezeeMoneyLoginFragment) {
        AppComponent2 appComponent = this.component;
        ezeeMoneyLoginFragment.ezeeMoneyAuth = appComponent.ezeemoneyAuthBackend.get();
        ezeeMoneyLoginFragment.loaderUtil = this.module.createLoaderUtils();
        ezeeMoneyLoginFragment.tracker = appComponent.keyStorage.get();
    }


    /**
     * The overrides from here to inject(NotificationsFragment) are entry points under the base
     * type's names. Each hands its argument unchanged to the matching inject... method above, with
     * no check of its own, so a null argument fails there on the first field write. Java resolves
     * the inject overloads by the argument's declared type.
     */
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

    /**
     * Target of inject(ProfileListener) near the end; sets only navigator.
     */
    @Override
    public void injectProfileListener(ProfileListener profileListener) {
        profileListener.navigator = this.module.createNavigator();
    }
    /**
     * LoanSuccessFragment, LoanTermsFragment, LoanSummaryFragment, LoanSignatureFragment and
     * LoanPinFragment are each reached through an accept overload near the end. Each one receives
     * createNavigator() into a field named analytics, and this class writes nothing else on them.
     */
    @Override
    public void injectLoanSuccessFragment(LoanSuccessFragment loanSuccessFragment) {
        loanSuccessFragment.analytics = this.module.createNavigator();
    }
    /**
     * Target of onCurrentLoansShown. PastLoansFragment below, reached through onPastLoansShown, is
     * filled the same way, with navigator from createNavigator().
     */
    @Override
    public void injectCurrentLoansFragment(CurrentLoansFragment currentLoansFragment) {
        currentLoansFragment.navigator = this.module.createNavigator();
    }
    /**
     * Target of attachFragment; the module's createNavigator() value goes into a field named
     * eventLogger.
     */
    @Override
    public void injectLoanApplicationFragment(LoanApplicationFragment loanApplicationFragment) {
        loanApplicationFragment.eventLogger = this.module.createNavigator();
    }
    @Override
    public void injectLoanTermsFragment(LoanTermsFragment loanTermsFragment) {
        loanTermsFragment.analytics = this.module.createNavigator();
    }
    /**
     * Target of onReportSelected; analytics is the only field this writes on the fragment.
     */
    @Override
    public void injectTransactionReportFragment(TransactionReportFragment transactionReportFragment) {
        transactionReportFragment.analytics = this.module.createNavigator();
        ThreadPools appExecutors = this.component.appExecutors.get();
    }
    /**
     * Target of addListener. The module reference is read once into a local; createLoaderUtils()
     * then fills pointsHolder and createNavigator() fills analytics.
     */
    @Override
    public void injectCardListener(CardListener cardListener) {
        AppInjectorImpl module = this.module;
        cardListener.pointsHolder = module.createLoaderUtils();
        cardListener.analytics = module.createNavigator();
    }
    // The loan flow's submit and review steps as their Hilt base (app.ui.InjectableFragment variants 1 and 2) hands them over
    @Override
    public void attach(app.ui.IdentificationFragment identificationFragment) {
        injectLoanDetailsFragment((LoanDetailsFragment) identificationFragment);
    }
    /**
     * Same rule as attach above: only a LoanReviewFragment passes the cast, and any other
     * ProfileFragment throws ClassCastException before injection.
     */
    @Override
    public void subscribe(app.ui.ProfileFragment profileFragment) {
        injectLoanReviewFragment((LoanReviewFragment) profileFragment);
    }
    /**
     * Called from attach(IdentificationFragment) once its cast succeeds; sets navigator only.
     */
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
    /**
     * Called from subscribe(ProfileFragment) once its cast succeeds; sets navigator only.
     */
    @Override
    public void injectLoanReviewFragment(LoanReviewFragment loanReviewFragment) {
        loanReviewFragment.navigator = this.module.createNavigator();
    }
    @Override
    public void injectPastLoansFragment(PastLoansFragment pastLoansFragment) {
        pastLoansFragment.navigator = this.module.createNavigator();
    }
    /**
     * Target of onDepositFragment; the createNavigator() value lands in analyticsTracker.
     */
    @Override
    public void injectCyadPriraVioFragment(CyadPriraVioFragment cyadPriraVioFragment) {
        cyadPriraVioFragment.analyticsTracker = this.module.createNavigator();
    }
    @Override
    public void injectLoanPinFragment(LoanPinFragment loanPinFragment) {
        loanPinFragment.analytics = this.module.createNavigator();
    }
    /**
     * The bottom-navigation activation screen, reached through
     * inject(FieldAgentCustomerActivationFragment). It gets only analytics, whereas
     * FieldAgentCustomerActivationsFragment further down also receives the phone-number corrector.
     */
    @Override
    public void injectFieldAgentCustomerActivationFragment(FieldAgentCustomerActivationFragment fieldAgentCustomerActivationFragment) {
        fieldAgentCustomerActivationFragment.analytics = this.module.createNavigator();
    }
    /**
     * FloatRequestFragment, FloatRequestHistoryFragment and ActiveFloatRequestFragment have no
     * forwarding overload in this class, so callers use these inject names directly. This one
     * takes three values: tracker from createNavigator(), requestLoader from createLoaderUtils(),
     * and navigator from the graph's settings provider. That same provider also fills
     * locationStorageInterface and locationProvider on the discovery and field-visit screens
     * below.
     */
    @Override
    public void injectFloatRequestFragment(FloatRequestFragment floatRequestFragment) {
        AppInjectorImpl appInjectorImpl = this.module;
        floatRequestFragment.tracker = appInjectorImpl.createNavigator();
        floatRequestFragment.requestLoader = appInjectorImpl.createLoaderUtils();
        floatRequestFragment.navigator = this.component.settings.get();
    }
    /**
     * Needs only tracker; unlike the other two float-request screens, it gets no loader.
     */
    @Override
    public void injectFloatRequestHistoryFragment(FloatRequestHistoryFragment floatRequestHistoryFragment) {
        floatRequestHistoryFragment.tracker = this.module.createNavigator();
    }
    /**
     * Target of inject(MenuListener). It is the only injection here that takes nothing from the
     * module, only authHelper from the application graph.
     */
    @Override
    public void injectMenuListener(MenuListener menuListener) {
        menuListener.authHelper = this.component.authHelper.get();
    }
    /**
     * Same tracker and requestLoader sources as FloatRequestFragment, but without the settings
     * value.
     */
    @Override
    public void injectActiveFloatRequestFragment(ActiveFloatRequestFragment activeFloatRequestFragment) {
        AppInjectorImpl appInjectorImpl = this.module;
        activeFloatRequestFragment.requestLoader = appInjectorImpl.createLoaderUtils();
        activeFloatRequestFragment.tracker = appInjectorImpl.createNavigator();
    }
    /**
     * Target of onAgentsListReady; analytics only.
     */
    @Override
    public void injectFieldAgentMyAgentsFragment(FieldAgentMyAgentsFragment fieldAgentMyAgentsFragment) {
        fieldAgentMyAgentsFragment.analytics = this.module.createNavigator();
    }
    /**
     * Target of showAgentDiscovery. It reads keyStorage into tracker, createLoaderUtils() into
     * loaderUtil, and the phoneNumberCorrecter provider; the second discovery screen below adds a
     * settings value to these three.
     */
    @Override
    public void injectAcsAgentDiscoveryFragment(AcsAgentDiscoveryFragment acsAgentDiscoveryFragment) {
        AppComponent2 appComponent = this.component;
        acsAgentDiscoveryFragment.tracker = appComponent.keyStorage.get();
        acsAgentDiscoveryFragment.loaderUtil = this.module.createLoaderUtils();
        acsAgentDiscoveryFragment.phoneNumberCorrecter = appComponent.phoneNumberCorrecter.get();
    }
    /**
     * Target of injectDiscovery. It writes four fields, more than any other injection here, and
     * takes locationStorageInterface from the settings provider.
     */
    @Override
    public void injectEzeeMoneyAgentDiscoveryFragment(EzeeMoneyAgentDiscoveryFragment ezeeMoneyAgentDiscoveryFragment) {
        ezeeMoneyAgentDiscoveryFragment.loaderUtil = this.module.createLoaderUtils();
        AppComponent2 appComponent = this.component;
        ezeeMoneyAgentDiscoveryFragment.phoneNumberCorrecter = appComponent.phoneNumberCorrecter.get();
        ezeeMoneyAgentDiscoveryFragment.tracker = appComponent.keyStorage.get();
        ezeeMoneyAgentDiscoveryFragment.locationStorageInterface = appComponent.settings.get();
    }
    /**
     * Target of bindStatusFragment; analytics only.
     */
    @Override
    public void injectFieldAgentStatusFragment(FieldAgentStatusFragment fieldAgentStatusFragment) {
        fieldAgentStatusFragment.analytics = this.module.createNavigator();
    }
    /**
     * Target of inject(FieldAgentRequestFloatFragment); the loader value lands in a field named
     * uploader.
     */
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
    /**
     * Target of inject(FieldAgentLogFieldVisitFragment). Besides the tracker and loader values, it
     * takes locationProvider from the settings provider.
     */
    @Override
    public void injectFieldAgentLogFieldVisitFragment(FieldAgentLogFieldVisitFragment fieldAgentLogFieldVisitFragment) {
        AppInjectorImpl appInjectorImpl = this.module;
        fieldAgentLogFieldVisitFragment.analyticsTracker = appInjectorImpl.createNavigator();
        fieldAgentLogFieldVisitFragment.loadingDialog = appInjectorImpl.createLoaderUtils();
        fieldAgentLogFieldVisitFragment.locationProvider = this.component.settings.get();
    }
    /**
     * Target of bind(FieldAgentIssueCashFragment); the loader goes into loadingDialog and the
     * navigator into analyticsTracker.
     */
    @Override
    public void injectFieldAgentIssueCashFragment(FieldAgentIssueCashFragment fieldAgentIssueCashFragment) {
        AppInjectorImpl appInjectorImpl = this.module;
        fieldAgentIssueCashFragment.loadingDialog = appInjectorImpl.createLoaderUtils();
        fieldAgentIssueCashFragment.analyticsTracker = appInjectorImpl.createNavigator();
    }
    /**
     * Like the all-transactions, transactions, customers, agents and report screens, this takes a
     * single createNavigator() value. Only the field name varies between analytics and
     * analyticsTracker.
     */
    @Override
    public void injectFieldAgentReportDetailFragment(FieldAgentReportDetailFragment fieldAgentReportDetailFragment) {
        fieldAgentReportDetailFragment.analytics = this.module.createNavigator();
    }
    /**
     * Target of inject(FieldAgentTransactionsFragment), the last override in the class.
     */
    @Override
    public void injectFieldAgentTransactionsFragment(FieldAgentTransactionsFragment fieldAgentTransactionsFragment) {
        fieldAgentTransactionsFragment.analytics = this.module.createNavigator();
    }
    /**
     * Target of injectCollectCash. navigator here holds the ussdFactory provider's value, the only
     * place this class reads that provider, while analytics holds createNavigator().
     */
    @Override
    public void injectFieldAgentCollectCashFragment(FieldAgentCollectCashFragment fieldAgentCollectCashFragment) {
        AppInjectorImpl appInjectorImpl = this.module;
        fieldAgentCollectCashFragment.progressDialog = appInjectorImpl.createLoaderUtils();
        fieldAgentCollectCashFragment.analytics = appInjectorImpl.createNavigator();
        fieldAgentCollectCashFragment.navigator = this.component.ussdFactory.get();
    }
    /**
     * Target of injectReviewRequestsFragment; the phone-number corrector goes into phoneFormat and
     * the loader into messageHandler.
     */
    @Override
    public void injectFieldAgentReviewRequestsFragment(FieldAgentReviewRequestsFragment fieldAgentReviewRequestsFragment) {
        AppInjectorImpl appInjectorImpl = this.module;
        fieldAgentReviewRequestsFragment.phoneFormat = this.component.phoneNumberCorrecter.get();
        fieldAgentReviewRequestsFragment.messageHandler = appInjectorImpl.createLoaderUtils();
        fieldAgentReviewRequestsFragment.analytics = appInjectorImpl.createNavigator();
    }
    /**
     * The screens from here to the field-agent report are reached, in order, through apply,
     * injectDepositCash, showCustomers, inject(FieldAgentAgentsFragment),
     * inject(FieldAgentAgentDiscoveryFragment) and inject(FieldAgentReportFragment).
     */
    @Override
    public void injectFieldAgentCustomerActivationsFragment(FieldAgentCustomerActivationsFragment fieldAgentCustomerActivationsFragment) {
        AppComponent2 appComponent = this.component;
        fieldAgentCustomerActivationsFragment.phoneNumberCorrecter = appComponent.phoneNumberCorrecter.get();
        fieldAgentCustomerActivationsFragment.analytics = this.module.createNavigator();
    }
    @Override
    public void injectFieldPriraVioCashFragment(FieldPriraVioCashFragment fieldPriraVioCashFragment) {
        AppInjectorImpl appInjectorImpl = this.module;
        fieldPriraVioCashFragment.analyticsTracker = appInjectorImpl.createNavigator();
        fieldPriraVioCashFragment.loaderUtil = appInjectorImpl.createLoaderUtils();
    }
    @Override
    public void injectFieldAgentCustomersFragment(FieldAgentCustomersFragment fieldAgentCustomersFragment) {
        fieldAgentCustomersFragment.analyticsTracker = this.module.createNavigator();
    }
    @Override
    public void injectFieldAgentAgentsFragment(FieldAgentAgentsFragment fieldAgentAgentsFragment) {
        fieldAgentAgentsFragment.analytics = this.module.createNavigator();
    }
    /**
     * The loader value lands in a field named formValidator here.
     */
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
    /**
     * Target of onLogDetail.
     */
    @Override
    public void injectLogDetailFragment(LogDetailFragment logDetailFragment) {
        AppInjectorImpl appInjectorImpl = this.module;
        logDetailFragment.loader = appInjectorImpl.createLoaderUtils();
        logDetailFragment.analytics = appInjectorImpl.createNavigator();
    }
    /**
     * Target of onTransactionPage.
     */
    @Override
    public void injectTransactionComponent(TransactionTabFragment transactionTabFragment) {
        transactionTabFragment.tracker = this.module.createNavigator();
    }
    /**
     * Target of onTransactionSelected; logoutEvents comes from authHelper and tracker from
     * createNavigator().
     */
    @Override
    public void injectTransactionDetailComponent(TransactionsFragment transactionsFragment) {
        transactionsFragment.logoutEvents = this.component.authHelper.get();
        transactionsFragment.tracker = this.module.createNavigator();
    }
    /**
     * Each of the thirteen customer-registration step injections from here to the contract step
     * writes exactly one field from createNavigator(). That field is analytics, analyticsLogger or
     * tracker depending on the step, so a new step must use its own field's name. Each is reached
     * through a navigateTo... or inject...Step override near the end.
     */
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
        gmAfrimoneyCustomerRegCustomerDetailsStepFragment.analyticsLogger = this.module.createNavigator();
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
    /**
     * Target of inject(ReportFragment); sessionObserver comes from the networkFinder provider, the
     * only use of that provider in this class.
     */
    @Override
    public void injectSearchComponent(ReportFragment reportFragment) {
        reportFragment.sessionObserver = this.component.networkFinder.get();
        reportFragment.analytics = this.module.createNavigator();
    }
    /**
     * Target of onFragmentEvent.
     */
    @Override
    public void injectDailyReportFragment(DailyReportFragment dailyReportFragment) {
        dailyReportFragment.tracker = this.module.createNavigator();
    }
    // The injector interfaces' names for the injections above.
    @Override
    public void navigateToAddressStep(GmAfrimoneyCustomerRegAddressStepFragment gmAfrimoneyCustomerRegAddressStepFragment) {
        injectGmAfrimoneyCustomerRegAddressStepFragment(gmAfrimoneyCustomerRegAddressStepFragment);
    }
    @Override
    public void navigateToContractStep(GmAfrimoneyCustomerRegContractStepFragment gmAfrimoneyCustomerRegContractStepFragment) {
        injectGmAfrimoneyCustomerRegContractStepFragment(gmAfrimoneyCustomerRegContractStepFragment);
    }
    @Override
    public void navigateToCustomerDetails(GmAfrimoneyCustomerRegCustomerDetailsStepFragment gmAfrimoneyCustomerRegCustomerDetailsStepFragment) {
        injectGmAfrimoneyCustomerRegCustomerDetailsStepFragment(gmAfrimoneyCustomerRegCustomerDetailsStepFragment);
    }
    @Override
    public void navigateToEcowasIdBackStep(GmAfrimoneyCustomerRegEcowasIdBackStepFragment gmAfrimoneyCustomerRegEcowasIdBackStepFragment) {
        injectGmAfrimoneyCustomerRegEcowasIdBackStepFragment(gmAfrimoneyCustomerRegEcowasIdBackStepFragment);
    }
    @Override
    public void navigateToEcowasIdFrontStep(GmAfrimoneyCustomerRegEcowasIdFrontStepFragment gmAfrimoneyCustomerRegEcowasIdFrontStepFragment) {
        injectGmAfrimoneyCustomerRegEcowasIdFrontStepFragment(gmAfrimoneyCustomerRegEcowasIdFrontStepFragment);
    }
    @Override
    public void navigateToIdDetails(GmAfrimoneyCustomerRegIdDetailsStepFragment gmAfrimoneyCustomerRegIdDetailsStepFragment) {
        injectGmAfrimoneyCustomerRegIdDetailsStepFragment(gmAfrimoneyCustomerRegIdDetailsStepFragment);
    }
    @Override
    public void injectPassportDataStep(GmAfrimoneyCustomerRegPassportDataStepFragment gmAfrimoneyCustomerRegPassportDataStepFragment) {
        injectGmAfrimoneyCustomerRegPassportDataStepFragment(gmAfrimoneyCustomerRegPassportDataStepFragment);
    }
    @Override
    public void injectPassportFrontStep(GmAfrimoneyCustomerRegPassportFrontStepFragment gmAfrimoneyCustomerRegPassportFrontStepFragment) {
        injectGmAfrimoneyCustomerRegPassportFrontStepFragment(gmAfrimoneyCustomerRegPassportFrontStepFragment);
    }
    @Override
    public void injectPersonOfContactStep(GmAfrimoneyCustomerRegPersonOfContactStepFragment gmAfrimoneyCustomerRegPersonOfContactStepFragment) {
        injectGmAfrimoneyCustomerRegPersonOfContactStepFragment(gmAfrimoneyCustomerRegPersonOfContactStepFragment);
    }
    @Override
    public void injectPinStep(GmAfrimoneyCustomerRegPinStepFragment gmAfrimoneyCustomerRegPinStepFragment) {
        injectGmAfrimoneyCustomerRegPinStepFragment(gmAfrimoneyCustomerRegPinStepFragment);
    }
    @Override
    public void injectProfilePhotoStep(GmAfrimoneyCustomerRegProfilePhotoStepFragment gmAfrimoneyCustomerRegProfilePhotoStepFragment) {
        injectGmAfrimoneyCustomerRegProfilePhotoStepFragment(gmAfrimoneyCustomerRegProfilePhotoStepFragment);
    }
    @Override
    public void injectSignStep(GmAfrimoneyCustomerRegSignStepFragment gmAfrimoneyCustomerRegSignStepFragment) {
        injectGmAfrimoneyCustomerRegSignStepFragment(gmAfrimoneyCustomerRegSignStepFragment);
    }
    @Override
    public void injectStatusStep(GmAfrimoneyCustomerRegStatusStepFragment gmAfrimoneyCustomerRegStatusStepFragment) {
        injectGmAfrimoneyCustomerRegStatusStepFragment(gmAfrimoneyCustomerRegStatusStepFragment);
    }
    /**
     * The field-agent forwarders follow. Several share the name inject and differ only in
     * parameter type, so the caller's declared type decides which injection runs.
     */
    @Override
    public void inject(FieldAgentAgentsFragment fieldAgentAgentsFragment) {
        injectFieldAgentAgentsFragment(fieldAgentAgentsFragment);
    }
    @Override
    public void inject(FieldAgentCustomerActivationFragment fieldAgentCustomerActivationFragment) {
        injectFieldAgentCustomerActivationFragment(fieldAgentCustomerActivationFragment);
    }
    @Override
    public void addListener(CardListener cardListener) {
        injectCardListener(cardListener);
    }
    @Override
    public void showAgentDiscovery(AcsAgentDiscoveryFragment acsAgentDiscoveryFragment) {
        injectAcsAgentDiscoveryFragment(acsAgentDiscoveryFragment);
    }
    @Override
    public void apply(FieldAgentCustomerActivationsFragment fieldAgentCustomerActivationsFragment) {
        injectFieldAgentCustomerActivationsFragment(fieldAgentCustomerActivationsFragment);
    }
    @Override
    public void inject(FieldAgentAgentDiscoveryFragment fieldAgentAgentDiscoveryFragment) {
        injectFieldAgentAgentDiscoveryFragment(fieldAgentAgentDiscoveryFragment);
    }
    @Override
    public void inject(FieldAgentAllTransactionsFragment fieldAgentAllTransactionsFragment) {
        injectFieldAgentAllTransactionsFragment(fieldAgentAllTransactionsFragment);
    }
    @Override
    public void injectCollectCash(FieldAgentCollectCashFragment fieldAgentCollectCashFragment) {
        injectFieldAgentCollectCashFragment(fieldAgentCollectCashFragment);
    }
    @Override
    public void showCustomers(FieldAgentCustomersFragment fieldAgentCustomersFragment) {
        injectFieldAgentCustomersFragment(fieldAgentCustomersFragment);
    }
    @Override
    public void injectDepositCash(FieldPriraVioCashFragment fieldPriraVioCashFragment) {
        injectFieldPriraVioCashFragment(fieldPriraVioCashFragment);
    }
    @Override
    public void injectDiscovery(EzeeMoneyAgentDiscoveryFragment ezeeMoneyAgentDiscoveryFragment) {
        injectEzeeMoneyAgentDiscoveryFragment(ezeeMoneyAgentDiscoveryFragment);
    }
    @Override
    public void inject(FieldAgentReportDetailFragment fieldAgentReportDetailFragment) {
        injectFieldAgentReportDetailFragment(fieldAgentReportDetailFragment);
    }
    @Override
    public void inject(FieldAgentReportFragment fieldAgentReportFragment) {
        injectFieldAgentReportFragment(fieldAgentReportFragment);
    }
    @Override
    public void inject(FieldAgentRequestFloatFragment fieldAgentRequestFloatFragment) {
        injectFieldAgentRequestFloatFragment(fieldAgentRequestFloatFragment);
    }
    @Override
    public void inject(FieldAgentLogFieldVisitFragment fieldAgentLogFieldVisitFragment) {
        injectFieldAgentLogFieldVisitFragment(fieldAgentLogFieldVisitFragment);
    }
    @Override
    public void bind(FieldAgentIssueCashFragment fieldAgentIssueCashFragment) {
        injectFieldAgentIssueCashFragment(fieldAgentIssueCashFragment);
    }
    @Override
    public void onAgentsListReady(FieldAgentMyAgentsFragment fieldAgentMyAgentsFragment) {
        injectFieldAgentMyAgentsFragment(fieldAgentMyAgentsFragment);
    }
    @Override
    public void injectReviewRequestsFragment(FieldAgentReviewRequestsFragment fieldAgentReviewRequestsFragment) {
        injectFieldAgentReviewRequestsFragment(fieldAgentReviewRequestsFragment);
    }
    @Override
    public void bindStatusFragment(FieldAgentStatusFragment fieldAgentStatusFragment) {
        injectFieldAgentStatusFragment(fieldAgentStatusFragment);
    }
    /**
     * The five accept overloads cover the loan wizard steps and, like inject, are resolved by the
     * argument's declared type.
     */
    @Override
    public void accept(LoanPinFragment loanPinFragment) {
        injectLoanPinFragment(loanPinFragment);
    }
    @Override
    public void accept(LoanSignatureFragment loanSignatureFragment) {
        injectLoanSignatureFragment(loanSignatureFragment);
    }
    @Override
    public void accept(LoanSuccessFragment loanSuccessFragment) {
        injectLoanSuccessFragment(loanSuccessFragment);
    }
    @Override
    public void accept(LoanSummaryFragment loanSummaryFragment) {
        injectLoanSummaryFragment(loanSummaryFragment);
    }
    @Override
    public void accept(LoanTermsFragment loanTermsFragment) {
        injectLoanTermsFragment(loanTermsFragment);
    }
    /**
     * The remaining forwarders cover reports, transactions, loans, the profile listener and the
     * menu, each paired with one inject... method above.
     */
    @Override
    public void onFragmentEvent(DailyReportFragment dailyReportFragment) {
        injectDailyReportFragment(dailyReportFragment);
    }
    @Override
    public void onDepositFragment(CyadPriraVioFragment cyadPriraVioFragment) {
        injectCyadPriraVioFragment(cyadPriraVioFragment);
    }
    @Override
    public void onLogDetail(LogDetailFragment logDetailFragment) {
        injectLogDetailFragment(logDetailFragment);
    }
    @Override
    public void inject(ProfileListener profileListener) {
        injectProfileListener(profileListener);
    }
    @Override
    public void onReportSelected(TransactionReportFragment transactionReportFragment) {
        injectTransactionReportFragment(transactionReportFragment);
    }
    @Override
    public void onTransactionPage(TransactionTabFragment transactionTabFragment) {
        injectTransactionComponent(transactionTabFragment);
    }
    @Override
    public void onTransactionSelected(TransactionsFragment transactionsFragment) {
        injectTransactionDetailComponent(transactionsFragment);
    }
    @Override
    public void attachFragment(LoanApplicationFragment loanApplicationFragment) {
        injectLoanApplicationFragment(loanApplicationFragment);
    }
    @Override
    public void onCurrentLoansShown(CurrentLoansFragment currentLoansFragment) {
        injectCurrentLoansFragment(currentLoansFragment);
    }
    @Override
    public void onPastLoansShown(PastLoansFragment pastLoansFragment) {
        injectPastLoansFragment(pastLoansFragment);
    }
    @Override
    public void inject(MenuListener menuListener) {
        injectMenuListener(menuListener);
    }
    @Override
    public void inject(ReportFragment reportFragment) {
        injectSearchComponent(reportFragment);
    }
    // The name TransactionsFragmentInjector (BaseFieldAgentFragment) gives the injection above.
    @Override
    public void inject(FieldAgentTransactionsFragment fieldAgentTransactionsFragment) {
        injectFieldAgentTransactionsFragment(fieldAgentTransactionsFragment);
    }
}
