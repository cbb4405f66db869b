/*
 * Builds and wires the application's object graph: the constructor gives each binding a Provider
 * tied to an integer index, and ComponentProvider.get switches on that index to construct the
 * object. Each case resolves what it needs through the component's other providers or its create
 * helpers, so bindings reach each other only when resolved. For example, a DAO lookup runs through
 * database, which first resolves the executors. Indices 12, 30 and 40 each build an OkHttp client
 * through createRestApiClient and put a Retrofit interface on top of it. initialize maps seven
 * worker class names to worker-factory providers and installs them, with the log tree, on the
 * application.
 */
package app.di;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.zenrorex.zenrorex.BaseApplication;
import com.zenrorex.zenrorex.data.db.AppDatabase;
import com.zenrorex.zenrorex.data.offline.OfflineWorker;
import com.zenrorex.zenrorex.receiver.IncomingSMSReceiver;
import com.zenrorex.zenrorex.receiver.NotificationClearReceiver;
import com.zenrorex.zenrorex.schedulers.CheckInWorker;
import com.zenrorex.zenrorex.schedulers.FirebaseAnalyticsAgentInfoScheduler;
import com.zenrorex.zenrorex.schedulers.FirebaseTokenScheduler;
import com.zenrorex.zenrorex.schedulers.SmsToTransactionWorker;
import com.zenrorex.zenrorex.schedulers.TransactionSyncWorker;
import com.zenrorex.zenrorex.schedulers.USSDParserScheduler;
import com.zenrorex.zenrorex.ui.profile.StepProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import app.adapter.CallAdapterFactory;

import app.analytics.AnalyticsTracker;
import app.analytics.CompositeAnalyticsLogger;
import app.analytics.FirebaseAnalyticsLogger;

import retrofit2.Retrofit;

import app.repository.AttachmentRepository;

import app.auth.AuthSessionStore;
import app.auth.AuthStateNotifier;
import app.auth.BaseAuthProvider;
import app.auth.EzeeMoneyAuth;
import app.auth.FirebaseAuthProvider;
import app.auth.LogoutEvents;
import app.auth.PartnerAuthProvider;
import app.auth.PhoneFormat;
import app.auth.ZambiaPhoneFormat;

import app.check.ProvisionChecks;

import okhttp3.OkHttpClient;

import app.collect.ReadOnlyMap;
import java.util.Set;
import app.collect.WorkerMap;

import app.connectivity.NetworkService;
import app.connectivity.NetworkUtils;

import retrofit2.converter.gson.GsonConverterFactory;

import currency.CurrencyHolder;
import app.currency.CurrencyProvider;

import app.data.dao.AgentContractDao;
import app.data.dao.AgentDao;
import app.data.dao.BalanceDao;
import app.data.dao.CommissionDao;
import app.data.dao.ExperimentalFlagDao;
import app.data.dao.FieldAgentDao;
import app.data.dao.FloatCashDao;
import app.data.dao.FloatDao;
import app.data.dao.IdentificationDocumentDao;
import app.data.dao.KeyValueDao;
import app.data.dao.LoanDao;
import app.data.dao.LoanPaymentDao;
import app.data.dao.LocalChangeDao;
import app.data.dao.LocationDao;
import app.data.dao.MeDao;
import app.data.dao.SimNumberDao;
import app.data.dao.ThresholdDao;
import app.data.dao.TransactionDao;
import app.data.dao.AccountDao;
import app.data.dao.UssdParserDao;

import app.data.sync.AgentDependencies;
import app.data.sync.AgentRepository;
import app.data.sync.AgentRepository2;
import app.data.sync.ApiHolder;
import app.data.sync.AuthRepository;
import app.data.sync.ConfigHolder;
import app.data.sync.FieldAgentRepository;
import app.data.sync.FloatAccountRepository;
import app.data.sync.RemittanceRepository;
import app.data.sync.SessionRepository;
import app.data.sync.SimNumberRepository;
import app.data.sync.SmsTransactionParser;
import app.data.sync.ThresholdRepository;
import app.data.sync.TransactionRepository;


import app.camera.CameraFeature;
import app.upload.TaskBinder;

import okhttp3.logging.HttpLoggingInterceptor;

import com.google.mlkit.vision.text.TextRecognizer;

import app.inject.ComponentProviders;

import app.network.AuthInterceptor;
import app.network.LoggingInterceptor;

import androidx.lifecycle.MutableLiveData;

import app.location.LocationProvider;
import app.util.LocationLiveData;

import logging.Logger;

import app.logtree.AppLogTree;

import timber.log.Timber;

import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

import app.mobilemoney.MobicomProvider;
import app.mobilemoney.TransactionBackend;
import app.mobilemoney.UssdServiceProvider;
import app.mobilemoney.TelcoTransactionBackend;
import app.network.TelcoNetworkFinder;

import app.module.ServiceModule;

import sim.TelcoRepository;

import identity.parser.ImageLoader;
import identity.parser.UriLoader;

import app.offline.OfflineFetchHelper;
import app.offline.OfflineHook;
import app.offline.OfflineHookRegistry;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusBuilder;

import app.profile.ProfileWizardPages;

import app.provider.SingletonProviders;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import api.ApiClient;
import app.remote.ApiClientFactory;
import app.rest.RegionalWalletRestApi;
import app.rest.WalletRestApi;

import app.sync.DocumentStore;
import app.sync.FirestoreDocumentStore;
import app.sync.RemoteSyncStarter;
import app.sync.SyncTrigger;

import app.tasks.CustomerRepository;

import telco.Telco;


import mapper.TransactionMapper;
import app.transactions.TransactionProcessor;

import app.ui.listeners2.BluetoothThermalPrinter;
import app.ui.listeners2.PrinterController;

import app.util.LocationSource;
import app.util.LocationSourceBase;

import app.work.AssistedWorkerFactory;
import app.work.MapWorkerFactory;

/**
 * Application-wide dependency graph. Each binding is built on demand by
 * {@link ComponentProvider} according to its index.
 */
public final class AppComponent2 extends ViewComponent {

