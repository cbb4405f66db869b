package app.di;

import V9.E_2;

import android.app.Activity;

import app.analytics.AnalyticsTracker;
import app.data.sync.AfrimoneyTransactionRepository;
import app.data.sync.ConfigHolder;
import app.data.sync.DaoHolder;
import app.event.AmountFormatter;
import app.event.FragmentComponentBuilder;
import app.offline.DisposableRegistry;
import app.offline.OfflineScheduler;
import app.state.NetworkStateManager;
import app.telco.TelcoRepository;
import app.transaction.TransactionProgressService;
import app.utils.LoaderUtils;
import app.utils.Navigator;
import app.connectivity.NetworkUtils;

import com.zenrorex.zenrorex.ui.DeviceInfoActivity;
import com.zenrorex.zenrorex.ui.MainActivity;
import com.zenrorex.zenrorex.ui.SplashActivity;
import com.zenrorex.zenrorex.ui.auth.LoginActivity;
import com.zenrorex.zenrorex.ui.bluetooth.BluetoothScanActivity;
import com.zenrorex.zenrorex.ui.exchange.FloatExchangeWizardActivity;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentHomeActivity;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentNotificationsActivity;
import com.zenrorex.zenrorex.ui.intro.AgentVerificationActivity;
import com.zenrorex.zenrorex.ui.intro.AppEntryPointActivity;
import com.zenrorex.zenrorex.ui.intro.GeneralInterestFormActivity;
import com.zenrorex.zenrorex.ui.intro.PermissionWizardActivity;
import com.zenrorex.zenrorex.ui.intro.PostGeneralInterestFormActivity;
import com.zenrorex.zenrorex.ui.loan.application.feedback.LoanRequestFeedbackActivity;
import com.zenrorex.zenrorex.ui.loan.history.LoanHistoryActivity;
import com.zenrorex.zenrorex.ui.navigation.floatRequest.FloatRequestNavHost;
import com.zenrorex.zenrorex.ui.pin.NewPinActivity;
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

public final class AppInjectorImpl extends AppComponent {
    public final Activity activity;
    public final AppComponent2 singletonComponent;
    public final AppInjectorImpl self = this;
    public final ViewModelComponent viewModelComponent;

    public AppInjectorImpl(AppComponent2 appComponent, ViewModelComponent viewModelComponent, Activity activity) {
        this.singletonComponent = appComponent;
        this.viewModelComponent = viewModelComponent;
        this.activity = activity;
    }

    @Override
    public final void attach(SplashActivity splashActivity) {
        AppComponent2 appComponent2 = this.singletonComponent;
        splashActivity.session = appComponent2.authHelper.get();
        ThreadPools threadPools = appComponent2.appExecutors.get();
        splashActivity.localeHelper = appComponent2.meDao.get();
        splashActivity.localStorage = appComponent2.keyStorage.get();
    }

    @Override
    public final void inject(CommissionPaymentsActivity commissionPaymentsActivity) {
        commissionPaymentsActivity.tracker = createNavigator();
    }

    @Override
    public final void injectHomeActivity(FieldAgentHomeActivity fieldAgentHomeActivity) {
        AppComponent2 appComponent2 = this.singletonComponent;
        InjectedApplication application = (InjectedApplication) appComponent2.host.injected;
        E_2.c(application);
        DisposableRegistry offlineRegistry = appComponent2.offlineRegistry.get();
        fieldAgentHomeActivity.refreshHelper = new OfflineScheduler(application, offlineRegistry);
        fieldAgentHomeActivity.tracker = createNavigator();
        fieldAgentHomeActivity.me = appComponent2.settings.get();
        fieldAgentHomeActivity.eventService = appComponent2.stateHolder.get();
    }

    @Override
    public final void attach(MainActivity mainActivity) {
        AppComponent2 appComponent2 = this.singletonComponent;
        mainActivity.networkManager = appComponent2.telcoDependency.get();
        mainActivity.backupUtils = appComponent2.backupInterface.get();
        InjectedApplication application = (InjectedApplication) appComponent2.host.injected;
        E_2.c(application);
        DisposableRegistry offlineRegistry = appComponent2.offlineRegistry.get();
        mainActivity.syncManager = new OfflineScheduler(application, offlineRegistry);
    }

