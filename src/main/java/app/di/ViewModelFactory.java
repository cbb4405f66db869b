/*
 * Builds every view model this part of the app hands out, wiring each one from dependencies held
 * by an AppComponent2 instance. The constructor creates one ViewModelSupplier per view model and
 * gives it a fixed index from 0 to 47. When a supplier's get() runs, that index picks a switch
 * case, which pulls dependencies from the component, builds small repositories through the static
 * build helpers, and constructs a fresh view model. getHiltViewModelMap exposes the suppliers
 * keyed by each view model's fully qualified class name, which is how Hilt's view model factory
 * finds the supplier for a requested class. The assisted map is empty, so every view model here is
 * built from the graph alone.
 */
package app.di;

import activation.CustomerDataSource;

import agent.AttachmentSource;
import app.repository.AttachmentRepository;

import app.utils.Navigator;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import api.ApiClient;


import dagger.hilt.internal.Preconditions;

import dagger.internal.MapBuilder;
import java.util.Collections;
import java.util.Map;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import com.zenrorex.zenrorex.data.db.entity.PayTvRequestEntity;
import com.zenrorex.zenrorex.data.viewmodel.ActionListViewModel;
import com.zenrorex.zenrorex.data.viewmodel.AfrimoneyChangePinViewModel;
import com.zenrorex.zenrorex.data.viewmodel.AfrimoneyTransactionViewModel;
import com.zenrorex.zenrorex.data.viewmodel.AppEntryPointViewModel;
import com.zenrorex.zenrorex.data.viewmodel.AuthStateChangeViewModel;
import com.zenrorex.zenrorex.data.viewmodel.CustomerRegWizardGmAfricellViewModel;
import com.zenrorex.zenrorex.data.viewmodel.CyadPriraVioViewModel;
import com.zenrorex.zenrorex.data.viewmodel.DailyReportViewModel;
import com.zenrorex.zenrorex.data.viewmodel.DataBundleViewModel;
import com.zenrorex.zenrorex.data.viewmodel.ExchangeRateViewModel;
import com.zenrorex.zenrorex.data.viewmodel.ExperimentalFlagsViewModel;
import com.zenrorex.zenrorex.data.viewmodel.EzeemoneyDataBundleViewModel;
import com.zenrorex.zenrorex.data.viewmodel.FieldAgentViewModel;
import com.zenrorex.zenrorex.data.viewmodel.FloatRequestViewModel;
import com.zenrorex.zenrorex.data.viewmodel.KeyValueViewModel;
import com.zenrorex.zenrorex.data.viewmodel.NavigationViewModel;
import com.zenrorex.zenrorex.data.viewmodel.NotificationsViewModel;
import com.zenrorex.zenrorex.data.viewmodel.PayTvViewModel;
import com.zenrorex.zenrorex.data.viewmodel.ReceiptPrintingViewModel;
import com.zenrorex.zenrorex.data.viewmodel.RemittanceViewModel;
import com.zenrorex.zenrorex.data.viewmodel.ReviewViewModel;
import com.zenrorex.zenrorex.data.viewmodel.StarTimesViewModel;
import com.zenrorex.zenrorex.data.viewmodel.TransactionTileViewModel;
import com.zenrorex.zenrorex.data.viewmodel.TugendeViewModel;
import com.zenrorex.zenrorex.ui.fieldagent.FloatCashReassignmentViewModel;
import com.zenrorex.zenrorex.ui.fieldagent.rebalancer.RebalancerActiveRequestsZMViewModel;
import com.zenrorex.zenrorex.ui.fieldagent.rebalancer.RebalancerDoneRequestsZMViewModel;
import com.zenrorex.zenrorex.ui.fieldagent.rebalancer.RebalancerPendingRequestsZMViewModel;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.AdvanceCashViewModel;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.CustomerActivationViewModel;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldAgentFloatCashRequestViewModel;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldAgentRemittanceViewModel;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldAgentReportViewModel;

import currency.CurrencyHolder;

import api.ApiCallback;
import customer.CustomerRepository;

import exchange.DataRepository;

import app.util.LocationSource;

import holder.ExtrasHolder;

import javax.inject.Provider;

import java.util.ArrayList;

import androidx.lifecycle.MediatorLiveData;

import loan.LoanRepository;

import app.util.LocationLiveData;

import logging.Logger;

import notification.NotificationRepository;

import app.offline.OfflineFetchHelper;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;


import app.event.AmountFormatter;
import exchange.ExchangeRateRepository;
import app.event.ReportRepository;

import app.data.sync.AfrimoneyTransactionRepository;
import app.data.sync.AuthRepository;
import app.data.sync.AgentRepository;
import app.data.sync.DaoHolder;
import app.data.sync.FloatCashRepository;
import app.data.sync.TransactionRepository;
import app.data.sync.LocationRepository;
import app.data.sync.RemittanceRepository2;
import app.data.sync.RemittanceRepository;
import app.data.sync.SessionRepository;
import app.data.sync.AgentDependencies;
import app.data.sync.SimNumberRepository;
import app.data.sync.UploadHolder;