    /**
     * Handed to the retained and service component builders so they can reach the bindings below.
     */
    public final AppComponent2 self = this;
    /**
     * Holds the application object that every context-needing case casts to InjectingApplication
     * or Context.
     */
    public final CustomerRepository host;
    public final ServiceModule module;
    public final Provider<FirebaseApp> firebaseApp;
    public final Provider<FirebaseCrashlytics> crashlytics;
    public final Provider<ThreadPools> appExecutors;
    public final Provider<AppDatabase> database;
    public final Provider<FirebaseAnalytics> firebaseAnalytics;
    public final Provider<LocationLiveData> locationStorage;
    /**
     * Despite the name, this is the LocationProvider binding, and index 8 fills it with the
     * LocationLiveData from index 9.
     */
    public final Provider<LocationProvider> settings;
    /**
     * The AnalyticsTracker binding: index 6 builds a composite logger over Firebase Analytics.
     */
    public final Provider<AnalyticsTracker> keyStorage;
    /**
     * The LogoutEvents binding, filled by the AuthSessionStore built in index 3; many auth, worker
     * and repository cases depend on it.
     */
    public final Provider<LogoutEvents> authHelper;
    public final Provider<FirebaseFirestore> firestore;
    public final Provider<Timber.Tree> logTree;
    public final Provider<FirebaseAuth> firebaseAuth;
    public final Provider<HttpLoggingInterceptor> loggingInterceptor;
    public final Provider<ApiClient> restApi;
    /**
     * Yields the AssistedWorkerFactory of index 11. initialize registers it under the
     * CheckInWorker class name, as it does for the other Object-typed factory fields.
     */
    public final Provider<Object> checkInWorkerFactory;
    public final Provider<LocalChangeDao> localChangeDao;
    public final Provider<CameraFeature> fileStorage;
    public final Provider<TextRecognizer> imageSource;
    public final Provider<UriLoader> ocrInterface;
    public final Provider<AgentDao> agentDao;
    public final Provider<MeDao> meDao;
    public final Provider<FieldAgentDao> fieldAgentDao;
    public final Provider<SimNumberDao> simNumberDao;
    public final Provider<AgentContractDao> agentContractDao;
    public final Provider<IdentificationDocumentDao> identificationDocumentDao;
    public final Provider<Object> analyticsAgentInfoFactory;
    public final Provider<Object> firebaseTokenFactory;
    public final Provider<LoanDao> loanDao;
    public final Provider<WalletRestApi> walletRestApi;
    public final Provider<AccountDao> floatAccountDao;
    public final Provider<ThresholdDao> thresholdDao;
    /**
     * Index 28 fills it with a registry of six offline hooks over the local change table.
     */
    public final Provider<OfflineHookRegistry> offlineRegistry;
    public final Provider<ExperimentalFlagDao> experimentalFlagsDao;
    public final Provider<KeyValueDao> keyValueDao;
    /**
     * Index 35 fills it with a separately built EventBus, which OfflineWorker receives.
     */
    public final Provider<EventBus> stateHolder;
    public final Provider<Object> offlineWorkerFactory;
    public final Provider<UssdParserDao> ussdParserDao;
    public final Provider<TransactionDao> transactionDao;
    public final Provider<RegionalWalletRestApi> regionalWalletRestApi;
    /**
     * The DocumentStore binding: a Firestore-backed store built in index 39 and used by
     * transaction history and remote sync.
     */
    public final Provider<DocumentStore> transactionBackup;
    public final Provider<Object> smsToTransactionFactory;
    public final Provider<FloatCashDao> floatTransactionDao;
    public final Provider<Object> transactionSyncFactory;
    public final Provider<Object> ussdParserFactory;
    public final Provider<NotificationDao> notificationDao;
    /**
     * Always a ZambiaPhoneFormat (index 48).
     */
    public final Provider<PhoneFormat> phoneNumberCorrecter;
    /**
     * The TelcoRepository binding: index 47 builds a TelcoNetworkFinder.
     */
    public final Provider<TelcoRepository> networkFinder;
    /**
     * Index 46 builds it from the context and the network finder. The TransactionBackend binding
     * in telcoDependency returns this same value through index 45.
     */
    public final Provider<TelcoTransactionBackend> transactionBackendInterface;
    public final Provider<TransactionBackend> telcoDependency;
    /**
     * The SyncTrigger binding: a RemoteSyncStarter over executors, document store and transaction
     * history.
     */
    public final Provider<SyncTrigger> backupInterface;
    public final Provider<NetworkUtils> networkUtils;
    public final Provider<FirebaseAuthProvider> firebaseAuthBackend;
    public final Provider<BaseAuthProvider> smsAuthBackend;
    /**
     * Despite the name, this is the PrinterController binding, and index 53 fills it with a
     * BluetoothThermalPrinter.
     */
    public final Provider<PrinterController> profileRepository;
    public final Provider<StepProvider> profileViewModelFactory;
    /**
     * The Telco binding: index 55 fills it with a MobicomProvider over a fresh
     * SimNumberRepository.
     */
    public final Provider<Telco> walletRepository;
    public final Provider<FloatDao> floatDao;
    public final Provider<CommissionDao> commissionDao;
    public final Provider<BalanceDao> balanceDao;
    /**
     * The TransactionProcessor built in index 59 from logout events, location and the network
     * finder.
     */
    public final Provider<TransactionProcessor> transactionRepository;
    public final Provider<PartnerAuthProvider> partnerAuthBackend;
    public final Provider<CurrencyHolder> ussdFactory;
    public final Provider<LoanPaymentDao> loanPaymentDao;
    public final Provider<FirebaseRemoteConfig> firebaseRemoteConfig;
    public final Provider<LocationDao> locationDao;
    public final Provider<LocationSource> locationSource;
    // The names the activity, fragment and view-model graphs give some of the bindings above, and the
    // EzeeMoney sign-in backend.
    public final Provider<CurrencyHolder> currencyInterface;
    public final Provider<WalletRestApi> africellRestApi;
    public final Provider<EzeeMoneyAuth> ezeemoneyAuthBackend;

    /**
     * ComponentProvider reads the component's fields only inside get, so the order of these
     * assignments does not matter, as long as nothing is resolved before the constructor returns.
     * The indices passed here must match the switch cases. For example, firebaseApp uses 1 because
     * case 1 calls FirebaseApp.initializeApp.
     */
    public AppComponent2(ServiceModule appModule, CustomerRepository contextModule) {
        this.host = contextModule;
        module = appModule;
        firebaseApp = ComponentProviders.create(this, 1);
        crashlytics = ComponentProviders.create(this, 0);
        appExecutors = ComponentProviders.create(this, 5);
        database = ComponentProviders.create(this, 4);
        firebaseAnalytics = ComponentProviders.create(this, 7);
        locationStorage = ComponentProviders.create(this, 9);
        settings = ComponentProviders.create(this, 8);
        keyStorage = ComponentProviders.create(this, 6);
        authHelper = ComponentProviders.create(this, 3);
        firestore = ComponentProviders.create(this, 10);
        logTree = ComponentProviders.create(this, 2);
        firebaseAuth = ComponentProviders.create(this, 13);
        loggingInterceptor = ComponentProviders.create(this, 14);
        restApi = ComponentProviders.create(this, 12);
        // The worker factory providers are built as a ComponentProvider wrapped by
        // SingletonProviders.of. All other bindings go through ComponentProviders.create.
        checkInWorkerFactory = SingletonProviders.of(new ComponentProvider<>(this, 11));
        localChangeDao = ComponentProviders.create(this, 16);
        fileStorage = ComponentProviders.create(this, 17);
        imageSource = ComponentProviders.create(this, 19);
        ocrInterface = ComponentProviders.create(this, 18);
        agentDao = ComponentProviders.create(this, 20);
        meDao = ComponentProviders.create(this, 21);
        fieldAgentDao = ComponentProviders.create(this, 22);
        simNumberDao = ComponentProviders.create(this, 23);
        agentContractDao = ComponentProviders.create(this, 24);
        identificationDocumentDao = ComponentProviders.create(this, 25);
        analyticsAgentInfoFactory = SingletonProviders.of(new ComponentProvider<>(this, 15));
        firebaseTokenFactory = SingletonProviders.of(new ComponentProvider<>(this, 26));
        loanDao = ComponentProviders.create(this, 29);
        walletRestApi = ComponentProviders.create(this, 30);
        floatAccountDao = ComponentProviders.create(this, 31);
        thresholdDao = ComponentProviders.create(this, 32);
        offlineRegistry = ComponentProviders.create(this, 28);
        experimentalFlagsDao = ComponentProviders.create(this, 33);
        keyValueDao = ComponentProviders.create(this, 34);
        stateHolder = ComponentProviders.create(this, 35);
        offlineWorkerFactory = SingletonProviders.of(new ComponentProvider<>(this, 27));
        ussdParserDao = ComponentProviders.create(this, 37);
        transactionDao = ComponentProviders.create(this, 38);
        regionalWalletRestApi = ComponentProviders.create(this, 40);
        transactionBackup = ComponentProviders.create(this, 39);
        smsToTransactionFactory = SingletonProviders.of(new ComponentProvider<>(this, 36));
        floatTransactionDao = ComponentProviders.create(this, 42);
        transactionSyncFactory = SingletonProviders.of(new ComponentProvider<>(this, 41));
        ussdParserFactory = SingletonProviders.of(new ComponentProvider<>(this, 43));
        notificationDao = ComponentProviders.create(this, 44);
        phoneNumberCorrecter = ComponentProviders.create(this, 48);
        networkFinder = ComponentProviders.create(this, 47);
        transactionBackendInterface = ComponentProviders.create(this, 46);
        telcoDependency = ComponentProviders.create(this, 45);
        backupInterface = ComponentProviders.create(this, 49);
        networkUtils = ComponentProviders.create(this, 50);
        firebaseAuthBackend = ComponentProviders.create(this, 51);
        smsAuthBackend = ComponentProviders.create(this, 52);
        profileRepository = ComponentProviders.create(this, 53);
        profileViewModelFactory = ComponentProviders.create(this, 54);
        walletRepository = ComponentProviders.create(this, 55);
        floatDao = ComponentProviders.create(this, 56);
        commissionDao = ComponentProviders.create(this, 57);
        balanceDao = ComponentProviders.create(this, 58);
        transactionRepository = ComponentProviders.create(this, 59);
        partnerAuthBackend = ComponentProviders.create(this, 60);
        ussdFactory = ComponentProviders.create(this, 61);
        loanPaymentDao = ComponentProviders.create(this, 62);
        firebaseRemoteConfig = ComponentProviders.create(this, 63);
        locationDao = ComponentProviders.create(this, 64);
        locationSource = ComponentProviders.create(this, 65);
        // The same Provider object is shared, so currencyInterface and ussdFactory both resolve
        // through index 61.
        currencyInterface = ussdFactory;
        // africellRestApi shares walletRestApi's provider and resolves through index 30.
        africellRestApi = walletRestApi;
        ezeemoneyAuthBackend = ComponentProviders.create(this, 66);
    }

