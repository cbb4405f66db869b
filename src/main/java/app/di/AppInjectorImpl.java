/*
 * Fills the fields of each activity from the application-wide component it is built with,
 * implementing every abstract method of AppComponent. Values come either from calling get() on a
 * singletonComponent provider or from helpers built anew on each call: createNavigator wraps the
 * keyStorage object, createLoaderUtils wraps this activity, createTransactionService assembles a
 * BalanceDependencies, and an OfflineScheduler is made for the main and field-agent home screens.
 * Interface-named methods such as onTelcoList forward to AppComponent's own inject methods, so
 * each activity's assignments are written once. The same instance also hands out fragment builders
 * and the view-model factory input.
 */
package app.di;

import android.app.Activity;

import app.analytics.AnalyticsTracker;
import app.data.sync.AfrimoneyTransactionRepository;
import app.data.sync.ConfigHolder;
import app.data.sync.DaoHolder;
import app.event.AmountFormatter;
import app.offline.OfflineHookRegistry;
import app.offline.OfflineScheduler;
import sim.TelcoRepository;
import app.mobilemoney.BalanceDependencies;
import helpers.LoaderUtil;
import app.connectivity.NetworkUtils;
import app.check.ProvisionChecks;
import app.utils.Navigator;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Arrays;
import java.util.HashSet;

import timber.log.Timber;

import com.zenrorex.zenrorex.ui.DeviceInfoActivity;
import com.zenrorex.zenrorex.ui.MainActivity;
import com.zenrorex.zenrorex.ui.SplashActivity;
import com.zenrorex.zenrorex.ui.auth.LoginActivity;
import com.zenrorex.zenrorex.ui.intro.AgentVerificationActivity;
import com.zenrorex.zenrorex.ui.intro.AppEntryPointActivity;
import com.zenrorex.zenrorex.ui.pin.NewPinActivity;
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

public final class AppInjectorImpl extends AppComponent {
    /**
     * The activity this component serves; createLoaderUtils passes it to each LoaderUtil it makes.
     */
    public final Activity activity;
    /**
     * Application-wide component; every injected value below is read through one of its providers
     * with get(), so whether two screens share an object depends on that provider's scoping.
     */
    public final AppComponent2 singletonComponent;
    /**
     * This same instance, handed to each FragmentComponentBuilder alongside the two parent
     * components.
     */
    public final AppInjectorImpl self = this;
    /**
     * Retained component this one was built under; fragment builders and the view-model factory's
     * TransactionOverviewComponent both receive it.
     */
    public final ViewModelComponent viewModelComponent;

    /**
     * Only stores its three arguments; no provider is read until an injection method runs.
     */
    public AppInjectorImpl(AppComponent2 appComponent, ViewModelComponent viewModelComponent, Activity activity) {
        this.singletonComponent = appComponent;
        this.viewModelComponent = viewModelComponent;
        this.activity = activity;
    }

    /**
     * Sets session, userStore and eventTracker from the authHelper, meDao and keyStorage
     * providers.
     */
    @Override
    public final void attach(SplashActivity splashActivity) {
        AppComponent2 appComponent2 = this.singletonComponent;
        splashActivity.session = appComponent2.authHelper.get();
        ThreadPools threadPools = appComponent2.appExecutors.get();
        splashActivity.userStore = appComponent2.meDao.get();
        // eventTracker takes the keyStorage object directly, while many other screens get it
        // wrapped in a Navigator by createNavigator.
        splashActivity.eventTracker = appComponent2.keyStorage.get();
    }


    /**
     * Sets networkManager and backupUtils from providers, then builds a scheduler that needs the
     * application object.
     */
    @Override
    public final void attach(MainActivity mainActivity) {
        AppComponent2 appComponent2 = this.singletonComponent;
        mainActivity.networkManager = appComponent2.telcoDependency.get();
        mainActivity.backupUtils = appComponent2.backupInterface.get();
        // The host's application must be an InjectingApplication or this cast throws
        // ClassCastException; networkManager and backupUtils are already set by then, but
        // syncManager stays unset.
        InjectingApplication application = (InjectingApplication) appComponent2.host.application;
        ProvisionChecks.checkNotNull(application);
        OfflineHookRegistry offlineRegistry = appComponent2.offlineRegistry.get();
        // A new OfflineScheduler per injection from the application and the offline hook registry;
        // injectHomeActivity builds a separate one the same way.
        mainActivity.syncManager = new OfflineScheduler(application, offlineRegistry);
    }


