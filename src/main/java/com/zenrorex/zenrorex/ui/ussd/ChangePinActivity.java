package com.zenrorex.zenrorex.ui.ussd;

import L9.A_2;
import L9.e_2;
import L9.m_2;

import Y0.c_2;

import Z1.Y_2;
import Z1.b0_2;

import analytics.AnalyticsTracker;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zenrorex.zenrorex.data.viewmodel.AfrimoneyChangePinViewModel;
import com.zenrorex.zenrorex.ui.component.PinInputComponent;

import app.ui.callbacks.ChangePinActivityBase;
import app.ui.callbacks.ChangePinStatusCallback;
import app.ui.callbacks.ClickActionListener;
import app.ui.callbacks.ClickListener;
import app.ui.callbacks.PinChangeHandler;

import viewmodel.ViewModelFactoryHelper;

import javax.inject.Inject;

public class ChangePinActivity extends ChangePinActivityBase {

    @Inject
    public AnalyticsTracker analytics;
    public String pendingPin = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558436);
        analytics.track("NAVIGATE_TO_AGENT_SUPPORT_PAGE");

        b0_2 viewModelStore = this.getViewModelStore();
        Y_2 defaultViewModelProviderFactory = this.getDefaultViewModelProviderFactory();
        b2.a_2 extras = this.getDefaultViewModelCreationExtras();
        m_2.f("store", viewModelStore);
        m_2.f("factory", defaultViewModelProviderFactory);
        c_2 provider = ViewModelFactoryHelper.createProvider(extras, "defaultCreationExtras", viewModelStore,
                defaultViewModelProviderFactory, extras);
        e_2 modelClass = A_2.a(AfrimoneyChangePinViewModel.class);
        String canonicalName = modelClass.c();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }

        AfrimoneyChangePinViewModel viewModel = (AfrimoneyChangePinViewModel) provider
                .c(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
        
        TextView textView = (TextView) findViewById(2131362083);
        PinInputComponent pinInput = (PinInputComponent) findViewById(2131362089);
        View success = findViewById(2131362092);       
        View retryView = findViewById(2131362096);
        View errorLayout = findViewById(2131362087);
        View loadingOverlay = findViewById(2131362090);
        TextView errorTextView = (TextView) findViewById(2131362085);
        Button proceedButton = (Button) findViewById(2131362086);
        TextView retryButton = (TextView) findViewById(2131362093);
        
        proceedButton.setOnClickListener(new ClickActionListener(0, viewModel));        
        retryButton.setOnClickListener(new ClickListener(0, this));    
        pinInput.pinHandler = new PinChangeHandler(this, viewModel);        
        viewModel.state.j(this, new ChangePinStatusCallback(this, pinInput, textView, errorLayout,success, loadingOverlay, retryView, errorTextView));  
    }

}