    /**
     * Builds a new AuthRepository over the REST client on every call. Indices 52, 60 and 66 each
     * get their own instance this way.
     */
    public static AuthRepository createAuthSession(AppComponent2 component) {
        return new AuthRepository(component.restApi.get());
    }

    /**
     * Used by the OfflineWorker factory in index 27. Each call builds a fresh AgentRepository
     * through createBalanceRepository, while the REST client, flag DAO and executors come from
     * providers.
     */
    public static AgentDependencies createSessionRepository(AppComponent2 component) {
        return new AgentDependencies(component.restApi.get(), component.experimentalFlagsDao.get(),
                component.createBalanceRepository(), component.appExecutors.get());
    }

    /**
     * Used by the TransactionSyncWorker factory in index 41. The wallet API is resolved twice,
     * once for the AttachmentRepository and once for the FloatAccountRepository built inline over
     * the float account DAO.
     */
    public static AttachmentRepository createTransactionProcessor(AppComponent2 component) {
        return new AttachmentRepository(
                component.walletRestApi.get(), component.fileStorage.get(), component.appExecutors.get(),
                component.floatTransactionDao.get(), new FloatAccountRepository(
                component.walletRestApi.get(), component.floatAccountDao.get()));
    }

    /**
     * Wraps the float DAO in a new ConfigHolder; index 59 calls it.
     */
    public static ConfigHolder createFloatRepository(AppComponent2 component) {
        return new ConfigHolder(component.floatDao.get());
    }

    /**
     * Each call builds a new OkHttpClient with its own interceptors, and indices 12, 30 and 40
     * each call it. Only the HttpLoggingInterceptor comes from a provider (index 14), and its
     * level is set here on every call.
     */
    public static ApiClientFactory createRestApiClient(AppComponent2 component) {
        FirebaseAuth firebaseAuth = component.firebaseAuth.get();
        LogoutEvents logoutEvents = component.authHelper.get();
        AuthInterceptor authInterceptor = new AuthInterceptor(firebaseAuth, logoutEvents);
        LoggingInterceptor loggingInterceptor = new LoggingInterceptor();
        HttpLoggingInterceptor httpLoggingInterceptor = component.loggingInterceptor.get();
        ApiClientFactory apiClientFactory = new ApiClientFactory();

        // The debuggable flag is a bit test on the manifest flags. A build with FLAG_DEBUGGABLE
        // set gives a non-zero AND, so debuggable is true, logging is set to BODY and
        // LoggingInterceptor is added. A release build gives 0 and Level.NONE.
        boolean debuggable = (((Context) component.host.application).getApplicationInfo().flags
                & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        HttpLoggingInterceptor.Level level = debuggable
                ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE;
        httpLoggingInterceptor.setLevel(level);
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        // Connecting may take up to 10 seconds, and each read or write may take up to 90 seconds.
        httpClientBuilder.connectTimeout(10L, unit);
        httpClientBuilder.readTimeout(90L, unit);
        httpClientBuilder.writeTimeout(90L, unit);
        if (debuggable) {
            // OkHttp runs application interceptors in the order they were added. The debug
            // LoggingInterceptor therefore sees each call first, then HttpLoggingInterceptor, and
            // AuthInterceptor last. Any change AuthInterceptor makes to a request happens after
            // both loggers have seen it.
            httpClientBuilder.addInterceptor(loggingInterceptor);
        }
        httpClientBuilder.addInterceptor(httpLoggingInterceptor);
        httpClientBuilder.addInterceptor(authInterceptor);
        OkHttpClient httpClient = new OkHttpClient(httpClientBuilder);
        // The configured client is stored on the factory, and the Retrofit cases read it from
        // there.
        apiClientFactory.client = httpClient;
        return apiClientFactory;
    }

    @Override
    public final void injectNotificationClearReceiver(NotificationClearReceiver notificationClearReceiver) {
        // Gives the receiver the NotificationDao from index 44, a DAO built straight from the
        // context rather than from the Room database.
        notificationClearReceiver.notificationStore = notificationDao.get();
    }

    @Override
    public final ActivityRetainedBuilder retainedComponentBuilder() {
        // A new builder is returned on every call, each given this component.
        return new ActivityRetainedBuilder(self);
    }

    @Override
    public final void initialize(BaseApplication baseApplication) {
        // Resolving crashlytics runs index 0, which first resolves the FirebaseApp of index 1, so
        // Firebase is set up during application start.
        FirebaseCrashlytics firebaseCrashlytics = crashlytics.get();
        // Resolving the log tree (index 2) also resolves authHelper and firestore. That pulls in
        // the database, the executors, analytics and location bindings before initialize
        // continues.
        Timber.Tree tree = logTree.get();
        // The capacity of 7 matches the seven worker entries put below.
        ReadOnlyMap.Builder workerMapBuilder = new ReadOnlyMap.Builder<>(7);
        // Keys are written as class-name string literals rather than taken from the classes.
        // Renaming or moving a worker class leaves its key unchanged here.
        workerMapBuilder.put("com.zenrorex.zenrorex.schedulers.CheckInWorker", checkInWorkerFactory);
        workerMapBuilder.put("com.zenrorex.zenrorex.schedulers.FirebaseAnalyticsAgentInfoScheduler", analyticsAgentInfoFactory);
        workerMapBuilder.put("com.zenrorex.zenrorex.schedulers.FirebaseTokenScheduler", firebaseTokenFactory);
        workerMapBuilder.put("com.zenrorex.zenrorex.data.offline.OfflineWorker", offlineWorkerFactory);
        workerMapBuilder.put("com.zenrorex.zenrorex.schedulers.SmsToTransactionWorker", smsToTransactionFactory);
        workerMapBuilder.put("com.zenrorex.zenrorex.schedulers.TransactionSyncWorker", transactionSyncFactory);
        workerMapBuilder.put("com.zenrorex.zenrorex.schedulers.USSDParserScheduler", ussdParserFactory);
        WorkerMap workerMap = workerMapBuilder.build();
        MapWorkerFactory mapWorkerFactory = new MapWorkerFactory(workerMap);
        // The application stores the tree and the map-backed WorkerFactory together as its
        // configuration.
        baseApplication.configuration = new ServicePair(tree, mapWorkerFactory);
    }

    @Override
    public final void injectSmsReceiver(IncomingSMSReceiver incomingSMSReceiver) {
        // createSyncRepository builds its own TransactionRepository inside its TransactionMapper,
        // so the repository built on the next line is a separate instance.
        SmsTransactionParser smsTransactionParser = createSyncRepository();
        TransactionRepository transactionRepository = createHistoryRepository();
        ThreadPools threadPools = appExecutors.get();
    }

    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        // Returns an immutable empty set.
        return Collections.emptySet();
    }

