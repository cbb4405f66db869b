/*
 * Parked by slice S1 (round 2, ROUND2.md rule 3): the lines of ViewModelFactory.java below name screens, view models or
 * classes that do not compile yet, so the rest of the class could not join the build with them. When one of
 * them compiles, move its lines back unchanged into ViewModelFactory.java (and an interface back into its
 * implements list). Not compiled: the build leaves *Part.java out.
 */
package app.di;

// ---- imports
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

// ---- ViewModelSupplier: case 0:
                case 0:
                    {
                        ViewModelFactory.buildTransactionRepos(owner);
                        TransactionBackend telcoMonitor = component.telcoDependency.get();
                        ActionListViewModel model = new ActionListViewModel();
                        MediatorLiveData<Boolean> loading = new MediatorLiveData<>();
                        model.loading = loading;
                        loading.setValue(Boolean.FALSE);
                        loading.addSource(telcoMonitor.getReadyState(), new ViewStateObserver(0, model));
                        return (T) model;
                    }

// ---- ViewModelSupplier: case 4:
                case 4:
                    {
                        RemittanceRepository profileRepository = component.createProfileRepository();
                        component.createSessionStore();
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

// ---- ViewModelSupplier: case 5:
                case 5:
                    return (T) new AgentSearchViewModel(component.createAccountRepository());

// ---- ViewModelSupplier: case 6:
                case 6:
                    {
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
                                new AmountFormatter(owner.component.balanceDao.get()));
                    }

// ---- ViewModelSupplier: case 8:
                case 8:
                    return (T) new AppUpdateViewModel(
                            component.firebaseRemoteConfig.get(),
                            component.appExecutors.get()
                    );

// ---- ViewModelSupplier: case 17:
                case 17:
                    return (T) new EzeeMoneyAuthViewModel(
                            component.ezeemoneyAuthBackend.get(),
                            component.firebaseAuth.get(),
                            AppComponent2.createAuthSession(component));

// ---- ViewModelSupplier: case 22:
                case 22:
                    {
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

// ---- ViewModelSupplier: case 24:
                case 24:
                    return (T) new FieldVisitViewModel(
                            new ExtrasHolder(4, owner.component.restApi.get()),
                            component.createAccountRepository(),
                            component.locationStorage.get(),
                            new UploadHolder(owner.component.fileStorage.get()),
                            component.createBalanceRepository());

// ---- ViewModelSupplier: case 26:
                case 26:
                    {
                        owner.component.appExecutors.get();
                        DataRepository dataRepository = new DataRepository(owner.component.restApi.get());
                        return (T) new FloatExchangeViewModel(
                                dataRepository,
                                component.createAccountRepository(),
                                component.authHelper.get());
                    }

// ---- ViewModelSupplier: case 32:
                case 32:
                    {
                        AuthRepository authSession = AppComponent2.createAuthSession(component);
                        AgentRepository2 accountRepository = component.createAccountRepository();
                        ApiClient restApi = owner.component.restApi.get();
                        ApiCallback apiCallback = new ApiCallback();
                        apiCallback.restApi = restApi;
                        return (T) new PinResetViewModel(
                                authSession,
                                accountRepository,
                                apiCallback,
                                component.createSessionStore());
                    }

// ---- ViewModelSupplier: case 33:
                case 33:
                    return (T) new ProfileViewModel(
                            component.createAccountRepository(),
                            component.authHelper.get(),
                            component.createSessionStore(),
                            component.currencyInterface.get());

// ---- ViewModelSupplier: case 34:
                case 34:
                    return (T) new ProfileWizardGmAfricellViewModel(
                            component.createAccountRepository(),
                            component.createFloatAccountRepository(),
                            component.locationStorage.get(),
                            ViewModelFactory.buildAgentRepo(owner)
                    );

// ---- ViewModelSupplier: case 35:
                case 35:
                    return (T) new ProfileWizardViewModel(
                            component.createAccountRepository(),
                            ViewModelFactory.buildAgentRepo(owner),
                            component.locationStorage.get());

// ---- ViewModelSupplier: case 41:
                case 41:
                    return (T) new ReportViewModel(
                            component.telcoDependency.get(),
                            component.createHistoryRepository(),
                            new DaoHolder(owner.component.commissionDao.get()),
                            AppComponent2.createFloatRepository(component));

// ---- ViewModelSupplier: case 42:
                case 42:
                    {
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

// ---- ViewModelSupplier: case 46:
                case 46:
                    {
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
