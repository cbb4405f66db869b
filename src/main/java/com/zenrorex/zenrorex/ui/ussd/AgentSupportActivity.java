package com.zenrorex.zenrorex.ui.ussd;

import L9.A_2;
import L9.e_2;
import L9.m_2;

import Y0.c_2;

import Z1.Q_2;
import Z1.Y_2;
import Z1.b0_2;

import analytics.AnalyticsTracker;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenrorex.zenrorex.data.viewmodel.ProfileViewModel;

import queries.ProfileQuery;

import app.ui.callbacks.AgentSupportBaseActivity;
import app.ui.callbacks.ContinueClickListener;
import app.ui.callbacks.DismissClickListener;
import app.ui.callbacks.FailureClickListener;
import app.ui.callbacks.ResendClickListener;
import app.ui.callbacks.ValueObserver2;

import viewmodel.ViewModelFactoryHelper;

import javax.inject.Inject;

public class AgentSupportActivity extends AgentSupportBaseActivity {
    
    @Inject
    public AnalyticsTracker analytics;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558430);

        analytics.track("NAVIGATE_TO_AGENT_SUPPORT_PAGE");
                
        TextView agentName = (TextView) findViewById(2131362068);
        View option1 = findViewById(2131362069);
        View option2 = findViewById(2131362070);
        View option3 = findViewById(2131362071);
        View option4 = findViewById(2131362072);

        b0_2 viewModelStore = this.getViewModelStore();
        Y_2 defaultViewModelProviderFactory = this.getDefaultViewModelProviderFactory();
        b2.a_2 extras = this.getDefaultViewModelCreationExtras();
        m_2.f("store", viewModelStore);
        m_2.f("factory", defaultViewModelProviderFactory);
        c_2 provider = ViewModelFactoryHelper.createProvider(extras, "defaultCreationExtras", viewModelStore,
                defaultViewModelProviderFactory, extras);
        e_2 modelClass = A_2.a(ProfileViewModel.class);
        String canonicalName = modelClass.c();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        ProfileViewModel viewModel = (ProfileViewModel) provider
                .c(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
        
        Q_2.a(viewModel.profileRepository.getProfile(),
                        new ProfileQuery(viewModel)).j(this,
                        new ValueObserver2(this, 0, agentName));
         
        option1.setOnClickListener(new FailureClickListener(0, this));
        option2.setOnClickListener(new ResendClickListener(0, this));  
        option3.setOnClickListener(new ContinueClickListener(0, this)); 
        option4.setOnClickListener(new DismissClickListener(0, this));
    }

}