    @Override
    public final ServiceBuilder serviceComponentBuilder() {
        // A new service component builder over this component is returned on every call.
        return new ServiceBuilder(self);
    }

    /**
     * Every call builds a new AgentRepository2, along with a fresh OfflineFetchHelper and
     * SessionRepository. The REST clients, DAOs, file storage and OCR loader come from providers.
     */
    public final AgentRepository2 createAccountRepository() {
        return new AgentRepository2(
                restApi.get(), appExecutors.get(), createOfflineRegistry(), fileStorage.get(), ocrInterface.get(),
                authHelper.get(), agentDao.get(), createSessionStore(),
                simNumberDao.get(), agentContractDao.get(), identificationDocumentDao.get());
    }

    /**
     * Wraps the main REST client; indices 47 and 55 each build their own NetworkService through
     * this.
     */
    public final NetworkService createNetworkService() {
        return new NetworkService(restApi.get());
    }

    /**
     * Returns a FieldAgentRepository built from the REST client, the shared executors and the
     * field agent and me DAOs.
     */
    public final FieldAgentRepository createFloatAccountRepository() {
        return new FieldAgentRepository(restApi.get(), appExecutors.get(), fieldAgentDao.get(), meDao.get());
    }

    /**
     * Returns an AgentRepository over the key-value DAO, the executors and the REST client;
     * createSessionRepository calls it.
     */
    public final AgentRepository createBalanceRepository() {
        return new AgentRepository(keyValueDao.get(), appExecutors.get(), restApi.get());
    }

    /**
     * Returns a RemittanceRepository built from the REST client, the loan DAO, the executors, file
     * storage and logout events; index 28 registers it as an offline hook.
     */
    public final RemittanceRepository createProfileRepository() {
        return new RemittanceRepository(restApi.get(), loanDao.get(), appExecutors.get(), fileStorage.get(), authHelper.get());
    }

    /**
     * Builds a new SessionRepository each call from eight dependencies. Many worker factories and
     * repositories call this, so they do not share one instance.
     */
    public final SessionRepository createSessionStore() {
        return new SessionRepository(appExecutors.get(), restApi.get(), meDao.get(), fieldAgentDao.get(), agentDao.get(), keyStorage.get(), simNumberDao.get(), agentContractDao.get());
    }

    /**
     * The executors passed in are the single ThreadPools instance that index 5 creates on first
     * use.
     */
    public final OfflineFetchHelper createOfflineRegistry() {
        ThreadPools threadPools = appExecutors.get();
        LocalChangeDao changeDao = localChangeDao.get();
        return new OfflineFetchHelper(threadPools);
    }

    public final SimNumberRepository createTelcoService() {
        return new SimNumberRepository(restApi.get(), simNumberDao.get());
    }

    /**
     * Pairs the transaction DAO with the Firestore document store of index 39.
     */
    public final TransactionRepository createHistoryRepository() {
        return new TransactionRepository(transactionDao.get(), transactionBackup.get());
    }

    /**
     * Builds a new parser over the USSD parser DAO. Its TransactionMapper gets a new
     * TransactionRepository and a new SessionRepository, plus logout events and the location
     * provider.
     */
    public final SmsTransactionParser createSyncRepository() {
        return new SmsTransactionParser(ussdParserDao.get(),
                new TransactionMapper(createHistoryRepository(), authHelper.get(), createSessionStore(), settings.get()));
    }

    /** Builds the binding registered under {@code index}. */
    public static final class ComponentProvider<T> implements Provider<T> {

        /**
         * The graph whose fields and helpers each case resolves its dependencies from.
         */
        public final AppComponent2 component;
        /**
         * Selects the switch case in get. The constructor uses indices 0 through 66, and any other
         * value reaches the default branch.
         */
        public final int index;

        public ComponentProvider(AppComponent2 component, int index) {
            this.component = component;
            this.index = index;
        }