import app.auth.PhoneFormat;
import app.callbacks.ViewStateObserver;
import com.zenrorex.zenrorex.data.viewmodel.AgentLoanViewModel;
import com.zenrorex.zenrorex.data.viewmodel.AgentVerificationViewModel;
import com.zenrorex.zenrorex.data.viewmodel.AppUpdateViewModel;
import com.zenrorex.zenrorex.data.viewmodel.EzeeMoneyAuthViewModel;
import com.zenrorex.zenrorex.data.viewmodel.FloatExchangeViewModel;
import com.zenrorex.zenrorex.data.viewmodel.ProfileViewModel;
import com.zenrorex.zenrorex.data.viewmodel.ProfileWizardGmAfricellViewModel;
import com.zenrorex.zenrorex.data.viewmodel.ProfileWizardViewModel;
import com.zenrorex.zenrorex.data.viewmodel.ReportViewModel;
import com.zenrorex.zenrorex.data.viewmodel.TransactionViewModel;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.AgentSearchViewModel;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldAgentTransactionsViewModel;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldVisitViewModel;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.RequestFloatViewModel;
import com.zenrorex.zenrorex.ui.security.pin.PinResetViewModel;
import app.data.sync.AgentRepository2;
import app.mobilemoney.TransactionBackend;


/**
 * Holds the 48 suppliers as public fields, so the name map and any direct caller reach the same
 * supplier objects. The suppliers keep no cached view model, so every lookup through them builds a
 * new instance.
 */
public final class ViewModelFactory extends SubComponentBase {
    /**
     * Source of every dependency the suppliers and the static build helpers read. It is assigned
     * first in the constructor, so it is already set on the factory each supplier receives as its
     * owner.
     */
    public final AppComponent2 component;
    /**
     * Each of these fields is a supplier whose index, fixed in the constructor, selects the
     * matching case in ViewModelSupplier.get(). Field, index, switch case and map key must stay in
     * step. A mismatch is not caught here, because the (T) cast in get() is unchecked, so a lookup
     * would return an object of another class.
     */
    public final ViewModelSupplier actionListViewModel;
    public final ViewModelSupplier advanceCashViewModel;
    public final ViewModelSupplier afrimoneyChangePinViewModel;
    public final ViewModelSupplier afrimoneyTransactionViewModel;
    public final ViewModelSupplier agentLoanViewModel;
    public final ViewModelSupplier agentSearchViewModel;
    public final ViewModelSupplier agentVerificationViewModel;
    public final ViewModelSupplier appEntryPointViewModel;
    public final ViewModelSupplier appUpdateViewModel;
    public final ViewModelSupplier authStateChangeViewModel;
    public final ViewModelSupplier customerActivationViewModel;
    public final ViewModelSupplier customerRegWizardGmAfricellViewModel;
    public final ViewModelSupplier cyadPriraVioViewModel;
    public final ViewModelSupplier dailyReportViewModel;
    public final ViewModelSupplier dataBundleViewModel;
    public final ViewModelSupplier exchangeRateViewModel;
    public final ViewModelSupplier experimentalFlagsViewModel;
    public final ViewModelSupplier ezeeMoneyAuthViewModel;
    public final ViewModelSupplier ezeemoneyDataBundleViewModel;
    public final ViewModelSupplier fieldAgentFloatCashRequestViewModel;
    public final ViewModelSupplier fieldAgentRemittanceViewModel;
    public final ViewModelSupplier fieldAgentReportViewModel;
    public final ViewModelSupplier fieldAgentTransactionsViewModel;
    public final ViewModelSupplier fieldAgentViewModel;
    public final ViewModelSupplier fieldVisitViewModel;
    public final ViewModelSupplier floatCashReassignmentViewModel;
    public final ViewModelSupplier floatExchangeViewModel;
    public final ViewModelSupplier floatRequestViewModel;
    public final ViewModelSupplier keyValueViewModel;
    public final ViewModelSupplier navigationViewModel;
    public final ViewModelSupplier notificationsViewModel;
    public final ViewModelSupplier payTvViewModel;
    public final ViewModelSupplier pinResetViewModel;
    public final ViewModelSupplier profileViewModel;
    public final ViewModelSupplier profileWizardGmAfricellViewModel;
    public final ViewModelSupplier profileWizardViewModel;
    public final ViewModelSupplier rebalancerActiveRequestsZMViewModel;
    public final ViewModelSupplier rebalancerDoneRequestsZMViewModel;
    public final ViewModelSupplier rebalancerPendingRequestsZMViewModel;
    public final ViewModelSupplier receiptPrintingViewModel;
    public final ViewModelSupplier remittanceViewModel;
    public final ViewModelSupplier reportViewModel;
    public final ViewModelSupplier requestFloatViewModel;
    public final ViewModelSupplier reviewViewModel;
    public final ViewModelSupplier starTimesViewModel;
    public final ViewModelSupplier transactionTileViewModel;
    public final ViewModelSupplier transactionViewModel;
    public final ViewModelSupplier tugendeViewModel;

    // Creates the view model that belongs to the index this supplier was built with.
    public static final class ViewModelSupplier<T> implements Provider<T> {
        /**
         * The same component the factory holds. Cases read dependencies from it directly, while
         * the static helpers reach it again through owner.component.
         */
        public final AppComponent2 component;
        /**
         * The factory that created this supplier, handed to the static build helpers so they can
         * read its component.
         */
        public final ViewModelFactory owner;
        /**
         * Case selector for get(). Valid values are 0 through 47, in the order the constructor
         * assigns them.
         */
        public final int index;

        /**
         * Stores its arguments without checking them. An index outside 0 to 47 therefore goes
         * unnoticed until get() runs and throws AssertionError.
         */
        public ViewModelSupplier(AppComponent2 component, ViewModelFactory owner, int index) {
            this.component = component;
            this.owner = owner;
            this.index = index;
        }

