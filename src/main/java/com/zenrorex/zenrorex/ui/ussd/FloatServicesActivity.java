package com.zenrorex.zenrorex.ui.ussd;

import L9.A_2;
import L9.e_2;
import L9.m_2;

import Y0.c_2;

import Z1.Q_2;
import Z1.Y_2;
import Z1.b0_2;
import Z1.x_2;
import Z1.z_2;

import analytics.AnalyticsTracker;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import app.auth.LogoutEvents;

import com.zenrorex.zenrorex.data.viewmodel.AgentLoanViewModel;

import app.ui.handlers.DefaultPasswordClickListener;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import network.LiveDataCallback;

import app.callbacks.LoanActiveMapper;

import app.ui.callbacks.ClickDispatcher;
import app.ui.callbacks.FloatResultConsumer;
import app.ui.callbacks.FloatServicesActivityBase;
import app.ui.callbacks.ObserverDispatcher;
import app.ui.callbacks.TelcoOpenClickListener;

import sync.LoanSyncService;

import viewmodel.ViewModelFactoryHelper;

import javax.inject.Inject;

public class FloatServicesActivity extends FloatServicesActivityBase {

    @Inject
    public LogoutEvents agentProvider;

    @Inject
    public AnalyticsTracker analytics;

    public Button actionButton1;
    public Button actionButton2;
    public Button actionButton3;
    public TextView agentNameText;

    public AgentLoanViewModel loanViewModel;
    public MaterialProgressBar loadingBar;

    public boolean hasLoaded = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558429);
        b0_2 viewModelStore = this.getViewModelStore();
        Y_2 defaultViewModelProviderFactory = this.getDefaultViewModelProviderFactory();
        b2.a_2 extras = this.getDefaultViewModelCreationExtras();
        m_2.f("store", viewModelStore);
        m_2.f("factory", defaultViewModelProviderFactory);
        c_2 provider = ViewModelFactoryHelper.createProvider(extras, "defaultCreationExtras", viewModelStore,
                defaultViewModelProviderFactory, extras);
        e_2 modelClass = A_2.a(AgentLoanViewModel.class);
        String canonicalName = modelClass.c();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }

        loanViewModel = (AgentLoanViewModel) provider
                .c(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
      
        agentNameText = (TextView) findViewById(2131362064);

        actionButton1 = (Button) findViewById(2131362067);
        actionButton3 = (Button) findViewById(2131362065);
        actionButton2 = (Button) findViewById(2131362066);
        loadingBar = (MaterialProgressBar) findViewById(2131363709);

        agentNameText.setText( this.agentProvider.getAgent().getAgentName());
       
        actionButton1.setOnClickListener(new TelcoOpenClickListener(this,
                actionButton1));

        actionButton3.setOnClickListener(new ClickDispatcher(0, this));
        actionButton2.setOnClickListener(new DefaultPasswordClickListener(1, this));
        analytics.track("NAVIGATE_TO_FLOAT_SERVICES_PAGE");

        loadingBar.setSupportIndeterminateTintList(ColorStateList.valueOf(t1.a_2.b_2.a(this, 2131099730)));

        LoanSyncService syncService = loanViewModel.syncService;
        x_2 holder = new z_2<>();
        syncService.api.fetchAgentLoans().O0(new LiveDataCallback(holder));
        holder.j(this, new FloatResultConsumer(0, this ));

    }

    @Override
    public final void onResume() {
        super.onResume(); 
        Q_2.a(loanViewModel.loanRepository.getLoans(), new LoanActiveMapper(0, loanViewModel))
                .j(this, new ObserverDispatcher(0, this));
    }




}
