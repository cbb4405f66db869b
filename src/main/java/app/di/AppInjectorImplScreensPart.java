/*
 * Parked by slice S1 (round 2, ROUND2.md rule 3): the lines of AppInjectorImpl.java below name screens, view models or
 * classes that do not compile yet, so the rest of the class could not join the build with them. When one of
 * them compiles, move its lines back unchanged into AppInjectorImpl.java (and an interface back into its
 * implements list). Not compiled: the build leaves *Part.java out.
 */
package app.di;

// ---- imports
import com.zenrorex.zenrorex.ui.bluetooth.BluetoothScanActivity;
import com.zenrorex.zenrorex.ui.exchange.FloatExchangeWizardActivity;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentHomeActivity;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentNotificationsActivity;
import com.zenrorex.zenrorex.ui.intro.GeneralInterestFormActivity;
import com.zenrorex.zenrorex.ui.intro.PermissionWizardActivity;
import com.zenrorex.zenrorex.ui.intro.PostGeneralInterestFormActivity;
import com.zenrorex.zenrorex.ui.loan.application.feedback.LoanRequestFeedbackActivity;
import com.zenrorex.zenrorex.ui.loan.history.LoanHistoryActivity;
import com.zenrorex.zenrorex.ui.navigation.floatRequest.FloatRequestNavHost;
import com.zenrorex.zenrorex.ui.profile.CommissionPaymentsActivity;
import com.zenrorex.zenrorex.ui.profile.ProfileWizardActivity;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.CustomerRegWizardActivity;
import com.zenrorex.zenrorex.ui.transaction.TransactionDetailActivity;
import com.zenrorex.zenrorex.ui.ussd.AfrimoneyTransactionOverviewActivity;
import com.zenrorex.zenrorex.ui.ussd.AgentSupportActivity;
import com.zenrorex.zenrorex.ui.ussd.ChangePinActivity;
import com.zenrorex.zenrorex.ui.ussd.FloatServicesActivity;
import com.zenrorex.zenrorex.ui.ussd.PayBillActivity;
import com.zenrorex.zenrorex.ui.ussd.PinInputActivity;
import com.zenrorex.zenrorex.ui.ussd.StatusActivity;
import com.zenrorex.zenrorex.ui.ussd.TelcoFormActivity;
import com.zenrorex.zenrorex.ui.ussd.TelcoListActivity;
import com.zenrorex.zenrorex.ui.ussd.TransactionProgressActivity;
import com.zenrorex.zenrorex.ui.ussd.TransactionStatusActivity;
import com.zenrorex.zenrorex.ui.ussd.TwoStepTestActivity;

// ---- member inject
    @Override
    public final void inject(CommissionPaymentsActivity commissionPaymentsActivity) {
        commissionPaymentsActivity.analytics = createNavigator();
    }

// ---- member injectHomeActivity
    @Override
    public final void injectHomeActivity(FieldAgentHomeActivity fieldAgentHomeActivity) {
        AppComponent2 appComponent2 = this.singletonComponent;
        InjectingApplication application = (InjectingApplication) appComponent2.host.application;
        ProvisionChecks.checkNotNull(application);
        OfflineHookRegistry offlineRegistry = appComponent2.offlineRegistry.get();
        fieldAgentHomeActivity.refreshHelper = new OfflineScheduler(application, offlineRegistry);
        fieldAgentHomeActivity.analytics = createNavigator();
        fieldAgentHomeActivity.locationStore = appComponent2.settings.get();
        fieldAgentHomeActivity.eventBus = appComponent2.stateHolder.get();
    }

// ---- member inject
    @Override
    public final void inject(FieldAgentNotificationsActivity fieldAgentNotificationsActivity) {
        fieldAgentNotificationsActivity.analytics = createNavigator();
    }