        /**
         * The cast to T is unchecked, so T is decided by the field the provider is stored in. If a
         * case returns a type that does not match that field, the ClassCastException appears at
         * the caller, not here.
         */
        @Override
        @SuppressWarnings("unchecked")
        public final T get() {
            switch (index) {
                case 0: {
                    FirebaseApp firebaseApp2 = component.firebaseApp.get();
                    Logger.log("VelaSequence: DIC: FirebaseCrashlytics");
                    // FirebaseApp.get looks up the Crashlytics component in that app's component
                    // registry. A null result is turned into an NPE with a readable message.
                    FirebaseCrashlytics firebaseCrashlytics = firebaseApp2.get(FirebaseCrashlytics.class);
                    if (firebaseCrashlytics == null) {
                        throw new NullPointerException("FirebaseCrashlytics component is not present.");
                    }
                    return (T) firebaseCrashlytics;
                }
                case 1: {
                    // host.application must be an InjectingApplication, or this cast throws
                    // ClassCastException; every context-taking case repeats the same cast.
                    InjectingApplication context = (InjectingApplication) component.host.application;
                    ProvisionChecks.checkNotNull(context);
                    Logger.log("VelaSequence: DIC: FirebaseApp");
                    // initializeApp(Context) returns null when no default Firebase options are
                    // found in the app resources, and that null result then goes to the
                    // checkNotNull below.
                    FirebaseApp app = FirebaseApp.initializeApp(context);
                    ProvisionChecks.checkNotNull(app);
                    return (T) app;
                }
                case 2: {
                    ProvisionChecks.checkNotNull((InjectingApplication) component.host.application);
                    LogoutEvents authHelper2 = component.authHelper.get();
                    FirebaseFirestore firestore2 = component.firestore.get();
                    Logger.log("VelaSequence: DIC: Timber.Tree");
                    // AppLogTree is built with no arguments; initialize passes it to the
                    // application configuration.
                    return (T) new AppLogTree();
                }
                case 3: {
                    InjectingApplication context2 = (InjectingApplication) component.host.application;
                    ProvisionChecks.checkNotNull(context2);
                    AppDatabase appDatabase2 = component.database.get();
                    AnalyticsTracker trackerInterface = component.keyStorage.get();
                    // The session store is built from the context, the Room database and the
                    // analytics tracker of index 6, so resolving authHelper builds all three.
                    AuthSessionStore authSessionStore = new AuthSessionStore(context2, appDatabase2, trackerInterface);
                    Logger.log("VelaSequence: DIC: AuthStorageInterface");
                    return (T) authSessionStore;
                }
                case 4: {
                    InjectingApplication context3 = (InjectingApplication) component.host.application;
                    ProvisionChecks.checkNotNull(context3);
                    ThreadPools threadPools = component.appExecutors.get();
                    Logger.log("VelaSequence: DIC: AppDatabase");
                    // The executors are passed to AppDatabase.getInstance together with the
                    // context.
                    AppDatabase appDatabase = AppDatabase.getInstance(context3, threadPools);
                    ProvisionChecks.checkNotNull(appDatabase);
                    return (T) appDatabase;
                }
                case 5: {
                    Logger.log("VelaSequence: DIC: AppExecutors");
                    // ThreadPools.instance is created on the first call and reused afterwards.
                    // Every binding that takes executors therefore gets the same object.
                    if (ThreadPools.instance == null) {
                        ThreadPools.instance = new ThreadPools();
                    }
                    ThreadPools threadPools2 = ThreadPools.instance;
                    ProvisionChecks.checkNotNull(threadPools2);
                    return (T) threadPools2;
                }
                case 6: {
                    FirebaseAnalytics firebaseAnalytics2 = component.firebaseAnalytics.get();
                    LocationProvider settingsHelper = component.settings.get();
                    FirebaseAnalyticsLogger firebaseTracker = new FirebaseAnalyticsLogger(firebaseAnalytics2, settingsHelper);
                    Logger.log("VelaSequence: DIC: TrackerInterface");
                    // Collections.singletonList is immutable, so adding a second tracker means
                    // building a different list here.
                    List trackerList = Collections.singletonList(firebaseTracker);
                    return (T) new CompositeAnalyticsLogger(trackerList);
                }
                case 7: {
                    InjectingApplication context4 = (InjectingApplication) component.host.application;
                    ProvisionChecks.checkNotNull(context4);
                    Logger.log("VelaSequence: DIC: FirebaseAnalytics");
                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context4);
                    ProvisionChecks.checkNotNull(firebaseAnalytics);
                    return (T) firebaseAnalytics;
                }
                case 8: {
                    // The LocationProvider binding is whatever index 9 yields, so callers of
                    // settings receive a LocationLiveData.
                    LocationLiveData locationStorage2 = component.locationStorage.get();
                    Logger.log("VelaSequence: DIC: LocationStorageInterface");
                    ProvisionChecks.checkNotNull(locationStorage2);
                    return (T) locationStorage2;
                }
                case 9: {
                    InjectingApplication context5 = (InjectingApplication) component.host.application;
                    ProvisionChecks.checkNotNull(context5);
                    Logger.log("VelaSequence: DIC: LocationLiveData");
                    return (T) new LocationLiveData(context5);
                }
                case 10:
                    // Firestore is taken for the FirebaseApp of index 1 rather than the default
                    // app lookup.
                    return (T) FirebaseFirestore.getInstance(component.firebaseApp.get());
                case 11:
                    // WorkManager calls create with the context and parameters. Each call builds a
                    // new ApiHolder around the REST client and a new CheckInWorker with the
                    // location provider.
                    return (T) new AssistedWorkerFactory() {
                        @Override
                        public final ListenableWorker create(Context context, WorkerParameters workerParameters) {
                            ApiClient apiClient = component.restApi.get();
                            ApiHolder apiHolder = new ApiHolder(apiClient);
                            LocationProvider locationProvider = component.settings.get();
                            return new CheckInWorker(context, workerParameters, apiHolder, locationProvider);
                        }
                    };
                case 12: {
                    // Indices 12, 30 and 40 follow the same steps: a fresh OkHttp client, the same
                    // base URL from ApiClientFactory.baseUrl, the Gson converter and
                    // CallAdapterFactory. They differ only in the interface created and the log
                    // text, so a change to one usually needs matching in the others.
                    ApiClientFactory apiClientFactory = createRestApiClient(component);
                    Logger.log("VelaSequence: DIC: RestApiInterface");
                    Retrofit.Builder apiBuilder = new Retrofit.Builder();
                    apiBuilder.baseUrl(ApiClientFactory.baseUrl((Context) component.host.application));
                    OkHttpClient httpClient = apiClientFactory.client;
                    // Guards the client read back from the factory and fails with "client == null"
                    // before Retrofit is built.
                    Objects.requireNonNull(httpClient, "client == null");
                    apiBuilder.client(httpClient);
                    GsonConverterFactory converterFactory = ApiClientFactory.createConverterFactory();
                    apiBuilder.addConverterFactory(converterFactory);
                    CallAdapterFactory callAdapterFactory = new CallAdapterFactory();
                    apiBuilder.addCallAdapterFactory(callAdapterFactory);
                    Retrofit builtApi = apiBuilder.build();
                    // Retrofit generates the ApiClient implementation from the interface; this is
                    // the restApi binding most repositories use.
                    ApiClient restApiInterface = builtApi.create(ApiClient.class);
                    return (T) restApiInterface;
                }
                case 13: {
                    FirebaseApp firebaseApp = component.firebaseApp.get();
                    Logger.log("VelaSequence: DIC: FirebaseAuth");
                    FirebaseAuth firebaseAuth2 = FirebaseAuth.getInstance(firebaseApp);
                    ProvisionChecks.checkNotNull(firebaseAuth2);
                    return (T) firebaseAuth2;
                }
                case 14:
                    Logger.log("VelaSequence: DIC: HttpLoggingInterceptor");
                    // The interceptor is created at its default level; createRestApiClient sets
                    // the level from the debuggable flag.
                    return (T) new HttpLoggingInterceptor();
                case 15:
                    return (T) new AssistedWorkerFactory() {
                        @Override
                        public final ListenableWorker create(Context context, WorkerParameters workerParameters) {
                            // The worker is built with an account repository, a session repository
                            // and the REST client. The tracker and location provider are then set
                            // as fields after construction.
                            AgentRepository2 accountRepository = component.createAccountRepository();
                            SessionRepository sessionRepository = component.createSessionStore();
                            ApiClient apiClient = component.restApi.get();
                            FirebaseAnalyticsAgentInfoScheduler worker =
                                    new FirebaseAnalyticsAgentInfoScheduler(
                                            context, workerParameters, accountRepository, sessionRepository,
                                            apiClient);
                            worker.analyticsTracker = component.keyStorage.get();
                            worker.locationProvider = component.settings.get();
                            return worker;
                        }
                    };
                case 16: {
                    AppDatabase appDatabase = component.database.get();
                    Logger.log("VelaSequence: DIC: LocalChangeDao");
                    // Indices 16, 20–25, 29, 31–34, 37, 38, 42, 56–58, 62 and 64 all follow this
                    // pattern: resolve database, call its DAO accessor, null-check and return.
                    LocalChangeDao localChangeDao = appDatabase.localChangeDao();
                    ProvisionChecks.checkNotNull(localChangeDao);
                    return (T) localChangeDao;
                }
                case 17: {
                    ApiClient apiInterface2 = component.restApi.get();
                    ThreadPools threadPools2 = component.appExecutors.get();
                    // The CameraFeature binding (the fileStorage field) is a TaskBinder over the
                    // REST client and executors.
                    TaskBinder taskBinder = new TaskBinder(apiInterface2, threadPools2);
                    Logger.log("VelaSequence: DIC: FileStorageInterface");
                    return (T) taskBinder;
                }
                case 18: {
                    InjectingApplication context6 = (InjectingApplication) component.host.application;
                    ProvisionChecks.checkNotNull(context6);
                    TextRecognizer imageSourceInterface2 = component.imageSource.get();
                    // The UriLoader binding is an ImageLoader over the context and the ML Kit
                    // recognizer of index 19.
                    ImageLoader ocrProcessor = new ImageLoader(context6, imageSourceInterface2);
                    Logger.log("VelaSequence: DIC: OcrInterface");
                    return (T) ocrProcessor;
                }
                case 19: {
                    InjectingApplication context7 = (InjectingApplication) component.host.application;
                    ProvisionChecks.checkNotNull(context7);
                    Logger.log("VelaSequence: DIC: TextRecognizer");
                    // Uses ML Kit's on-device Latin script recognizer with default options.
                    TextRecognizer task = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS);
                    return (T) task;
                }
                case 20: {
                    AppDatabase appDatabase2 = component.database.get();
                    Logger.log("VelaSequence: DIC: AgentDao");
                    AgentDao agentDao = appDatabase2.agentDao();
                    ProvisionChecks.checkNotNull(agentDao);
                    return (T) agentDao;
                }
                case 21: {
                    AppDatabase appDatabase3 = component.database.get();
                    Logger.log("VelaSequence: DIC: MeDao");
                    MeDao meDao = appDatabase3.meDao();
                    ProvisionChecks.checkNotNull(meDao);
                    return (T) meDao;
                }
                case 22: {
                    AppDatabase appDatabase4 = component.database.get();
                    Logger.log("VelaSequence: DIC: FieldAgentDao");
                    FieldAgentDao fieldAgentDao = appDatabase4.fieldAgentDao();
                    ProvisionChecks.checkNotNull(fieldAgentDao);
                    return (T) fieldAgentDao;
                }
                case 23: {
                    AppDatabase appDatabase5 = component.database.get();
                    Logger.log("VelaSequence: DIC: SimNumberDao");
                    SimNumberDao simNumberDao = appDatabase5.simNumberDao();
                    ProvisionChecks.checkNotNull(simNumberDao);
                    return (T) simNumberDao;
                }
                case 24: {
                    AppDatabase appDatabase6 = component.database.get();
                    Logger.log("VelaSequence: DIC: AgentContractDao");
                    AgentContractDao agentContractDao = appDatabase6.agentContractDao();
                    ProvisionChecks.checkNotNull(agentContractDao);
                    return (T) agentContractDao;
                }
                case 25: {
                    AppDatabase appDatabase7 = component.database.get();
                    Logger.log("VelaSequence: DIC: IdentificationDocumentDao");
                    IdentificationDocumentDao identificationDocumentDao = appDatabase7.identificationDocumentDao();
                    ProvisionChecks.checkNotNull(identificationDocumentDao);
                    return (T) identificationDocumentDao;
                }
                case 26:
                    return (T) new AssistedWorkerFactory() {
                        @Override
                        public final ListenableWorker create(Context context, WorkerParameters workerParameters) {
                            // Each worker gets a new SessionRepository and the main REST client.
                            return new FirebaseTokenScheduler(context, workerParameters, component.createSessionStore(), component.restApi.get());
                        }
                    };
                case 27:
                    return (T) new AssistedWorkerFactory() {
                        @Override
                        public final ListenableWorker create(Context context, WorkerParameters workerParameters) {
                            // The worker gets the offline registry of index 28, a new
                            // AgentDependencies and the EventBus of index 35.
                            return new OfflineWorker(context, workerParameters, component.offlineRegistry.get(),
                                    AppComponent2.createSessionRepository(component), component.stateHolder.get());
                        }
                    };
                case 28: {
                    LocalChangeDao localChangeDao = component.localChangeDao.get();
                    AgentRepository2 accountRepository = component.createAccountRepository();
                    FieldAgentRepository fieldAgentRepository = component.createFloatAccountRepository();
                    RemittanceRepository remittanceRepository = component.createProfileRepository();
                    SessionRepository sessionRepository = component.createSessionStore();
                    WalletRestApi walletRestApi = component.walletRestApi.get();
                    AccountDao floatAccountDao = component.floatAccountDao.get();
                    // Float account and threshold repositories are built inline from the wallet
                    // API of index 30 and their DAOs.
                    FloatAccountRepository floatAccountRepository = new FloatAccountRepository(walletRestApi, floatAccountDao);
                    WalletRestApi walletRestApi2 = component.walletRestApi.get();
                    ThresholdDao thresholdDao2 = component.thresholdDao.get();
                    ThresholdRepository thresholdRepository = new ThresholdRepository(walletRestApi2, thresholdDao2);
                    Logger.log("VelaSequence: DIC: OfflineRepositoryRegistry");
                    // OfflineHookRegistry receives the six hooks in this array order along with
                    // the local change DAO.
                    OfflineHook[] offlineHookList =
                        {sessionRepository, accountRepository, remittanceRepository,
                                fieldAgentRepository, floatAccountRepository, thresholdRepository};

                    return (T) new OfflineHookRegistry(localChangeDao, offlineHookList);
                }
                case 29: {
                    AppDatabase appDatabase8 = component.database.get();
                    Logger.log("VelaSequence: DIC: LoanDao");
                    LoanDao loanDao = appDatabase8.loanDao();
                    ProvisionChecks.checkNotNull(loanDao);
                    return (T) loanDao;
                }
                case 30: {
                    ApiClientFactory apiClientFactory2 = createRestApiClient(component);
                    Logger.log("DIC: AfrimoneyRestApiInterface");
                    Retrofit.Builder apiBuilder2 = new Retrofit.Builder();
                    // The wallet API uses the same base URL lookup as index 12, with its own
                    // OkHttp client.
                    apiBuilder2.baseUrl(ApiClientFactory.baseUrl((Context) component.host.application));
                    OkHttpClient httpClient2 = apiClientFactory2.client;
                    Objects.requireNonNull(httpClient2, "client == null");
                    apiBuilder2.client(httpClient2);
                    GsonConverterFactory converterFactory2 = ApiClientFactory.createConverterFactory();
                    apiBuilder2.addConverterFactory(converterFactory2);
                    CallAdapterFactory callAdapterFactory2 = new CallAdapterFactory();
                    apiBuilder2.addCallAdapterFactory(callAdapterFactory2);
                    Retrofit builtApi2 = apiBuilder2.build();
                    WalletRestApi walletRestApi3 = builtApi2.create(WalletRestApi.class);
                    return (T) walletRestApi3;
                }
                case 31: {
                    AppDatabase appDatabase9 = component.database.get();
                    Logger.log("VelaSequence: DIC: FloatAccountDao");
                    AccountDao floatAccountDao = appDatabase9.accountDao();
                    ProvisionChecks.checkNotNull(floatAccountDao);
                    return (T) floatAccountDao;
                }
                case 32: {
                    AppDatabase appDatabase10 = component.database.get();
                    Logger.log("VelaSequence: DIC: ThresholdDao");
                    ThresholdDao thresholdDao = appDatabase10.thresholdDao();
                    ProvisionChecks.checkNotNull(thresholdDao);
                    return (T) thresholdDao;
                }
                case 33: {
                    AppDatabase appDatabase11 = component.database.get();
                    Logger.log("VelaSequence: DIC: ExperimentalFlagsDao");
                    ExperimentalFlagDao experimentalFlagDao = appDatabase11.experimentalFlagDao();
                    ProvisionChecks.checkNotNull(experimentalFlagDao);
                    return (T) experimentalFlagDao;
                }
                case 34: {
                    AppDatabase appDatabase12 = component.database.get();
                    Logger.log("VelaSequence: DIC: KeyValueDao");
                    KeyValueDao keyValueDao = appDatabase12.keyValueDao();
                    ProvisionChecks.checkNotNull(keyValueDao);
                    return (T) keyValueDao;
                }
                case 35: {
                    EventBusBuilder defaultsWrapper = EventBus.builder();
                    // The builder creates a new bus with default settings rather than returning
                    // EventBus.getDefault(). Subscribers registered on the default bus do not
                    // receive events posted to this one.
                    return (T) defaultsWrapper.build();
                }
                case 36:
                    return (T) new AssistedWorkerFactory() {
                        @Override
                        public final ListenableWorker create(Context context, WorkerParameters workerParameters) {
                            // Each SmsToTransactionWorker gets a new parser and a new transaction
                            // repository.
                            SmsTransactionParser syncRepository = component.createSyncRepository();
                            TransactionRepository transactionHistory = component.createHistoryRepository();
                            SmsToTransactionWorker smsToTransactionWorker = new SmsToTransactionWorker(context, workerParameters, syncRepository, transactionHistory);
                            return smsToTransactionWorker;
                        }
                    };
                case 37: {
                    AppDatabase appDatabase13 = component.database.get();
                    Logger.log("VelaSequence: DIC: USSDParserDao");
                    UssdParserDao ussdParserDao = appDatabase13.ussdParserDao();
                    ProvisionChecks.checkNotNull(ussdParserDao);
                    return (T) ussdParserDao;
                }
                case 38: {
                    AppDatabase appDatabase14 = component.database.get();
                    Logger.log("VelaSequence: DIC: TransactionDao");
                    TransactionDao transactionDao = appDatabase14.transactionDao();
                    ProvisionChecks.checkNotNull(transactionDao);
                    return (T) transactionDao;
                }
                case 39: {
                    FirebaseFirestore firebaseFirestore = component.firestore.get();
                    LogoutEvents authHelper2 = component.authHelper.get();
                    WalletRestApi walletRestApi4 = component.walletRestApi.get();
                    RegionalWalletRestApi regionalWalletRestApi = component.regionalWalletRestApi.get();
                    Logger.log("VelaSequence: DIC: BackupInterface");
                    // The store is built from Firestore and logout events.
                    return (T) new FirestoreDocumentStore(firebaseFirestore, authHelper2);
                }
                case 40: {
                    ApiClientFactory apiClientFactory3 = createRestApiClient(component);
                    Logger.log("DIC: AfrimoneyAngolaRestApiInterface");
                    Retrofit.Builder apiBuilder3 = new Retrofit.Builder();
                    apiBuilder3.baseUrl(ApiClientFactory.baseUrl((Context) component.host.application));
                    OkHttpClient httpClient3 = apiClientFactory3.client;
                    Objects.requireNonNull(httpClient3, "client == null");
                    apiBuilder3.client(httpClient3);
                    GsonConverterFactory converterFactory3 = ApiClientFactory.createConverterFactory();
                    apiBuilder3.addConverterFactory(converterFactory3);
                    CallAdapterFactory callAdapterFactory3 = new CallAdapterFactory();
                    apiBuilder3.addCallAdapterFactory(callAdapterFactory3);
                    Retrofit builtApi3 = apiBuilder3.build();
                    RegionalWalletRestApi regionalWalletRestApi3 = builtApi3.create(RegionalWalletRestApi.class);
                    return (T) regionalWalletRestApi3;
                }
                case 41:
                    return (T) new AssistedWorkerFactory() {
                        @Override
                        public final ListenableWorker create(Context context, WorkerParameters workerParameters) {
                            // Each TransactionSyncWorker gets a new AttachmentRepository and
                            // SessionRepository, plus the wallet API and file storage.
                            AttachmentRepository transactionRepository = AppComponent2.createTransactionProcessor(component);
                            WalletRestApi walletRestApi = component.walletRestApi.get();
                            CameraFeature fileStorage = component.fileStorage.get();
                            SessionRepository sessionRepository = component.createSessionStore();
                            TransactionSyncWorker transactionSyncWorker = new TransactionSyncWorker(context, workerParameters, transactionRepository, walletRestApi, fileStorage, sessionRepository);
                            return transactionSyncWorker;
                        }
                    };
                case 42: {
                    AppDatabase appDatabase15 = component.database.get();
                    Logger.log("VelaSequence: DIC: FloatTransactionDao");
                    FloatCashDao floatCashDao = appDatabase15.floatCashDao();
                    ProvisionChecks.checkNotNull(floatCashDao);
                    return (T) floatCashDao;
                }
                case 43:
                    return (T) new AssistedWorkerFactory() {
                        @Override
                        public final ListenableWorker create(Context context, WorkerParameters workerParameters) {
                            // Each USSDParserScheduler gets the parser DAO, a new
                            // SmsTransactionParser and the REST client.
                            return new USSDParserScheduler(context, workerParameters, component.ussdParserDao.get(), component.createSyncRepository(), component.restApi.get());
                        }
                    };
                case 44: {
                    InjectingApplication context8 = (InjectingApplication) component.host.application;
                    ProvisionChecks.checkNotNull(context8);
                    Logger.log("VelaSequence: DIC: NotificationDao");
                    // The notification store is built from the context alone, not from the Room
                    // database.
                    return (T) new NotificationDao(context8);
                }
                case 45: {
                    // The TransactionBackend binding returns whatever index 46 builds, so both
                    // fields resolve to a TelcoTransactionBackend.
                    TelcoTransactionBackend telcoTransactionBackend = component.transactionBackendInterface.get();
                    Logger.log("VelaSequence: DIC: TransactionBackendInterface");
                    ProvisionChecks.checkNotNull(telcoTransactionBackend);
                    return (T) telcoTransactionBackend;
                }
                case 46: {
                    InjectingApplication context9 = (InjectingApplication) component.host.application;
                    ProvisionChecks.checkNotNull(context9);
                    TelcoRepository networkFinder = component.networkFinder.get();
                    // The backend is built from the context and the network finder of index 47.
                    return (T) new TelcoTransactionBackend(context9, networkFinder);
                }
                case 47: {
                    // Several helpers are built and discarded here; only the finder is provided.
                    ThreadPools threadPools3 = component.appExecutors.get();
                    new MutableLiveData<>();
                    new ArrayList<>();
                    NetworkService trackingService = component.createNetworkService();
                    new UssdServiceProvider(trackingService);
                    PhoneFormat phoneFormat = component.phoneNumberCorrecter.get();
                    ThreadPools appExecutors2 = component.appExecutors.get();
                    new MutableLiveData<>().setValue(null);
                    ThreadPools appExecutors3 = component.appExecutors.get();
                    NetworkService deactivationService = component.createNetworkService();
                    new UssdServiceProvider(deactivationService);
                    new MutableLiveData<>().setValue(null);
                    SimNumberRepository telcoService = component.createTelcoService();
                    // The finder is built from a MobicomProvider over a fresh SimNumberRepository,
                    // the application context and the REST client. Index 55 builds a separate
                    // MobicomProvider for the Telco binding.
                    MobicomProvider telcoProvider = new MobicomProvider(telcoService);
                    TelcoNetworkFinder networkFinderInterface2 =
                            new TelcoNetworkFinder(telcoProvider, (Context) component.host.application, component.restApi.get());
                    component.phoneNumberCorrecter.get();
                    Logger.log("VelaSequence: DIC: NetworkFinderInterface");
                    return (T) networkFinderInterface2;
                }
                case 48: {
                    ZambiaPhoneFormat zambiaPhoneFormat = new ZambiaPhoneFormat();
                    return (T) zambiaPhoneFormat;
                }
                case 49: {
                    ThreadPools threadPools4 = component.appExecutors.get();
                    DocumentStore documentStore2 = component.transactionBackup.get();
                    TransactionRepository transactionHistory2 = component.createHistoryRepository();
                    // The SyncTrigger binding is a RemoteSyncStarter over the shared executors,
                    // the Firestore document store and a new TransactionRepository.
                    RemoteSyncStarter remoteSyncStarterInterface = new RemoteSyncStarter(threadPools4, documentStore2, transactionHistory2);
                    Logger.log("VelaSequence: DIC: TransactionBackupInterface");
                    return (T) remoteSyncStarterInterface;
                }
                case 50: {
                    InjectingApplication context10 = (InjectingApplication) component.host.application;
                    ProvisionChecks.checkNotNull(context10);
                    Logger.log("VelaSequence: DIC: NetworkUtils");
                    // NetworkUtils is built from the application context.
                    return (T) new NetworkUtils(context10);
                }
                case 51: {
                    LogoutEvents logoutEvents = component.authHelper.get();
                    FirebaseAuth firebaseAuth3 = component.firebaseAuth.get();
                    Logger.log("VelaSequence: DIC: FirebaseAuthBackend");
                    // The provider is set up through its fields rather than a constructor, and
                    // each build gets a new AuthStateNotifier.
                    FirebaseAuthProvider firebaseAuthProvider = new FirebaseAuthProvider();
                    firebaseAuthProvider.authStorage = logoutEvents;
                    firebaseAuthProvider.firebaseAuth = firebaseAuth3;
                    firebaseAuthProvider.stateNotifier = new AuthStateNotifier();
                    FirebaseAuthProvider firebaseAuthInterface2 = firebaseAuthProvider;
                    return (T) firebaseAuthInterface2;
                }
                case 52: {
                    LogoutEvents logoutEvents2 = component.authHelper.get();
                    AuthRepository authSession2 = createAuthSession(component);
                    FirebaseAuth firebaseAuth4 = component.firebaseAuth.get();
                    Logger.log("VelaSequence: DIC: SmsAuthBackend");
                    // Indices 52, 60 and 66 each build their own auth provider from the same three
                    // inputs: logout events, a new AuthRepository and FirebaseAuth.
                    BaseAuthProvider smsAuthInterface2 = new BaseAuthProvider(logoutEvents2, authSession2, firebaseAuth4);
                    return (T) smsAuthInterface2;
                }
                case 53: {
                    InjectingApplication context11 = (InjectingApplication) component.host.application;
                    ProvisionChecks.checkNotNull(context11);
                    ThreadPools threadPools5 = component.appExecutors.get();
                    // The PrinterController binding is a BluetoothThermalPrinter over the context
                    // and the shared executors.
                    BluetoothThermalPrinter bluetoothPrinterInterface2 = new BluetoothThermalPrinter(context11, threadPools5);
                    return (T) bluetoothPrinterInterface2;
                }
                case 54: {
                    // The StepProvider binding is a new ProfileWizardPages with no dependencies.
                    ProfileWizardPages profileWizardPages = new ProfileWizardPages();
                    return (T) profileWizardPages;
                }
                case 55: {
                    NetworkService networkService = component.createNetworkService();
                    new UssdServiceProvider(networkService);
                    SimNumberRepository simNumberRepository = component.createTelcoService();
                    // The Telco binding is a MobicomProvider over a fresh SimNumberRepository.
                    MobicomProvider telcoProvider = new MobicomProvider(simNumberRepository);
                    Logger.log("VelaSequence: DIC: TelcoInterface");
                    return (T) telcoProvider;
                }
                case 56: {
                    AppDatabase appDatabase16 = component.database.get();
                    Logger.log("VelaSequence: DIC: FloatDao");
                    FloatDao floatDao = appDatabase16.floatDao();
                    ProvisionChecks.checkNotNull(floatDao);
                    return (T) floatDao;
                }
                case 57: {
                    AppDatabase appDatabase17 = component.database.get();
                    Logger.log("VelaSequence: DIC: CommissionDao");
                    CommissionDao commissionDao = appDatabase17.commissionDao();
                    ProvisionChecks.checkNotNull(commissionDao);
                    return (T) commissionDao;
                }
                case 58: {
                    AppDatabase appDatabase18 = component.database.get();
                    Logger.log("VelaSequence: DIC: BalanceDao");
                    BalanceDao balanceDao = appDatabase18.balanceDao();
                    ProvisionChecks.checkNotNull(balanceDao);
                    return (T) balanceDao;
                }
                case 59: {
                    LogoutEvents loginEvents = component.authHelper.get();
                    ConfigHolder configRepository = createFloatRepository(component);
                    SessionRepository preferences = component.createSessionStore();
                    LocationProvider locationHelper = component.settings.get();
                    TelcoRepository networkFinder = component.networkFinder.get();
                    // The processor is built from logout events, the location provider and the
                    // network finder. Resolving networkFinder runs the whole of index 47.
                    TransactionProcessor transactionProcessor = new TransactionProcessor(loginEvents, locationHelper, networkFinder);
                    return (T) transactionProcessor;
                }
                case 60: {
                    LogoutEvents logoutEvents3 = component.authHelper.get();
                    AuthRepository authSession3 = createAuthSession(component);
                    FirebaseAuth firebaseAuth5 = component.firebaseAuth.get();
                    Logger.log("VelaSequence: DIC: EzeemoneyAuthBackend");
                    PartnerAuthProvider partnerAuthInterface2 = new PartnerAuthProvider(logoutEvents3, authSession3, firebaseAuth5);
                    return (T) partnerAuthInterface2;
                }
                case 61: {
                    // The CurrencyHolder binding, reached through both ussdFactory and
                    // currencyInterface, is a new CurrencyProvider.
                    CurrencyProvider currencyProvider = new CurrencyProvider();
                    return (T) currencyProvider;
                }
                case 62: {
                    AppDatabase appDatabase19 = component.database.get();
                    Logger.log("VelaSequence: DIC: LoanPaymentDao");
                    LoanPaymentDao loanPaymentDao = appDatabase19.loanPaymentDao();
                    ProvisionChecks.checkNotNull(loanPaymentDao);
                    return (T) loanPaymentDao;
                }
                case 63: {
                    FirebaseApp firebaseApp2 = component.firebaseApp.get();
                    Logger.log("VelaSequence: DIC: FirebaseRemoteConfig");
                    FirebaseRemoteConfig firebaseRemoteConfig2 =
                            FirebaseRemoteConfig.getInstance(firebaseApp2);
                    FirebaseRemoteConfigSettings.Builder
                            remoteConfigBuilder2 = new FirebaseRemoteConfigSettings.Builder();
                    // Remote config values are fetched from the server at most once every 3600
                    // seconds, one hour, unless cached values are absent.
                    remoteConfigBuilder2.setMinimumFetchIntervalInSeconds(3600L);
                    FirebaseRemoteConfigSettings remoteConfigSettings = remoteConfigBuilder2.build();
                    // The Task returned by setConfigSettingsAsync is not awaited, so the instance
                    // may be handed out before these settings take effect.
                    firebaseRemoteConfig2.setConfigSettingsAsync(remoteConfigSettings);
                    return (T) firebaseRemoteConfig2;
                }
                case 64: {
                    AppDatabase appDatabase20 = component.database.get();
                    Logger.log("VelaSequence: DIC: LocationDao");
                    LocationDao locationDao = appDatabase20.locationDao();
                    ProvisionChecks.checkNotNull(locationDao);
                    return (T) locationDao;
                }
                case 65: {
                    InjectingApplication context12 = (InjectingApplication) component.host.application;
                    ProvisionChecks.checkNotNull(context12);
                    // The LocationSource binding is a LocationSourceBase over the application
                    // context.
                    LocationSource locationSourceInterface2 = new LocationSourceBase(context12);
                    return (T) locationSourceInterface2;
                }
                case 66: {
                    LogoutEvents logoutEvents4 = component.authHelper.get();
                    AuthRepository authSession4 = createAuthSession(component);
                    FirebaseAuth firebaseAuth6 = component.firebaseAuth.get();
                    Logger.log("VelaSequence: DIC: EzeeMoneyAuth");
                    return (T) new EzeeMoneyAuth(logoutEvents4, authSession4, firebaseAuth6);
                }
                default:
                    // Reached only for an index outside 0–66. The index is carried in the
                    // AssertionError so a mismatch between the constructor and the switch can be
                    // traced.
                    throw new AssertionError(index);
            }
        }
    }
}
