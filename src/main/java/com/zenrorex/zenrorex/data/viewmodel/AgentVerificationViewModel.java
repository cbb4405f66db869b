package com.zenrorex.zenrorex.data.viewmodel;

import app.event.AmountFormatter;

import app.callbacks.UiUpdateObserver;

import Z1.U_2;
import Z1.y_2;
import Z1.z_2;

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

import config.AppConfig;

import telco.Telco;

public class AgentVerificationViewModel extends U_2 {

    public final y_2<Resource<AgentEntity>> agentResult;
    public final y_2<Resource<Boolean>> verificationResult;
    public final AppConfig config;

    public final AgentRepository2 repository;
    public final AfrimoneyTransactionRepository pinRepository;
    public final LogoutEvents sessionManager;
    public final Telco keyStore;
    public final SessionRepository userRepository;

    public AgentVerificationViewModel(AgentRepository2 repository,
                                      AppConfig config,
                                      ConfigHolder configHolder,
                                      DaoHolder daoHolder,
                                      ThreadPools threadPools,
                                      LogoutEvents sessionManager,
                                      Telco keyStore,
                                      AfrimoneyTransactionRepository pinRepository,
                                      SessionRepository userRepository,
                                      AmountFormatter amountFormatter
                                      ){
        agentResult = new y_2<>();
        verificationResult = new y_2<>();
        this.repository = repository;
        this.config = config;

        this.sessionManager = sessionManager;
        this.keyStore = keyStore;
        this.pinRepository = pinRepository;
        this.userRepository = userRepository;
    }

    public final void fetchAgentEntity2() {
        final String TAG = "KYC";
        Sa.a_2.a("ZenrorexSequence: "+TAG+".Sequence: fetchAgentEntity()");
        y_2<Resource<AgentEntity>> result = this.agentResult;
        AgentRepository2 repository2 = this.repository;
        z_2 agentSource = new z_2<>(Resource.create(null, false));
        repository2.executors.backgroundExecutor.execute(new AgentLoadTask(repository2, 2, agentSource));
        result.q(agentSource, new UiUpdateObserver(0, result));
    }
}