    @Override
    public final void inject(FieldAgentNotificationsActivity fieldAgentNotificationsActivity) {
        fieldAgentNotificationsActivity.tracker = createNavigator();
    }

    public final TransactionProgressService createTransactionService() {
        return new TransactionProgressService(this.singletonComponent.appExecutors.get(), new ConfigHolder(this.singletonComponent.floatDao.get()), new DaoHolder(this.singletonComponent.commissionDao.get()), new AfrimoneyTransactionRepository(this.singletonComponent.africellRestApi.get(), this.singletonComponent.createSessionStore(), this.singletonComponent.transactionDao.get(), this.singletonComponent.fileStorage.get()), new AmountFormatter(this.singletonComponent.balanceDao.get()));
    }

    @Override
    public final void injectPostGeneralInterestFormActivity(PostGeneralInterestFormActivity postGeneralInterestFormActivity) {
        postGeneralInterestFormActivity.authFormState = this.singletonComponent.authHelper.get();
    }

    @Override
    public final void onFloatServices(FloatServicesActivity floatServicesActivity) {
        floatServicesActivity.agent = this.singletonComponent.authHelper.get();
        floatServicesActivity.tracker = createNavigator();
    }

    @Override
    public final FragmentComponentBuilder G() {
        return new FragmentComponentBuilder(this.singletonComponent, this.viewModelComponent, this.self);
    }

    @Override
    public final void injectPermissionWizardActivity(PermissionWizardActivity permissionWizardActivity) {
        permissionWizardActivity.permissionProvider = this.singletonComponent.telcoDependency.get();
    }

    @Override
    public final void injectDeviceInfoActivity(DeviceInfoActivity deviceInfoActivity) {
        deviceInfoActivity.tracker = createNavigator();
    }

    @Override
    public final e9.a_2.c_2 a() {
        return new e9.a_2.c_2(y5.e_2.B(48, "com.zenrorex.zenrorex.data.viewmodel.ActionListViewModel", "com.zenrorex.zenrorex.ui.fieldagent.viewmodel.AdvanceCashViewModel", "com.zenrorex.zenrorex.data.viewmodel.AfrimoneyChangePinViewModel", "com.zenrorex.zenrorex.data.viewmodel.AfrimoneyTransactionViewModel", "com.zenrorex.zenrorex.data.viewmodel.AgentLoanViewModel", "com.zenrorex.zenrorex.ui.fieldagent.viewmodel.AgentSearchViewModel", "com.zenrorex.zenrorex.data.viewmodel.AgentVerificationViewModel", "com.zenrorex.zenrorex.data.viewmodel.AppEntryPointViewModel", "com.zenrorex.zenrorex.data.viewmodel.AppUpdateViewModel", "com.zenrorex.zenrorex.data.viewmodel.AuthStateChangeViewModel", "com.zenrorex.zenrorex.ui.fieldagent.viewmodel.CustomerActivationViewModel", "com.zenrorex.zenrorex.data.viewmodel.CustomerRegWizardGmAfricellViewModel", "com.zenrorex.zenrorex.data.viewmodel.CyadPriraVioViewModel", "com.zenrorex.zenrorex.data.viewmodel.DailyReportViewModel", "com.zenrorex.zenrorex.data.viewmodel.DataBundleViewModel", "com.zenrorex.zenrorex.data.viewmodel.ExchangeRateViewModel", "com.zenrorex.zenrorex.data.viewmodel.ExperimentalFlagsViewModel", "com.zenrorex.zenrorex.data.viewmodel.EzeeMoneyAuthViewModel", "com.zenrorex.zenrorex.data.viewmodel.EzeemoneyDataBundleViewModel", "com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldAgentFloatCashRequestViewModel", "com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldAgentRemittanceViewModel", "com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldAgentReportViewModel", "com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldAgentTransactionsViewModel", "com.zenrorex.zenrorex.data.viewmodel.FieldAgentViewModel", "com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldVisitViewModel", "com.zenrorex.zenrorex.ui.fieldagent.FloatCashReassignmentViewModel", "com.zenrorex.zenrorex.data.viewmodel.FloatExchangeViewModel", "com.zenrorex.zenrorex.data.viewmodel.FloatRequestViewModel", "com.zenrorex.zenrorex.data.viewmodel.KeyValueViewModel", "com.zenrorex.zenrorex.data.viewmodel.NavigationViewModel", "com.zenrorex.zenrorex.data.viewmodel.NotificationsViewModel", "com.zenrorex.zenrorex.data.viewmodel.PayTvViewModel", "com.zenrorex.zenrorex.ui.security.pin.PinResetViewModel", "com.zenrorex.zenrorex.data.viewmodel.ProfileViewModel", "com.zenrorex.zenrorex.data.viewmodel.ProfileWizardGmAfricellViewModel", "com.zenrorex.zenrorex.data.viewmodel.ProfileWizardViewModel", "com.zenrorex.zenrorex.ui.fieldagent.rebalancer.RebalancerActiveRequestsZMViewModel", "com.zenrorex.zenrorex.ui.fieldagent.rebalancer.RebalancerDoneRequestsZMViewModel", "com.zenrorex.zenrorex.ui.fieldagent.rebalancer.RebalancerPendingRequestsZMViewModel", "com.zenrorex.zenrorex.data.viewmodel.ReceiptPrintingViewModel", "com.zenrorex.zenrorex.data.viewmodel.RemittanceViewModel", "com.zenrorex.zenrorex.data.viewmodel.ReportViewModel", "com.zenrorex.zenrorex.ui.fieldagent.viewmodel.RequestFloatViewModel", "com.zenrorex.zenrorex.data.viewmodel.ReviewViewModel", "com.zenrorex.zenrorex.data.viewmodel.StarTimesViewModel", "com.zenrorex.zenrorex.data.viewmodel.TransactionTileViewModel", "com.zenrorex.zenrorex.data.viewmodel.TransactionViewModel", "com.zenrorex.zenrorex.data.viewmodel.TugendeViewModel"), new TransactionOverviewComponent(this.singletonComponent, this.viewModelComponent));
    }