        /**
         * Every call constructs a new view model. Every repository built here with new, or through
         * a build helper, is also new for each call, so two view models never share those
         * helper-built repositories. Objects taken from component providers are whatever those
         * providers return.
         */
        @Override
        public final T get() {
            // T is erased, so the (T) casts below do not verify the caller's requested type at
            // this point. Only the index decides which class comes back.
            switch (this.index) {

                case 0:
                    {
                        ViewModelFactory.buildTransactionRepos(owner);
                        // The telco backend supplies the ready-state LiveData that feeds the
                        // model's loading flag below.
                        TransactionBackend telcoMonitor = component.telcoDependency.get();
                        ActionListViewModel model = new ActionListViewModel();
                        // The loading flag is a MediatorLiveData owned by the model. It is set to
                        // FALSE before any source is attached, so an observer sees a defined value
                        // even before the ready state first emits.
                        MediatorLiveData<Boolean> loading = new MediatorLiveData<>();
                        model.loading = loading;
                        // LiveData.setValue must run on the main thread, so get() for index 0 must
                        // be called there, or this line throws.
                        loading.setValue(Boolean.FALSE);
                        // MediatorLiveData only listens to an added source while the mediator
                        // itself has active observers. ViewStateObserver therefore receives
                        // ready-state changes only while the model's loading flag is being
                        // observed. Adding the same source again with a different observer would
                        // throw.
                        loading.addSource(telcoMonitor.getReadyState(), new ViewStateObserver(0, model));
                        return (T) model;
                    }
                // Takes the transaction processor and the float account repository from the
                // component. It also takes a new AmountFormatter built around the currency holder,
                // which is not shared with the formatters that indices 6 and 22 build for
                // themselves.
                case 1:
                    return (T) new AdvanceCashViewModel(
                            AppComponent2.createTransactionProcessor(component),
                            component.createFloatAccountRepository(),
                            new AmountFormatter(owner.component.currencyInterface.get()));
                case 2:
                    // Gets its own transaction repository from buildTransactionRepos, so no other
                    // view model holds the same instance.
                    return (T) new AfrimoneyChangePinViewModel(ViewModelFactory.buildTransactionRepos(owner));
                case 3:
                    {
                        AfrimoneyTransactionRepository transactionRepository = ViewModelFactory.buildTransactionRepos(owner);
                        owner.component.commissionDao.get();
                        AppComponent2.createFloatRepository(component);
                        // The view model's two arguments are the helper-built transaction
                        // repository and the currency holder.
                        return (T) new AfrimoneyTransactionViewModel(
                                transactionRepository,
                                component.currencyInterface.get());
                    }
                case 4:
                    {
                        // The locals are gathered first and then passed in the order the
                        // constructor declares: profile, loan, offline registry, account, telco
                        // service and session repository.
                        RemittanceRepository profileRepository = component.createProfileRepository();
                        component.createSessionStore();
                        // The loan repository is created here from the REST client and the loan
                        // payment DAO rather than taken from the component, so each view model for
                        // this index gets its own instance.
                        LoanRepository loanRepository =
                                new LoanRepository(owner.component.restApi.get(), owner.component.loanPaymentDao.get());
                        component.firebaseRemoteConfig.get();
                        OfflineFetchHelper offlineRegistry = component.createOfflineRegistry();
                        AgentRepository2 accountRepository = component.createAccountRepository();
                        SimNumberRepository telcoService = component.createTelcoService();
                        AgentDependencies sessionRepository = AppComponent2.createSessionRepository(component);
                        component.appExecutors.get();
                        return (T) new AgentLoanViewModel(
                                profileRepository,
                                loanRepository,
                                offlineRegistry,
                                accountRepository,
                                telcoService,
                                sessionRepository);
                    }
                case 5:
                    // Needs only the account repository produced by the component.
                    return (T) new AgentSearchViewModel(component.createAccountRepository());
                case 6:
                    {
                        // Takes ten collaborators. The objects built inline here are fresh for
                        // this one view model: a DaoHolder around the commission DAO, a
                        // transaction repository from buildTransactionRepos and an
                        // AmountFormatter. The rest come from component providers or component
                        // factory methods.
                        AgentRepository2 accountRepository = component.createAccountRepository();
                        component.createOfflineRegistry();
                        return (T) new AgentVerificationViewModel(
                                accountRepository,
                                component.africellRestApi.get(),
                                AppComponent2.createFloatRepository(component),
                                new DaoHolder(owner.component.commissionDao.get()),
                                component.appExecutors.get(),
                                component.authHelper.get(),
                                component.walletRepository.get(),
                                ViewModelFactory.buildTransactionRepos(owner),
                                component.createSessionStore(),
                                new AmountFormatter(owner.component.currencyInterface.get()));
                    }
                case 7:
                    // Built from the session store alone.
                    return (T) new AppEntryPointViewModel(component.createSessionStore());
                case 8:
                    // Built from the remote config and the app executors, both taken straight from
                    // component providers.
                    return (T) new AppUpdateViewModel(
                            component.firebaseRemoteConfig.get(),
                            component.appExecutors.get()
                    );
                case 9:
                    // Receives the database, the executors and the auth helper from component
                    // providers, with nothing built inline.
                    return (T) new AuthStateChangeViewModel(
                            component.database.get(), component.appExecutors.get(), component.authHelper.get());
                case 10:
                    // The two data sources wrap different REST clients: the customer data source
                    // wraps restApi, and the customer repository wraps the component's other API
                    // client. Float account, session and location storage come from the component.
                    return (T) new CustomerActivationViewModel(
                            new CustomerDataSource(owner.component.restApi.get()),
                            new CustomerRepository(owner.component.africellRestApi.get()),
                            component.createFloatAccountRepository(),
                            component.createSessionStore(),
                            component.locationStorage.get());
                case 11:
                    // buildAgentRepo yields a LocationRepository backed by the location DAO,
                    // restApi and the app executors. The balance repository comes from the
                    // component's factory method.
                    return (T) new CustomerRegWizardGmAfricellViewModel(
                            ViewModelFactory.buildTransactionRepos(owner),
                            component.phoneNumberCorrecter.get(),
                            ViewModelFactory.buildAgentRepo(owner),
                            component.createBalanceRepository()
                    );
                case 12:
                    // Combines the transaction processor, the telco service and the session store,
                    // all produced by the component.
                    return (T) new CyadPriraVioViewModel(
                            AppComponent2.createTransactionProcessor(component),
                            component.createTelcoService(),
                            component.createSessionStore());
                case 13:
                    // The report repository is created per call around the component's other API
                    // client, not around restApi.
                    return (T) new DailyReportViewModel(
                            new ReportRepository(owner.component.africellRestApi.get()),
                            component.createTelcoService(),
                            component.phoneNumberCorrecter.get(),
                            component.createSessionStore());
                case 14:
                    // Has no constructor arguments, so it carries no dependency from the
                    // component.
                    return (T) new DataBundleViewModel();
                case 15:
                    {
                        // The repository receives its REST client by field assignment after
                        // construction. That assignment happens before the view model receives the
                        // repository, so the view model never holds a repository without a client.
                        ApiClient restApi = owner.component.restApi.get();
                        ExchangeRateRepository exchangeRateRepository = new ExchangeRateRepository();
                        exchangeRateRepository.restApi = restApi;
                        return (T) new ExchangeRateViewModel(exchangeRateRepository);
                    }
                case 16:
                    // Reads its data through the session repository built by
                    // AppComponent2.createSessionRepository.
                    return (T) new ExperimentalFlagsViewModel(AppComponent2.createSessionRepository(component));
                case 17:
                    // Combines an auth backend, an auth instance from the component and an auth
                    // session built by AppComponent2.createAuthSession.
                    return (T) new EzeeMoneyAuthViewModel(
                            component.ezeemoneyAuthBackend.get(),
                            component.firebaseAuth.get(),
                            AppComponent2.createAuthSession(component));
                case 18:
                    // Needs only the phone number formatter.
                    return (T) new EzeemoneyDataBundleViewModel(component.phoneNumberCorrecter.get());
                case 19:
                    // buildFloatCashRepo runs once here, giving this view model a float cash
                    // repository that no other view model holds.
                    return (T) new FieldAgentFloatCashRequestViewModel(
                            ViewModelFactory.buildFloatCashRepo(owner),
                            component.currencyInterface.get());
                case 20:
                    // Calls two helpers, each building a separate repository. Both read the
                    // component's other API client, and buildRemittanceRepo also uses restApi and
                    // file storage.
                    return (T) new FieldAgentRemittanceViewModel(
                            ViewModelFactory.buildRemittanceRepo(owner),
                            ViewModelFactory.buildFloatCashRepo(owner),
                            component.currencyInterface.get());
                case 21:
                    // The attachment source wraps restApi. The remaining four collaborators come
                    // from component providers or factory methods.
                    return (T) new FieldAgentReportViewModel(
                            new AttachmentSource(owner.component.restApi.get()),
                            component.createSessionStore(),
                            component.firebaseAuth.get(),
                            component.appExecutors.get(),
                            component.authHelper.get());
                case 22:
                    {
                        // Collects eight collaborators into locals and passes them in the same
                        // order. The AmountFormatter is the only one built inline.
                        PhoneFormat phoneNumberCorrecter = component.phoneNumberCorrecter.get();
                        AttachmentRepository transactionProcessor = AppComponent2.createTransactionProcessor(component);
                        LocationSource locationSource = component.locationSource.get();
                        AgentRepository2 accountRepository = component.createAccountRepository();
                        LocationLiveData locationStorage = component.locationStorage.get();
                        AgentRepository balanceRepository = component.createBalanceRepository();
                        SessionRepository sessionStore = component.createSessionStore();
                        AmountFormatter amountFormatter = new AmountFormatter(owner.component.currencyInterface.get());
                        component.appExecutors.get();
                        return (T) new FieldAgentTransactionsViewModel(
                                phoneNumberCorrecter,
                                transactionProcessor,
                                locationSource,
                                accountRepository,
                                locationStorage,
                                balanceRepository,
                                sessionStore,
                                amountFormatter);
                    }
                case 23:
                    // Built from the float account repository and the session store.
                    return (T) new FieldAgentViewModel(
                            component.createFloatAccountRepository(),
                            component.createSessionStore());
                case 24:
                    // Two holders are built inline: an ExtrasHolder around restApi and an
                    // UploadHolder around file storage. Account, location and balance come from
                    // the component.
                    return (T) new FieldVisitViewModel(
                            new ExtrasHolder(4, owner.component.restApi.get()),
                            component.createAccountRepository(),
                            component.locationStorage.get(),
                            new UploadHolder(owner.component.fileStorage.get()),
                            component.createBalanceRepository());
                case 25:
                    // Takes the float account repository, the transaction processor and the phone
                    // number formatter, all from the component.
                    return (T) new FloatCashReassignmentViewModel(
                            component.createFloatAccountRepository(),
                            AppComponent2.createTransactionProcessor(component),
                            component.phoneNumberCorrecter.get());
                case 26:
                    {
                        owner.component.appExecutors.get();
                        // The data repository is built per call around restApi. The account
                        // repository and the auth helper come from the component.
                        DataRepository dataRepository = new DataRepository(owner.component.restApi.get());
                        return (T) new FloatExchangeViewModel(
                                dataRepository,
                                component.createAccountRepository(),
                                component.authHelper.get());
                    }
                case 27:
                    // Takes a float cash repository from buildFloatCashRepo, plus location,
                    // currency and session from the component.
                    return (T) new FloatRequestViewModel(
                            ViewModelFactory.buildFloatCashRepo(owner),
                            component.locationStorage.get(),
                            component.currencyInterface.get(),
                            component.createSessionStore());
                case 28:
                    // Only the balance repository is passed.
                    return (T) new KeyValueViewModel(component.createBalanceRepository());
                case 29:
                    // Has no constructor dependencies.
                    return (T) new NavigationViewModel();
                case 30:
                    // The notification repository is built inline around the component's other API
                    // client.
                    return (T) new NotificationsViewModel(new NotificationRepository(owner.component.africellRestApi.get()));
                case 31:
                    {
                        ViewModelFactory.buildTransactionRepos(owner);
                        // The model is built with its no-argument constructor and returned without
                        // any field set.
                        PayTvViewModel model = new PayTvViewModel();
                        new PayTvRequestEntity();
                        return (T) model;
                    }
                case 32:
                    {
                        AuthRepository authSession = AppComponent2.createAuthSession(component);
                        AgentRepository2 accountRepository = component.createAccountRepository();
                        ApiClient restApi = owner.component.restApi.get();
                        // An ApiCallback is created and given restApi by field assignment before
                        // it is passed on. It goes in together with the auth session, the account
                        // repository and the session store.
                        ApiCallback apiCallback = new ApiCallback();
                        apiCallback.restApi = restApi;
                        return (T) new PinResetViewModel(
                                authSession,
                                accountRepository,
                                apiCallback,
                                component.createSessionStore());
                    }
                case 33:
                    // Four collaborators, all drawn from the component.
                    return (T) new ProfileViewModel(
                            component.createAccountRepository(),
                            component.authHelper.get(),
                            component.createSessionStore(),
                            component.currencyInterface.get());
                case 34:
                    // Indices 34 and 35 each call buildAgentRepo, so the two wizard view models
                    // never share a location repository.
                    return (T) new ProfileWizardGmAfricellViewModel(
                            component.createAccountRepository(),
                            component.createFloatAccountRepository(),
                            component.locationStorage.get(),
                            ViewModelFactory.buildAgentRepo(owner)
                    );
                case 35:
                    return (T) new ProfileWizardViewModel(
                            component.createAccountRepository(),
                            ViewModelFactory.buildAgentRepo(owner),
                            component.locationStorage.get());
                case 36:
                    // Indices 36 to 38 each build their own Navigator around key storage and their
                    // own float cash repository. Only 36 and 38 also take the session store, and
                    // only 38 takes the transaction processor.
                    return (T) new RebalancerActiveRequestsZMViewModel(
                            new Navigator(owner.component.keyStorage.get()),
                            ViewModelFactory.buildFloatCashRepo(owner),
                            component.createSessionStore());
                case 37:
                    return (T) new RebalancerDoneRequestsZMViewModel(
                            new Navigator(owner.component.keyStorage.get()),
                            ViewModelFactory.buildFloatCashRepo(owner));
                case 38:
                    return (T) new RebalancerPendingRequestsZMViewModel(
                            new Navigator(owner.component.keyStorage.get()),
                            ViewModelFactory.buildFloatCashRepo(owner),
                            component.createSessionStore(),
                            AppComponent2.createTransactionProcessor(component));
                case 39:
                    // Needs only the phone number formatter.
                    return (T) new ReceiptPrintingViewModel(component.phoneNumberCorrecter.get());
                case 40:
                    {
                        RemittanceRepository2 remittanceRepository = ViewModelFactory.buildRemittanceRepo(owner);
                        FloatCashRepository floatCashRepository = ViewModelFactory.buildFloatCashRepo(owner);
                        LocationLiveData locationStorage = component.locationStorage.get();
                        CurrencyHolder currencyInterface = component.currencyInterface.get();
                        AgentRepository balanceRepository = component.createBalanceRepository();
                        PhoneFormat phoneNumberCorrecter = component.phoneNumberCorrecter.get();
                        // This view model has a no-argument constructor and receives its
                        // collaborators by field assignment. Every field is set before the return,
                        // so callers never get a partly wired model.
                        RemittanceViewModel model = new RemittanceViewModel();
                        model.remittanceRepository = remittanceRepository;
                        model.remoteSource = floatCashRepository;
                        model.locationProvider = locationStorage;
                        model.dataSource = currencyInterface;
                        model.sessionStore = balanceRepository;
                        // balanceRepository is the same object the model has just received, so
                        // setting its sessionDao here also completes the model's sessionStore.
                        // This must stay before the return.
                        balanceRepository.sessionDao = component.createSessionStore();
                        model.printerInterface = phoneNumberCorrecter;
                        return (T) model;
                    }
                case 41:
                    // The DaoHolder is new for each call. The telco backend comes from the
                    // component, and the history and float repositories come from component
                    // factory methods.
                    return (T) new ReportViewModel(
                            component.telcoDependency.get(),
                            component.createHistoryRepository(),
                            new DaoHolder(owner.component.commissionDao.get()),
                            AppComponent2.createFloatRepository(component));
                case 42:
                    {
                        // The host's application is cast to InjectingApplication, which throws
                        // ClassCastException if it is another type. A null passes the cast and is
                        // then rejected by checkNotNull.
                        InjectingApplication application = (InjectingApplication) component.host.application;
                        Preconditions.checkNotNull(application);
                        return (T) new RequestFloatViewModel(
                                application,
                                component.phoneNumberCorrecter.get(),
                                ViewModelFactory.buildFloatCashRepo(owner),
                                component.createAccountRepository(),
                                component.locationStorage.get(),
                                component.createSessionStore(),
                                component.currencyInterface.get());
                    }
                case 43:
                    {
                        // Same cast and null check as index 42, since the review manager needs a
                        // real context.
                        Context context = (InjectingApplication) component.host.application;
                        Preconditions.checkNotNull(context);
                        // Debug log marking when the review manager is created.
                        Logger.debug("AppSequence: DIC: ReviewManager");
                        // Prefers the application context. If getApplicationContext returns null,
                        // the application itself is used, so ReviewManagerFactory.create always
                        // receives a non-null context.
                        Context applicationContext = context.getApplicationContext();
                        ReviewManager reviewManager =
                                ReviewManagerFactory.create(applicationContext != null ? applicationContext : context);
                        return (T) new ReviewViewModel(reviewManager);
                    }

                case 44:
                    // Has no constructor arguments.
                    return (T) new StarTimesViewModel();
                case 45:
                    {
                        component.createSessionStore();
                        component.createAccountRepository();
                        // Returned as built by its no-argument constructor.
                        TransactionTileViewModel model = new TransactionTileViewModel();
                        new ArrayList<>();
                        return (T) model;
                    }
                case 46:
                    {
                        // The history repository comes from the component and the transaction
                        // repository from buildTransactionRepos. Currency, balance, formatter and
                        // processor follow in the constructor's order.
                        TransactionRepository historyRepository = component.createHistoryRepository();
                        AfrimoneyTransactionRepository transactionRepository = ViewModelFactory.buildTransactionRepos(owner);
                            return (T) new TransactionViewModel(
                                historyRepository,
                                transactionRepository,
                                component.currencyInterface.get(),
                                component.createBalanceRepository(),
                                component.phoneNumberCorrecter.get(),
                                AppComponent2.createTransactionProcessor(component));
                    }
                case 47:
                    // Needs only the phone number formatter.
                    return (T) new TugendeViewModel(component.phoneNumberCorrecter.get());
                default:
                    // Reached for any index outside 0 to 47, and the index becomes the error
                    // message. For example, index 48 yields an AssertionError whose message is 48.
                    throw new AssertionError(this.index);
            }
        }
    }