    /**
     * Builds a fresh BalanceDependencies on every call from seven singleton providers and
     * createSessionStore: the executors, ConfigHolder over the float DAO, DaoHolder over the
     * commission DAO, an AfrimoneyTransactionRepository over the wallet REST API, session store,
     * transaction DAO and file storage, and AmountFormatter over the balance DAO.
     * onTransactionProgress is its user in this class.
     */
    public final BalanceDependencies createTransactionService() {
        return new BalanceDependencies(this.singletonComponent.appExecutors.get(), new ConfigHolder(this.singletonComponent.floatDao.get()), new DaoHolder(this.singletonComponent.commissionDao.get()), new AfrimoneyTransactionRepository(this.singletonComponent.walletRestApi.get(), this.singletonComponent.createSessionStore(), this.singletonComponent.transactionDao.get(), this.singletonComponent.fileStorage.get()), new AmountFormatter(this.singletonComponent.balanceDao.get()));
    }


    /**
     * Returns a new builder on each call, carrying the singleton component, the retained component
     * and this activity component.
     */
    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder(this.singletonComponent, this.viewModelComponent, this.self);
    }


    /**
     * Only tracker is set, with a new Navigator; inject(DeviceInfoActivity) forwards here.
     */
    @Override
    public final void injectDeviceInfoActivity(DeviceInfoActivity deviceInfoActivity) {
        deviceInfoActivity.tracker = createNavigator();
    }

    /**
     * Builds the view-model factory input anew on each call: a HashSet of view-model class names
     * plus a new TransactionOverviewComponent over the singleton and retained components.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The strings are fully qualified class names that the compiler does not check, so they
        // must match the view-model classes exactly; moving or renaming one of those classes means
        // changing its string here.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(new HashSet<String>(Arrays.asList("com.zenrorex.zenrorex.data.viewmodel.ActionListViewModel", "com.zenrorex.zenrorex.ui.fieldagent.viewmodel.AdvanceCashViewModel", "com.zenrorex.zenrorex.data.viewmodel.AfrimoneyChangePinViewModel", "com.zenrorex.zenrorex.data.viewmodel.AfrimoneyTransactionViewModel", "com.zenrorex.zenrorex.data.viewmodel.AgentLoanViewModel", "com.zenrorex.zenrorex.ui.fieldagent.viewmodel.AgentSearchViewModel", "com.zenrorex.zenrorex.data.viewmodel.AgentVerificationViewModel", "com.zenrorex.zenrorex.data.viewmodel.AppEntryPointViewModel", "com.zenrorex.zenrorex.data.viewmodel.AppUpdateViewModel", "com.zenrorex.zenrorex.data.viewmodel.AuthStateChangeViewModel", "com.zenrorex.zenrorex.ui.fieldagent.viewmodel.CustomerActivationViewModel", "com.zenrorex.zenrorex.data.viewmodel.CustomerRegWizardGmAfricellViewModel", "com.zenrorex.zenrorex.data.viewmodel.CyadPriraVioViewModel", "com.zenrorex.zenrorex.data.viewmodel.DailyReportViewModel", "com.zenrorex.zenrorex.data.viewmodel.DataBundleViewModel", "com.zenrorex.zenrorex.data.viewmodel.ExchangeRateViewModel", "com.zenrorex.zenrorex.data.viewmodel.ExperimentalFlagsViewModel", "com.zenrorex.zenrorex.data.viewmodel.EzeeMoneyAuthViewModel", "com.zenrorex.zenrorex.data.viewmodel.EzeemoneyDataBundleViewModel", "com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldAgentFloatCashRequestViewModel", "com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldAgentRemittanceViewModel", "com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldAgentReportViewModel", "com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldAgentTransactionsViewModel", "com.zenrorex.zenrorex.data.viewmodel.FieldAgentViewModel", "com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldVisitViewModel", "com.zenrorex.zenrorex.ui.fieldagent.FloatCashReassignmentViewModel", "com.zenrorex.zenrorex.data.viewmodel.FloatExchangeViewModel", "com.zenrorex.zenrorex.data.viewmodel.FloatRequestViewModel", "com.zenrorex.zenrorex.data.viewmodel.KeyValueViewModel", "com.zenrorex.zenrorex.data.viewmodel.NavigationViewModel", "com.zenrorex.zenrorex.data.viewmodel.NotificationsViewModel", "com.zenrorex.zenrorex.data.viewmodel.PayTvViewModel", "com.zenrorex.zenrorex.ui.security.pin.PinResetViewModel", "com.zenrorex.zenrorex.data.viewmodel.ProfileViewModel", "com.zenrorex.zenrorex.data.viewmodel.ProfileWizardGmAfricellViewModel", "com.zenrorex.zenrorex.data.viewmodel.ProfileWizardViewModel", "com.zenrorex.zenrorex.ui.fieldagent.rebalancer.RebalancerActiveRequestsZMViewModel", "com.zenrorex.zenrorex.ui.fieldagent.rebalancer.RebalancerDoneRequestsZMViewModel", "com.zenrorex.zenrorex.ui.fieldagent.rebalancer.RebalancerPendingRequestsZMViewModel", "com.zenrorex.zenrorex.data.viewmodel.ReceiptPrintingViewModel", "com.zenrorex.zenrorex.data.viewmodel.RemittanceViewModel", "com.zenrorex.zenrorex.data.viewmodel.ReportViewModel", "com.zenrorex.zenrorex.ui.fieldagent.viewmodel.RequestFloatViewModel", "com.zenrorex.zenrorex.data.viewmodel.ReviewViewModel", "com.zenrorex.zenrorex.data.viewmodel.StarTimesViewModel", "com.zenrorex.zenrorex.data.viewmodel.TransactionTileViewModel", "com.zenrorex.zenrorex.data.viewmodel.TransactionViewModel", "com.zenrorex.zenrorex.data.viewmodel.TugendeViewModel")), new TransactionOverviewComponent(this.singletonComponent, this.viewModelComponent));
    }


    /**
     * analytics gets a new Navigator and snackbarHelper a new LoaderUtil over this activity, while
     * helper is the authHelper object.
     */
    @Override
    public final void injectNewPinActivity(NewPinActivity newPinActivity) {
        newPinActivity.analytics = createNavigator();
        newPinActivity.snackbarHelper = createLoaderUtils();
        newPinActivity.helper = this.singletonComponent.authHelper.get();
    }


    /**
     * Logs a debug line on every call, then returns a new LoaderUtil over this activity; nothing
     * is cached, so each injected field gets its own instance.
     */
    public final LoaderUtil createLoaderUtils() {
        Timber.d("AppSequence: DIC: LoaderUtils");
        return new LoaderUtil(this.activity);
    }

    /**
     * Fills LoginActivity from four providers: authListener from networkUtils, userStore from
     * firebaseAuthBackend, backend from smsAuthBackend and tracker from keyStorage.
     */
    @Override
    public final void accept(LoginActivity loginActivity) {
        AppComponent2 appComponent2 = this.singletonComponent;
        loginActivity.authListener = appComponent2.networkUtils.get();
        loginActivity.userStore = appComponent2.firebaseAuthBackend.get();
        loginActivity.backend = appComponent2.smsAuthBackend.get();
        loginActivity.tracker = appComponent2.keyStorage.get();
    }

    /**
     * Only analytics is set; injectActivity(AgentVerificationActivity) forwards here.
     */
    @Override
    public final void injectAgentVerificationActivity(AgentVerificationActivity agentVerificationActivity) {
        agentVerificationActivity.analytics = createNavigator();
    }

    /**
     * Each call wraps the keyStorage object in a new Navigator; that object must implement
     * AnalyticsTracker or the cast throws ClassCastException. Many screens here take their
     * analytics or tracker field from this helper, so a change to it reaches most of them.
     */
    public final Navigator createNavigator() {
        return new Navigator((AnalyticsTracker) this.singletonComponent.keyStorage.get());
    }


    /**
     * Sets analytics to a new Navigator and session to the authHelper object;
     * injectActivity(AppEntryPointActivity) forwards here.
     */
    @Override
    public final void injectAppEntryPointActivity(AppEntryPointActivity appEntryPointActivity) {
        AppComponent2 appComponent2 = this.singletonComponent;
        NetworkUtils networkUtils = appComponent2.networkUtils.get();
        appEntryPointActivity.analytics = createNavigator();
        appEntryPointActivity.session = appComponent2.authHelper.get();
    }


    @Override
    public final void inject(DeviceInfoActivity activity) {
        // Forwards so DeviceInfoActivity's assignments live only in injectDeviceInfoActivity.
        injectDeviceInfoActivity(activity);
    }


    @Override
    public final void injectActivity(AgentVerificationActivity activity) {
        // Same forwarding, to the AppComponent method for this activity.
        injectAgentVerificationActivity(activity);
    }


    @Override
    public final void injectActivity(AppEntryPointActivity activity) {
        // Forwards to injectAppEntryPointActivity, which holds the assignments.
        injectAppEntryPointActivity(activity);
    }


    @Override
    public final void inject(CommissionPaymentsActivity commissionPaymentsActivity) {
        commissionPaymentsActivity.analytics = createNavigator();
    }
    /**
     * Builds an OfflineScheduler exactly as attach(MainActivity) does, then sets analytics,
     * locationStore from settings and eventBus from stateHolder.
     */
    @Override
    public final void injectHomeActivity(FieldAgentHomeActivity fieldAgentHomeActivity) {
        AppComponent2 appComponent2 = this.singletonComponent;
        // Throws ClassCastException if the host's application is not an InjectingApplication,
        // before any field of the activity is set.
        InjectingApplication application = (InjectingApplication) appComponent2.host.application;
        ProvisionChecks.checkNotNull(application);
        OfflineHookRegistry offlineRegistry = appComponent2.offlineRegistry.get();
        // A separate instance from the one attach(MainActivity) creates; this code does not share
        // schedulers between the two screens.
        fieldAgentHomeActivity.refreshHelper = new OfflineScheduler(application, offlineRegistry);
        fieldAgentHomeActivity.analytics = createNavigator();
        fieldAgentHomeActivity.locationStore = appComponent2.settings.get();
        fieldAgentHomeActivity.eventBus = appComponent2.stateHolder.get();
    }
    @Override
    public final void inject(FieldAgentNotificationsActivity fieldAgentNotificationsActivity) {
        fieldAgentNotificationsActivity.analytics = createNavigator();
    }
    @Override
    public final void injectPostGeneralInterestFormActivity(PostGeneralInterestFormActivity postGeneralInterestFormActivity) {
        // Only session is set; unlike the general interest form, this screen gets no Navigator.
        postGeneralInterestFormActivity.session = this.singletonComponent.authHelper.get();
    }
    @Override
    public final void onFloatServices(FloatServicesActivity floatServicesActivity) {
        // agentProvider is the authHelper object, the same provider that fills session fields on
        // other screens.
        floatServicesActivity.agentProvider = this.singletonComponent.authHelper.get();
        floatServicesActivity.analytics = createNavigator();
    }
    @Override
    public final void injectPermissionWizardActivity(PermissionWizardActivity permissionWizardActivity) {
        // telcoDependency also fills networkManager, ussdClient, transactionBackend and
        // ussdManager on other screens.
        permissionWizardActivity.permissionProvider = this.singletonComponent.telcoDependency.get();
    }
    @Override
    public final void handle(PinInputActivity pinInputActivity) {
        // pinTracker receives a new LoaderUtil over this activity rather than a Navigator.
        pinInputActivity.pinTracker = createLoaderUtils();
    }
    @Override
    public final void onChangePin(ChangePinActivity changePinActivity) {
        changePinActivity.analytics = createNavigator();
    }
    /**
     * Only analytics is set on the activity.
     */
    @Override
    public final void onTransactionStatus(TransactionStatusActivity transactionStatusActivity) {
        AppComponent2 appComponent2 = this.singletonComponent;
        ThreadPools threadPools = appComponent2.appExecutors.get();
        TelcoRepository telcoRepository = appComponent2.networkFinder.get();
        transactionStatusActivity.analytics = createNavigator();
    }
    /**
     * analyticsTracker takes the keyStorage object directly and stepProvider the
     * profileViewModelFactory object.
     */
    @Override
    public final void injectProfileWizardActivity(ProfileWizardActivity profileWizardActivity) {
        AppComponent2 appComponent2 = this.singletonComponent;
        profileWizardActivity.analyticsTracker = appComponent2.keyStorage.get();
        profileWizardActivity.stepProvider = appComponent2.profileViewModelFactory.get();
    }
    /**
     * Fills four fields from four providers: telcoRepository from networkFinder, eventTracker from
     * keyStorage, ussdClient from telcoDependency and ussdService from authHelper.
     */
    @Override
    public final void onTelcoForm(TelcoFormActivity telcoFormActivity) {
        AppComponent2 appComponent2 = this.singletonComponent;
        telcoFormActivity.telcoRepository = appComponent2.networkFinder.get();
        telcoFormActivity.eventTracker = appComponent2.keyStorage.get();
        telcoFormActivity.ussdClient = appComponent2.telcoDependency.get();
        telcoFormActivity.ussdService = appComponent2.authHelper.get();
    }
    @Override
    public final void injectTelcoListActivity(TelcoListActivity telcoListActivity) {
        // networkFinder also fills TelcoFormActivity's telcoRepository and the float exchange
        // wizard's navigator.
        telcoListActivity.telcoRepository = this.singletonComponent.networkFinder.get();
        telcoListActivity.analytics = createNavigator();
    }
    @Override
    public final void injectAgentSupportActivity(AgentSupportActivity agentSupportActivity) {
        agentSupportActivity.analytics = createNavigator();
    }
    @Override
    public final void injectGeneralInterestFormActivity(GeneralInterestFormActivity generalInterestFormActivity) {
        // analytics and session, the same pair injectAppEntryPointActivity sets.
        generalInterestFormActivity.analytics = createNavigator();
        generalInterestFormActivity.session = this.singletonComponent.authHelper.get();
    }
    @Override
    public final void injectActivity(CustomerRegWizardActivity customerRegWizardActivity) {
        // analyticsLogger receives the Navigator from createNavigator.
        customerRegWizardActivity.analyticsLogger = createNavigator();
    }
    @Override
    public final void handle(PayBillActivity payBillActivity) {
        // Same pair as FloatServicesActivity: agentProvider from authHelper and analytics from
        // createNavigator.
        payBillActivity.agentProvider = this.singletonComponent.authHelper.get();
        payBillActivity.analytics = createNavigator();
    }
    @Override
    public final void onLoanHistoryOpened(LoanHistoryActivity loanHistoryActivity) {
        loanHistoryActivity.tracker = createNavigator();
    }
    @Override
    public final void injectFloatExchangeWizardActivity(FloatExchangeWizardActivity floatExchangeWizardActivity) {
        AppComponent2 appComponent2 = this.singletonComponent;
        // navigator here is the networkFinder object, not a Navigator; the Navigator from
        // createNavigator goes into analytics.
        floatExchangeWizardActivity.navigator = appComponent2.networkFinder.get();
        floatExchangeWizardActivity.transactionBackend = appComponent2.telcoDependency.get();
        floatExchangeWizardActivity.analytics = createNavigator();
    }
    @Override
    public final void injectLoanRequestFeedbackActivity(LoanRequestFeedbackActivity loanRequestFeedbackActivity) {
        loanRequestFeedbackActivity.tracker = createNavigator();
    }
    @Override
    public final void onTransactionProgress(TransactionProgressActivity transactionProgressActivity) {
        ThreadPools threadPools = this.singletonComponent.appExecutors.get();
        // Gets a freshly assembled BalanceDependencies from createTransactionService on each
        // injection.
        transactionProgressActivity.repository2 = createTransactionService();
    }
    @Override
    public final void onStatusActivity(StatusActivity statusActivity) {
        statusActivity.analytics = createNavigator();
        // telco comes from walletRepository, the only read of that provider in this class.
        statusActivity.telco = this.singletonComponent.walletRepository.get();
    }
    @Override
    public final void injectFloatRequestNavHost(FloatRequestNavHost floatRequestNavHost) {
        floatRequestNavHost.tracker = createNavigator();
    }
    /**
     * analyticsTracker is the keyStorage object, loader a new LoaderUtil, phoneFormat from
     * phoneNumberCorrecter and lifecycleHelper from profileRepository.
     */
    @Override
    public final void onTransactionDetail(TransactionDetailActivity transactionDetailActivity) {
        AppComponent2 appComponent2 = this.singletonComponent;
        transactionDetailActivity.analyticsTracker = appComponent2.keyStorage.get();
        transactionDetailActivity.loader = createLoaderUtils();
        transactionDetailActivity.phoneFormat = appComponent2.phoneNumberCorrecter.get();
        transactionDetailActivity.lifecycleHelper = appComponent2.profileRepository.get();
    }
    /**
     * bluetoothHandler comes from profileRepository, bluetoothPermissionManager is a new
     * LoaderUtil and permissionHandler a new Navigator.
     */
    @Override
    public final void onActivityReady(BluetoothScanActivity bluetoothScanActivity) {
        bluetoothScanActivity.bluetoothHandler = this.singletonComponent.profileRepository.get();
        bluetoothScanActivity.bluetoothPermissionManager = createLoaderUtils();
        bluetoothScanActivity.permissionHandler = createNavigator();
    }
    @Override
    public final void onTransactionOverview(AfrimoneyTransactionOverviewActivity afrimoneyTransactionOverviewActivity) {
        // settings also fills the home screen's locationStore.
        afrimoneyTransactionOverviewActivity.locationProvider = this.singletonComponent.settings.get();
    }
    @Override
    public final void onTwoStepTest(TwoStepTestActivity twoStepTestActivity) {
        twoStepTestActivity.ussdManager = this.singletonComponent.telcoDependency.get();
    }
    // The injector interfaces' names for the injections above.
    @Override
    public final void injectActivity(PostGeneralInterestFormActivity activity) {
        // Forwards to the AppComponent method, which sets only session.
        injectPostGeneralInterestFormActivity(activity);
    }
    @Override
    public final void injectActivity(PermissionWizardActivity activity) {
        // Forwards; the assignment lives in injectPermissionWizardActivity.
        injectPermissionWizardActivity(activity);
    }
    @Override
    public final void onTelcoList(TelcoListActivity activity) {
        // onTelcoList forwards to injectTelcoListActivity.
        injectTelcoListActivity(activity);
    }
    @Override
    public final void onAgentSupport(AgentSupportActivity activity) {
        // Forwards to injectAgentSupportActivity, which sets analytics.
        injectAgentSupportActivity(activity);
    }
    @Override
    public final void injectActivity(GeneralInterestFormActivity activity) {
        // Forwards to injectGeneralInterestFormActivity.
        injectGeneralInterestFormActivity(activity);
    }
    @Override
    public final void injectActivity(LoanRequestFeedbackActivity activity) {
        // Forwards to injectLoanRequestFeedbackActivity, which sets tracker.
        injectLoanRequestFeedbackActivity(activity);
    }

    // The incoming agent call screen (SupportActivityBase) has no injected members.
    @Override
    public final void injectIncomingAgentCallActivity(com.zenrorex.zenrorex.ui.support.IncomingAgentCallActivity activity) {
    }
}