// ---- member injectPostGeneralInterestFormActivity
    @Override
    public final void injectPostGeneralInterestFormActivity(PostGeneralInterestFormActivity postGeneralInterestFormActivity) {
        postGeneralInterestFormActivity.session = this.singletonComponent.authHelper.get();
    }

// ---- member onFloatServices
    @Override
    public final void onFloatServices(FloatServicesActivity floatServicesActivity) {
        floatServicesActivity.agentProvider = this.singletonComponent.authHelper.get();
        floatServicesActivity.analytics = createNavigator();
    }

// ---- member injectPermissionWizardActivity
    @Override
    public final void injectPermissionWizardActivity(PermissionWizardActivity permissionWizardActivity) {
        permissionWizardActivity.permissionProvider = this.singletonComponent.telcoDependency.get();
    }

// ---- member handle
    @Override
    public final void handle(PinInputActivity pinInputActivity) {
        pinInputActivity.pinTracker = createLoaderUtils();
    }

// ---- member onChangePin
    @Override
    public final void onChangePin(ChangePinActivity changePinActivity) {
        changePinActivity.analytics = createNavigator();
    }

// ---- member onTransactionStatus
    @Override
    public final void onTransactionStatus(TransactionStatusActivity transactionStatusActivity) {
        AppComponent2 appComponent2 = this.singletonComponent;
        ThreadPools threadPools = appComponent2.appExecutors.get();
        TelcoRepository telcoRepository = appComponent2.networkFinder.get();
        transactionStatusActivity.analytics = createNavigator();
    }

// ---- member injectProfileWizardActivity
    @Override
    public final void injectProfileWizardActivity(ProfileWizardActivity profileWizardActivity) {
        AppComponent2 appComponent2 = this.singletonComponent;
        profileWizardActivity.analyticsTracker = appComponent2.keyStorage.get();
        profileWizardActivity.stepProvider = appComponent2.profileViewModelFactory.get();
    }

// ---- member onTelcoForm
    @Override
    public final void onTelcoForm(TelcoFormActivity telcoFormActivity) {
        AppComponent2 appComponent2 = this.singletonComponent;
        telcoFormActivity.telcoRepository = appComponent2.networkFinder.get();
        telcoFormActivity.eventTracker = appComponent2.keyStorage.get();
        telcoFormActivity.ussdClient = appComponent2.telcoDependency.get();
        telcoFormActivity.ussdService = appComponent2.authHelper.get();
    }

// ---- member injectTelcoListActivity
    @Override
    public final void injectTelcoListActivity(TelcoListActivity telcoListActivity) {
        telcoListActivity.telcoRepository = this.singletonComponent.networkFinder.get();
        telcoListActivity.analytics = createNavigator();
    }

// ---- member injectAgentSupportActivity
    @Override
    public final void injectAgentSupportActivity(AgentSupportActivity agentSupportActivity) {
        agentSupportActivity.analytics = createNavigator();
    }

// ---- member injectGeneralInterestFormActivity
    @Override
    public final void injectGeneralInterestFormActivity(GeneralInterestFormActivity generalInterestFormActivity) {
        generalInterestFormActivity.analytics = createNavigator();
        generalInterestFormActivity.session = this.singletonComponent.authHelper.get();
    }

// ---- member injectActivity
    @Override
    public final void injectActivity(CustomerRegWizardActivity customerRegWizardActivity) {
        customerRegWizardActivity.analyticsLogger = createNavigator();
    }

// ---- member handle
    @Override
    public final void handle(PayBillActivity payBillActivity) {
        payBillActivity.agentProvider = this.singletonComponent.authHelper.get();
        payBillActivity.analytics = createNavigator();
    }

// ---- member onLoanHistoryOpened
    @Override
    public final void onLoanHistoryOpened(LoanHistoryActivity loanHistoryActivity) {
        loanHistoryActivity.tracker = createNavigator();
    }