    /**
     * Builds a new transaction repository on every call from the other API client, the session
     * store, the transaction DAO and file storage. get() calls it for indices 0, 2, 3, 6, 11, 31
     * and 46, and each call produces a separate instance.
     */
    public static AfrimoneyTransactionRepository buildTransactionRepos(ViewModelFactory factory) {
        AppComponent2 component = factory.component;
        return new AfrimoneyTransactionRepository(
                component.africellRestApi.get(), component.createSessionStore(), component.transactionDao.get(), component.fileStorage.get());
    }

    /**
     * Wraps the component's other API client in a new float cash repository on each call. It is
     * used by indices 19, 20, 27, 36, 37, 38, 40 and 42.
     */
    public static FloatCashRepository buildFloatCashRepo(ViewModelFactory factory) {
        return new FloatCashRepository(factory.component.africellRestApi.get());
    }

    /**
     * Returns a new LocationRepository on each call, built from the location DAO, restApi and the
     * app executors. Indices 11, 34 and 35 use it.
     */
    public static LocationRepository buildAgentRepo(ViewModelFactory factory) {
        AppComponent2 component = factory.component;
        return new LocationRepository(
                component.locationDao.get(), component.restApi.get(), component.appExecutors.get());
    }

    /**
     * Builds a new remittance repository from both REST clients and file storage. Indices 20 and
     * 40 use it.
     */
    public static RemittanceRepository2 buildRemittanceRepo(ViewModelFactory factory) {
        AppComponent2 component = factory.component;
        return new RemittanceRepository2(
                component.restApi.get(), component.africellRestApi.get(), component.fileStorage.get());
    }

