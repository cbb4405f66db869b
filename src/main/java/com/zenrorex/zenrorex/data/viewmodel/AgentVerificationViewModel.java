/*
 * Supplies the agent verification screens with the agent record and a verification flag as
 * MediatorLiveData, plus the repositories, session and API objects they call. fetchAgentEntity2
 * starts a load on the repository's worker executor that writes into a fresh MutableLiveData. It
 * then wires that source into agentResult through a UiUpdateObserver, so the loaded record reaches
 * whatever observes agentResult.
 */
package com.zenrorex.zenrorex.data.viewmodel;

import timber.log.Timber;

import app.event.AmountFormatter;

import app.callbacks.UiUpdateObserver;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.zenrorex.zenrorex.data.db.entity.AgentEntity;

import resource.Resource;

import app.auth.LogoutEvents;

import tasks.AgentLoadTask;

import app.data.sync.SessionRepository;
import app.data.sync.AgentRepository2;
import app.data.sync.DaoHolder;
import app.data.sync.ConfigHolder;
import app.data.sync.AfrimoneyTransactionRepository;

import app.di.ThreadPools;

import app.rest.WalletRestApi;

import telco.Telco;

public class AgentVerificationViewModel extends ViewModel {

    /**
     * Gets values only through sources added by fetchAgentEntity2.
     */
    public final MediatorLiveData<Resource<AgentEntity>> agentResult;
    /**
     * Created empty; no source is added to it here.
     */
    public final MediatorLiveData<Resource<Boolean>> verificationResult;
    public final WalletRestApi config;

    public final AgentRepository2 repository;
    public final AfrimoneyTransactionRepository pinRepository;
    public final LogoutEvents sessionManager;
    public final Telco keyStore;
    public final SessionRepository userRepository;
    /** The signed-in "me" source of the PIN check (the name the PIN screen reads; same as userRepository). */
    public final SessionRepository dataSource;
    /** The PIN typed on the PIN screen; its retry button clears it. */
    public final MutableLiveData<String> pinCode = new MutableLiveData<>();

    public AgentVerificationViewModel(AgentRepository2 repository,
                                      WalletRestApi config,
                                      ConfigHolder configHolder,
                                      DaoHolder daoHolder,
                                      ThreadPools threadPools,
                                      LogoutEvents sessionManager,
                                      Telco keyStore,
                                      AfrimoneyTransactionRepository pinRepository,
                                      SessionRepository userRepository,
                                      AmountFormatter amountFormatter
                                      ){
        agentResult = new MediatorLiveData<>();
        verificationResult = new MediatorLiveData<>();
        this.repository = repository;
        this.config = config;

        this.sessionManager = sessionManager;
        this.keyStore = keyStore;
        this.pinRepository = pinRepository;
        this.userRepository = userRepository;
        this.dataSource = userRepository;
    }

    public final void fetchAgentEntity2() {
        // Used only to label the log line below.
        final String TAG = "KYC";
        Timber.d("ZenrorexSequence: "+TAG+".Sequence: fetchAgentEntity()");
        MediatorLiveData<Resource<AgentEntity>> result = this.agentResult;
        AgentRepository2 repository2 = this.repository;
        // A fresh holder per call, starting at Resource.create(null, false) until AgentLoadTask
        // writes into it.
        MutableLiveData agentSource = new MutableLiveData<>(Resource.create(null, false));
        // The load runs on the worker executor, off the main thread, and reports back only through
        // agentSource.
        repository2.executors.workerExecutor.execute(new AgentLoadTask(repository2, 2, agentSource));
        // addSource must run on the main thread, so fetchAgentEntity2 must be called from there.
        // Each call adds another fresh source, so repeated calls leave several sources feeding
        // agentResult.
        result.addSource(agentSource, new UiUpdateObserver(0, result));
    }
}
