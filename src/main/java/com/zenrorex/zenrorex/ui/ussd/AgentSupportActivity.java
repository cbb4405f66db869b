/*
 * Opens the agent support screen. onCreate records a navigation event and finds the agent-name
 * text and four option views. It gets ProfileViewModel from this activity's ViewModelStore and
 * observes the stored profile, mapped through ProfileQuery, with a ValueObserver2 that is given
 * the agent-name view. Each option view gets its own listener class, each built with 0 and this
 * activity.
 */
package com.zenrorex.zenrorex.ui.ussd;

import kotlin.jvm.JvmClassMappingKt;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.analytics.AnalyticsTracker;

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

        // Tracked once for each creation of the activity, before any view is read.
        analytics.track("NAVIGATE_TO_AGENT_SUPPORT_PAGE");
                
        TextView agentName = (TextView) findViewById(2131362068);
        View option1 = findViewById(2131362069);
        View option2 = findViewById(2131362070);
        View option3 = findViewById(2131362071);
        View option4 = findViewById(2131362072);

        // Same keyed ViewModelProvider lookup as the other screens, so a recreated activity reuses
        // the held ProfileViewModel.
        ViewModelStore viewModelStore = this.getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.getDefaultViewModelProviderFactory();
        androidx.lifecycle.viewmodel.CreationExtras extras = this.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(viewModelStore, "store");
        Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory, "factory");
        ViewModelProvider provider = new ViewModelProvider(viewModelStore,
                defaultViewModelProviderFactory, extras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(ProfileViewModel.class);
        String canonicalName = modelClass.getQualifiedName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        ProfileViewModel viewModel = (ProfileViewModel) provider
                .get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), JvmClassMappingKt.getJavaClass(modelClass));
        
        // Transformations.map re-runs ProfileQuery each time the profile LiveData emits. Observing
        // with this activity ties delivery to its lifecycle.
        Transformations.map(viewModel.profileRepository.getProfile(),
                        new ProfileQuery(viewModel)).observe(this,
                        new ValueObserver2(this, 0, agentName));
         
        // The four options are wired in layout order, each with a distinct listener class.
        option1.setOnClickListener(new FailureClickListener(0, this));
        option2.setOnClickListener(new ResendClickListener(0, this));  
        option3.setOnClickListener(new ContinueClickListener(0, this)); 
        option4.setOnClickListener(new DismissClickListener(0, this));
    }

}