    public ViewModelFactory(AppComponent2 component, ViewModelComponent viewModelComponent) {
        // component is stored before any supplier is made, and each supplier receives this factory
        // as owner. Suppliers read owner.component in get(), so they must only be called after
        // construction. Indices follow the alphabetical order of the field names, matching the
        // switch cases. Adding a view model means adding a field, an index, a case and a map
        // entry.
        this.component = component;
        this.actionListViewModel = new ViewModelSupplier<>(component, this, 0);
        this.advanceCashViewModel = new ViewModelSupplier<>(component, this, 1);
        this.afrimoneyChangePinViewModel = new ViewModelSupplier<>(component, this, 2);
        this.afrimoneyTransactionViewModel = new ViewModelSupplier<>(component, this, 3);
        this.agentLoanViewModel = new ViewModelSupplier<>(component, this, 4);
        this.agentSearchViewModel = new ViewModelSupplier<>(component, this, 5);
        this.agentVerificationViewModel = new ViewModelSupplier<>(component, this, 6);
        this.appEntryPointViewModel = new ViewModelSupplier<>(component, this, 7);
        this.appUpdateViewModel = new ViewModelSupplier<>(component, this, 8);
        this.authStateChangeViewModel = new ViewModelSupplier<>(component, this, 9);
        this.customerActivationViewModel = new ViewModelSupplier<>(component, this, 10);
        this.customerRegWizardGmAfricellViewModel = new ViewModelSupplier<>(component, this, 11);
        this.cyadPriraVioViewModel = new ViewModelSupplier<>(component, this, 12);
        this.dailyReportViewModel = new ViewModelSupplier<>(component, this, 13);
        this.dataBundleViewModel = new ViewModelSupplier<>(component, this, 14);
        this.exchangeRateViewModel = new ViewModelSupplier<>(component, this, 15);
        this.experimentalFlagsViewModel = new ViewModelSupplier<>(component, this, 16);
        this.ezeeMoneyAuthViewModel = new ViewModelSupplier<>(component, this, 17);
        this.ezeemoneyDataBundleViewModel = new ViewModelSupplier<>(component, this, 18);
        this.fieldAgentFloatCashRequestViewModel = new ViewModelSupplier<>(component, this, 19);
        this.fieldAgentRemittanceViewModel = new ViewModelSupplier<>(component, this, 20);
        this.fieldAgentReportViewModel = new ViewModelSupplier<>(component, this, 21);
        this.fieldAgentTransactionsViewModel = new ViewModelSupplier<>(component, this, 22);
        this.fieldAgentViewModel = new ViewModelSupplier<>(component, this, 23);
        this.fieldVisitViewModel = new ViewModelSupplier<>(component, this, 24);
        this.floatCashReassignmentViewModel = new ViewModelSupplier<>(component, this, 25);
        this.floatExchangeViewModel = new ViewModelSupplier<>(component, this, 26);
        this.floatRequestViewModel = new ViewModelSupplier<>(component, this, 27);
        this.keyValueViewModel = new ViewModelSupplier<>(component, this, 28);
        this.navigationViewModel = new ViewModelSupplier<>(component, this, 29);
        this.notificationsViewModel = new ViewModelSupplier<>(component, this, 30);
        this.payTvViewModel = new ViewModelSupplier<>(component, this, 31);
        this.pinResetViewModel = new ViewModelSupplier<>(component, this, 32);
        this.profileViewModel = new ViewModelSupplier<>(component, this, 33);
        this.profileWizardGmAfricellViewModel = new ViewModelSupplier<>(component, this, 34);
        this.profileWizardViewModel = new ViewModelSupplier<>(component, this, 35);
        this.rebalancerActiveRequestsZMViewModel = new ViewModelSupplier<>(component, this, 36);
        this.rebalancerDoneRequestsZMViewModel = new ViewModelSupplier<>(component, this, 37);
        this.rebalancerPendingRequestsZMViewModel = new ViewModelSupplier<>(component, this, 38);
        this.receiptPrintingViewModel = new ViewModelSupplier<>(component, this, 39);
        this.remittanceViewModel = new ViewModelSupplier<>(component, this, 40);
        this.reportViewModel = new ViewModelSupplier<>(component, this, 41);
        this.requestFloatViewModel = new ViewModelSupplier<>(component, this, 42);
        this.reviewViewModel = new ViewModelSupplier<>(component, this, 43);
        this.starTimesViewModel = new ViewModelSupplier<>(component, this, 44);
        this.transactionTileViewModel = new ViewModelSupplier<>(component, this, 45);
        this.transactionViewModel = new ViewModelSupplier<>(component, this, 46);
        this.tugendeViewModel = new ViewModelSupplier<>(component, this, 47);
    }