    @Override
    public final void handle(PinInputActivity pinInputActivity) {
        pinInputActivity.pinHandler = createLoaderUtils();
    }

    @Override
    public final void injectNewPinActivity(NewPinActivity newPinActivity) {
        newPinActivity.analytics = createNavigator();
        newPinActivity.accountManager = createLoaderUtils();
        newPinActivity.me = this.singletonComponent.authHelper.get();
    }

    @Override
    public final void onChangePin(ChangePinActivity changePinActivity) {
        changePinActivity.tracker = createNavigator();
    }

    @Override
    public final void onTransactionStatus(TransactionStatusActivity transactionStatusActivity) {
        AppComponent2 appComponent2 = this.singletonComponent;
        ThreadPools threadPools = appComponent2.appExecutors.get();
        NetworkStateManager networkStateManager = appComponent2.networkStateManager.get();
        TelcoRepository telcoRepository = appComponent2.networkFinder.get();
        transactionStatusActivity.tracker = createNavigator();
    }

    @Override
    public final void injectProfileWizardActivity(ProfileWizardActivity profileWizardActivity) {
        AppComponent2 appComponent2 = this.singletonComponent;
        profileWizardActivity.localStorage = appComponent2.keyStorage.get();
        profileWizardActivity.viewModelFactory = appComponent2.profileViewModelFactory.get();
    }

    @Override
    public final void onTelcoForm(TelcoFormActivity telcoFormActivity) {
        AppComponent2 appComponent2 = this.singletonComponent;
        telcoFormActivity.telcoRepository = appComponent2.networkFinder.get();
        telcoFormActivity.tracker = appComponent2.keyStorage.get();
        telcoFormActivity.ussdManager = appComponent2.telcoDependency.get();
        telcoFormActivity.ussdPreprocessor = appComponent2.authHelper.get();
    }

    @Override
    public final void injectTelcoListActivity(TelcoListActivity telcoListActivity) {
        telcoListActivity.telcoRepository = this.singletonComponent.networkFinder.get();
        telcoListActivity.tracker = createNavigator();
    }

    @Override
    public final void injectAgentSupportActivity(AgentSupportActivity agentSupportActivity) {
        agentSupportActivity.tracker = createNavigator();
    }

    public final LoaderUtils createLoaderUtils() {
        Sa.a_2.a("AppSequence: DIC: LoaderUtils");
        return new LoaderUtils(this.activity);
    }

    @Override
    public final void accept(LoginActivity loginActivity) {
        AppComponent2 appComponent2 = this.singletonComponent;
        loginActivity.networkChecker = appComponent2.networkUtils.get();
        loginActivity.dialogManager = appComponent2.firebaseAuthBackend.get();
        loginActivity.formStateManager = appComponent2.smsAuthBackend.get();
        loginActivity.tracker = appComponent2.keyStorage.get();
    }

