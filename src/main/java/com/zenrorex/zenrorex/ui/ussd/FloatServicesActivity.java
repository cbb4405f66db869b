/*
 * Shows the float services hub for the signed-in agent. onCreate gets AgentLoanViewModel, binds
 * three buttons and shows the agent name from the injected LogoutEvents. It also enqueues a
 * one-off loans request that fills a MutableLiveData observed by FloatResultConsumer. onResume
 * maps the repository's loans through LoanActiveMapper and observes the result with
 * ObserverDispatcher. loanStatusText and actionButton2 are the same view.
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.analytics.AnalyticsTracker;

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

import app.data.sync.AgentDependencies;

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
    // The loans button under the name ObserverDispatcher kind 0 gives it: its label tells whether a loan is running, each time the hub resumes.
    public TextView loanStatusText;

    public boolean hasLoaded = false;

    // Whether the agent has a loan running (set by ObserverDispatcher kind 0 from the loans list; the loans button opens the history then).
    public boolean hasRunningLoans;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558429);
        // Keyed ViewModelProvider lookup, so recreation reuses the held AgentLoanViewModel.
        ViewModelStore viewModelStore = this.getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.getDefaultViewModelProviderFactory();
        androidx.lifecycle.viewmodel.CreationExtras extras = this.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(viewModelStore, "store");
        Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory, "factory");
        ViewModelProvider provider = new ViewModelProvider(viewModelStore,
                defaultViewModelProviderFactory, extras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(AgentLoanViewModel.class);
        String canonicalName = modelClass.getQualifiedName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }

        loanViewModel = (AgentLoanViewModel) provider
                .get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), JvmClassMappingKt.getJavaClass(modelClass));
      
        agentNameText = (TextView) findViewById(2131362064);

        actionButton1 = (Button) findViewById(2131362067);
        actionButton3 = (Button) findViewById(2131362065);
        actionButton2 = (Button) findViewById(2131362066);
        loadingBar = (MaterialProgressBar) findViewById(2131363709);
        // An alias for the second button, not a separate view.
        loanStatusText = actionButton2;

        // Assumes getAgent() returns an agent, so a signed-in agent is required before this screen
        // opens.
        agentNameText.setText( this.agentProvider.getAgent().getAgentName());
       
        actionButton1.setOnClickListener(new TelcoOpenClickListener(this,
                actionButton1));

        actionButton3.setOnClickListener(new ClickDispatcher(0, this));
        actionButton2.setOnClickListener(new DefaultPasswordClickListener(1, this));
        analytics.track("NAVIGATE_TO_FLOAT_SERVICES_PAGE");

        // Tints the indeterminate progress bar with a color resolved through ContextCompat from
        // this context.
        loadingBar.setSupportIndeterminateTintList(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(this, 2131099730)));

        AgentDependencies syncService = loanViewModel.syncService;
        // A new holder is made on each onCreate, so a recreated activity sends the request again.
        // LiveDataCallback gets the same holder that FloatResultConsumer observes.
        MutableLiveData holder = new MutableLiveData<>();
        syncService.api.fetchAgentLoans().enqueue(new LiveDataCallback(holder));
        holder.observe(this, new FloatResultConsumer(0, this ));

    }

    /**
     * The mapped loans LiveData from the latest onResume, kept so that its observer can be removed
     * later.
     */
    private LiveData loansStatusLiveData;

    @Override
    public final void onResume() {
        super.onResume(); 
        // Without this removal, every resume would add another mapped LiveData and observer, and
        // the loans button would be updated once per past resume.
        if (loansStatusLiveData != null) {
            loansStatusLiveData.removeObservers(this);
        }
        // Rebuilt on every resume, so the mapping runs again against the repository's current
        // loans.
        loansStatusLiveData = Transformations.map(loanViewModel.loanRepository.getLoans(), new LoanActiveMapper(0, loanViewModel));
        loansStatusLiveData.observe(this, new ObserverDispatcher(0, this));
    }




}