    @Override
    public final Map<String, Object> getHiltViewModelAssistedMap() {
        // Returns an empty map, so no view model from this factory is registered for assisted
        // creation. All 48 go through getHiltViewModelMap.
        return Collections.emptyMap();
    }

    // Maps each view model's class name to the supplier that creates it.
    @Override
    public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // Sizes the map for 48 entries, the number of put calls below, so this count should track
        // the entries.
        MapBuilder builder = MapBuilder.newMapBuilder(48);
        // Each key must equal its class's fully qualified name exactly. A misspelled key leaves
        // that view model with no supplier found by class name. Entries follow the same order as
        // the fields and indices.
        builder.put("com.zenrorex.zenrorex.data.viewmodel.ActionListViewModel", this.actionListViewModel);
        builder.put("com.zenrorex.zenrorex.ui.fieldagent.viewmodel.AdvanceCashViewModel", this.advanceCashViewModel);
        builder.put("com.zenrorex.zenrorex.data.viewmodel.AfrimoneyChangePinViewModel", this.afrimoneyChangePinViewModel);
        builder.put("com.zenrorex.zenrorex.data.viewmodel.AfrimoneyTransactionViewModel", this.afrimoneyTransactionViewModel);
        builder.put("com.zenrorex.zenrorex.data.viewmodel.AgentLoanViewModel", this.agentLoanViewModel);
        builder.put("com.zenrorex.zenrorex.ui.fieldagent.viewmodel.AgentSearchViewModel", this.agentSearchViewModel);
        builder.put("com.zenrorex.zenrorex.data.viewmodel.AgentVerificationViewModel", this.agentVerificationViewModel);
        builder.put("com.zenrorex.zenrorex.data.viewmodel.AppEntryPointViewModel", this.appEntryPointViewModel);
        builder.put("com.zenrorex.zenrorex.data.viewmodel.AppUpdateViewModel", this.appUpdateViewModel);
        builder.put("com.zenrorex.zenrorex.data.viewmodel.AuthStateChangeViewModel", this.authStateChangeViewModel);
        builder.put("com.zenrorex.zenrorex.ui.fieldagent.viewmodel.CustomerActivationViewModel", this.customerActivationViewModel);
        builder.put("com.zenrorex.zenrorex.data.viewmodel.CustomerRegWizardGmAfricellViewModel", this.customerRegWizardGmAfricellViewModel);
        builder.put("com.zenrorex.zenrorex.data.viewmodel.CyadPriraVioViewModel", this.cyadPriraVioViewModel);
        builder.put("com.zenrorex.zenrorex.data.viewmodel.DailyReportViewModel", this.dailyReportViewModel);
        builder.put("com.zenrorex.zenrorex.data.viewmodel.DataBundleViewModel", this.dataBundleViewModel);
        builder.put("com.zenrorex.zenrorex.data.viewmodel.ExchangeRateViewModel", this.exchangeRateViewModel);
        builder.put("com.zenrorex.zenrorex.data.viewmodel.ExperimentalFlagsViewModel", this.experimentalFlagsViewModel);
        builder.put("com.zenrorex.zenrorex.data.viewmodel.EzeeMoneyAuthViewModel", this.ezeeMoneyAuthViewModel);
        builder.put("com.zenrorex.zenrorex.data.viewmodel.EzeemoneyDataBundleViewModel", this.ezeemoneyDataBundleViewModel);
        builder.put("com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldAgentFloatCashRequestViewModel", this.fieldAgentFloatCashRequestViewModel);
        builder.put("com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldAgentRemittanceViewModel", this.fieldAgentRemittanceViewModel);
        builder.put("com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldAgentReportViewModel", this.fieldAgentReportViewModel);
        builder.put("com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldAgentTransactionsViewModel", this.fieldAgentTransactionsViewModel);
        builder.put("com.zenrorex.zenrorex.data.viewmodel.FieldAgentViewModel", this.fieldAgentViewModel);
        builder.put("com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldVisitViewModel", this.fieldVisitViewModel);
        builder.put("com.zenrorex.zenrorex.ui.fieldagent.FloatCashReassignmentViewModel", this.floatCashReassignmentViewModel);
        builder.put("com.zenrorex.zenrorex.data.viewmodel.FloatExchangeViewModel", this.floatExchangeViewModel);
        builder.put("com.zenrorex.zenrorex.data.viewmodel.FloatRequestViewModel", this.floatRequestViewModel);
        builder.put("com.zenrorex.zenrorex.data.viewmodel.KeyValueViewModel", this.keyValueViewModel);
        builder.put("com.zenrorex.zenrorex.data.viewmodel.NavigationViewModel", this.navigationViewModel);
        builder.put("com.zenrorex.zenrorex.data.viewmodel.NotificationsViewModel", this.notificationsViewModel);
        builder.put("com.zenrorex.zenrorex.data.viewmodel.PayTvViewModel", this.payTvViewModel);
        builder.put("com.zenrorex.zenrorex.ui.security.pin.PinResetViewModel", this.pinResetViewModel);
        builder.put("com.zenrorex.zenrorex.data.viewmodel.ProfileViewModel", this.profileViewModel);
        builder.put("com.zenrorex.zenrorex.data.viewmodel.ProfileWizardGmAfricellViewModel", this.profileWizardGmAfricellViewModel);
        builder.put("com.zenrorex.zenrorex.data.viewmodel.ProfileWizardViewModel", this.profileWizardViewModel);
        builder.put("com.zenrorex.zenrorex.ui.fieldagent.rebalancer.RebalancerActiveRequestsZMViewModel", this.rebalancerActiveRequestsZMViewModel);
        builder.put("com.zenrorex.zenrorex.ui.fieldagent.rebalancer.RebalancerDoneRequestsZMViewModel", this.rebalancerDoneRequestsZMViewModel);
        builder.put("com.zenrorex.zenrorex.ui.fieldagent.rebalancer.RebalancerPendingRequestsZMViewModel", this.rebalancerPendingRequestsZMViewModel);
        builder.put("com.zenrorex.zenrorex.data.viewmodel.ReceiptPrintingViewModel", this.receiptPrintingViewModel);
        builder.put("com.zenrorex.zenrorex.data.viewmodel.RemittanceViewModel", this.remittanceViewModel);
        builder.put("com.zenrorex.zenrorex.data.viewmodel.ReportViewModel", this.reportViewModel);
        builder.put("com.zenrorex.zenrorex.ui.fieldagent.viewmodel.RequestFloatViewModel", this.requestFloatViewModel);
        builder.put("com.zenrorex.zenrorex.data.viewmodel.ReviewViewModel", this.reviewViewModel);
        builder.put("com.zenrorex.zenrorex.data.viewmodel.StarTimesViewModel", this.starTimesViewModel);
        builder.put("com.zenrorex.zenrorex.data.viewmodel.TransactionTileViewModel", this.transactionTileViewModel);
        builder.put("com.zenrorex.zenrorex.data.viewmodel.TransactionViewModel", this.transactionViewModel);
        builder.put("com.zenrorex.zenrorex.data.viewmodel.TugendeViewModel", this.tugendeViewModel);
        return builder.build();
    }
}