// ---- member injectFloatExchangeWizardActivity
    @Override
    public final void injectFloatExchangeWizardActivity(FloatExchangeWizardActivity floatExchangeWizardActivity) {
        AppComponent2 appComponent2 = this.singletonComponent;
        floatExchangeWizardActivity.navigator = appComponent2.networkFinder.get();
        floatExchangeWizardActivity.transactionBackend = appComponent2.telcoDependency.get();
        floatExchangeWizardActivity.analytics = createNavigator();
    }

// ---- member injectLoanRequestFeedbackActivity
    @Override
    public final void injectLoanRequestFeedbackActivity(LoanRequestFeedbackActivity loanRequestFeedbackActivity) {
        loanRequestFeedbackActivity.tracker = createNavigator();
    }

// ---- member onTransactionProgress
    @Override
    public final void onTransactionProgress(TransactionProgressActivity transactionProgressActivity) {
        ThreadPools threadPools = this.singletonComponent.appExecutors.get();
        transactionProgressActivity.repository2 = createTransactionService();
    }

// ---- member onStatusActivity
    @Override
    public final void onStatusActivity(StatusActivity statusActivity) {
        statusActivity.analytics = createNavigator();
        statusActivity.telco = this.singletonComponent.walletRepository.get();
    }

// ---- member injectFloatRequestNavHost
    @Override
    public final void injectFloatRequestNavHost(FloatRequestNavHost floatRequestNavHost) {
        floatRequestNavHost.tracker = createNavigator();
    }

// ---- member onTransactionDetail
    @Override
    public final void onTransactionDetail(TransactionDetailActivity transactionDetailActivity) {
        AppComponent2 appComponent2 = this.singletonComponent;
        transactionDetailActivity.analyticsTracker = appComponent2.keyStorage.get();
        transactionDetailActivity.loader = createLoaderUtils();
        transactionDetailActivity.phoneFormat = appComponent2.phoneNumberCorrecter.get();
        transactionDetailActivity.lifecycleHelper = appComponent2.profileRepository.get();
    }

// ---- member onActivityReady
    @Override
    public final void onActivityReady(BluetoothScanActivity bluetoothScanActivity) {
        bluetoothScanActivity.bluetoothHandler = this.singletonComponent.profileRepository.get();
        bluetoothScanActivity.bluetoothPermissionManager = createLoaderUtils();
        bluetoothScanActivity.permissionHandler = createNavigator();
    }

// ---- member onTransactionOverview
    @Override
    public final void onTransactionOverview(AfrimoneyTransactionOverviewActivity afrimoneyTransactionOverviewActivity) {
        afrimoneyTransactionOverviewActivity.locationProvider = this.singletonComponent.settings.get();
    }

// ---- member onTwoStepTest
    @Override
    public final void onTwoStepTest(TwoStepTestActivity twoStepTestActivity) {
        twoStepTestActivity.ussdManager = this.singletonComponent.telcoDependency.get();
    }

// ---- member injectActivity
    // The injector interfaces' names for the injections above.
    @Override
    public final void injectActivity(PostGeneralInterestFormActivity activity) {
        injectPostGeneralInterestFormActivity(activity);
    }

// ---- member injectActivity
    @Override
    public final void injectActivity(PermissionWizardActivity activity) {
        injectPermissionWizardActivity(activity);
    }

// ---- member onTelcoList
    @Override
    public final void onTelcoList(TelcoListActivity activity) {
        injectTelcoListActivity(activity);
    }

// ---- member onAgentSupport
    @Override
    public final void onAgentSupport(AgentSupportActivity activity) {
        injectAgentSupportActivity(activity);
    }

// ---- member injectActivity
    @Override
    public final void injectActivity(GeneralInterestFormActivity activity) {
        injectGeneralInterestFormActivity(activity);
    }

// ---- member injectActivity
    @Override
    public final void injectActivity(LoanRequestFeedbackActivity activity) {
        injectLoanRequestFeedbackActivity(activity);
    }