    @Override
    public final void injectAgentVerificationActivity(AgentVerificationActivity agentVerificationActivity) {
        agentVerificationActivity.tracker = createNavigator();
    }

    public final Navigator createNavigator() {
        return new Navigator((AnalyticsTracker) this.singletonComponent.keyStorage.get());
    }

    @Override
    public final void injectGeneralInterestFormActivity(GeneralInterestFormActivity generalInterestFormActivity) {
        generalInterestFormActivity.tracker = createNavigator();
        generalInterestFormActivity.authHandler = this.singletonComponent.authHelper.get();
    }

    @Override
    public final void injectActivity(CustomerRegWizardActivity customerRegWizardActivity) {
        customerRegWizardActivity.analyticsLogger = createNavigator();
    }

    @Override
    public final void injectAppEntryPointActivity(AppEntryPointActivity appEntryPointActivity) {
        AppComponent2 appComponent2 = this.singletonComponent;
        NetworkUtils networkUtils = appComponent2.networkUtils.get();
        appEntryPointActivity.tracker = createNavigator();
        appEntryPointActivity.session = appComponent2.authHelper.get();
    }

    @Override
    public final void handle(PayBillActivity payBillActivity) {
        payBillActivity.subscriptionHandler = this.singletonComponent.authHelper.get();
        payBillActivity.tracker = createNavigator();
    }

    @Override
    public final void onLoanHistoryOpened(LoanHistoryActivity loanHistoryActivity) {
        loanHistoryActivity.tracker = createNavigator();
    }

    @Override
    public final void injectFloatExchangeWizardActivity(FloatExchangeWizardActivity floatExchangeWizardActivity) {
        AppComponent2 appComponent2 = this.singletonComponent;
        floatExchangeWizardActivity.telcoRepository = appComponent2.networkFinder.get();
        floatExchangeWizardActivity.ussdManager = appComponent2.telcoDependency.get();
        floatExchangeWizardActivity.tracker = createNavigator();
    }

    @Override
    public final void injectLoanRequestFeedbackActivity(LoanRequestFeedbackActivity loanRequestFeedbackActivity) {
        loanRequestFeedbackActivity.tracker = createNavigator();
    }

    @Override
    public final void onTransactionProgress(TransactionProgressActivity transactionProgressActivity) {
        ThreadPools threadPools = this.singletonComponent.appExecutors.get();
        transactionProgressActivity.transactionService = createTransactionService();
    }

    @Override
    public final void onStatusActivity(StatusActivity statusActivity) {
        statusActivity.barcodeTracker = createNavigator();
        statusActivity.networkClient = this.singletonComponent.networkClient.get();
    }

    @Override
    public final void injectFloatRequestNavHost(FloatRequestNavHost floatRequestNavHost) {
        floatRequestNavHost.tracker = createNavigator();
    }

    @Override
    public final void onTransactionDetail(TransactionDetailActivity transactionDetailActivity) {
        AppComponent2 appComponent2 = this.singletonComponent;
        transactionDetailActivity.analyticsTracker = appComponent2.keyStorage.get();
        transactionDetailActivity.accountManager = createLoaderUtils();
        transactionDetailActivity.hostMaskingUtils = appComponent2.phoneNumberCorrecter.get();
        transactionDetailActivity.securityHandler = appComponent2.profileRepository.get();
    }

    @Override
    public final void onActivityReady(BluetoothScanActivity bluetoothScanActivity) {
        bluetoothScanActivity.bluetoothHandler = this.singletonComponent.profileRepository.get();
        bluetoothScanActivity.bluetoothPermissionManager = createLoaderUtils();
        bluetoothScanActivity.permissionHandler = createNavigator();
    }

    @Override
    public final void onTransactionOverview(AfrimoneyTransactionOverviewActivity afrimoneyTransactionOverviewActivity) {
        afrimoneyTransactionOverviewActivity.locationManager = this.singletonComponent.settings.get();
    }

    @Override
    public final void onTwoStepTest(TwoStepTestActivity twoStepTestActivity) {
        twoStepTestActivity.ussdClient = this.singletonComponent.telcoDependency.get();
    }
}
