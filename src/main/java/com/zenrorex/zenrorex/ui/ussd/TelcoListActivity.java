/*
 * Lists telcos for the chosen action and opens the form for the one the user taps. onCreate
 * registers the repository with this activity's result registry and obtains an
 * ExperimentalFlagsViewModel. It reads the title and action from the extras, sets up a vertical
 * RecyclerView with an empty TelcoAdapter, wires the refresh button, and observes the repository's
 * telcos for that action through FieldAgentObserver. A tap arrives in onTelcoClick, which sends
 * the telco's id, title and action to TelcoFormActivity. onStop finishes the activity, so once
 * another screen covers it, it does not stay in the back stack.
 */
package com.zenrorex.zenrorex.ui.ussd;

import kotlin.jvm.JvmClassMappingKt;

import app.analytics.AnalyticsTracker;
import logging.Logger;
import telco.Telco;
import sim.TelcoRepository;
import app.ui.callbacks.FieldAgentObserver;
import app.ui.callbacks.TelcoListActivityBase;
import app.ui.handlers.EventClickListener;
import app.util.AppUtils;

import ui.fieldagent.form.Action;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;


import androidx.lifecycle.ViewModelProvider;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrorex.zenrorex.data.viewmodel.ExperimentalFlagsViewModel;
import com.zenrorex.zenrorex.ui.profile.ProfileWizardHeaderComponent;

import java.util.Collections;

/**
 * Generates an Activity for MNCs. This loads a list of MNCs
 * for the user to choose from. It then sends the selected
 * MNC to the TelcoFormActivity.java for further processing.
 */
public class TelcoListActivity extends TelcoListActivityBase implements TelcoAdapter.TelcoClickListener {
    public static final int INITIAL_STATE = 0;
    public TelcoAdapter adapter;

    public View progressView;
    public String title;
    public RecyclerView telcoList;
    public RefreshNetworkComponent refreshComponent;
    public ProfileWizardHeaderComponent header;
    public Action act;

    public boolean navigatedToForm = false;

    public TelcoRepository telcoRepository;

    public AnalyticsTracker analytics;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.debug("ZenrorexSequence: TelcoListActivity.onCreate()");
        setContentView(2131558470);

        // The repository is registered with this activity and its result registry before any telco
        // request is made below.
        telcoRepository.register(this, getActivityResultRegistry());

        // obtain the view model from the activity's view model store
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        // The view model is built from the activity's store, default factory and creation extras.
        // Its key is the default-key prefix plus the class's qualified name, so repeated lookups
        // on the same store return the same instance.
        Intrinsics.checkNotNullParameter(viewModelStore, "store");
        Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory, "factory");
        ViewModelProvider provider = new ViewModelProvider(viewModelStore,
                defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(ExperimentalFlagsViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        // Local and anonymous classes have no qualified name, so no key can be formed for them and
        // an exception is thrown.
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        ExperimentalFlagsViewModel vm = (ExperimentalFlagsViewModel) provider.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), JvmClassMappingKt.getJavaClass(modelClass));

        // title and act come from lower-case extras; both are shown or forwarded unchanged to the
        // form.
        title = (String) AppUtils.getActivityExtra(this, "title");
        act = (Action) AppUtils.getActivityExtra(this, "act");
        final LinearLayout placeholderLayout = findViewById(2131362126);
        final TextView refreshBtnTitle = findViewById(2131362128);
        telcoList = findViewById(2131362129);
        header = findViewById(2131362133);
        final TextView refreshTelcoTxt = findViewById(2131362131);
        progressView = findViewById(2131362130);

        final TextView noServicesTxt = findViewById(2131362127);

        header.setTitle(title);

        // The adapter starts with an empty list and uses this activity as its click listener,
        // which routes taps to onTelcoClick.
        adapter = new TelcoAdapter(Collections.emptyList(), this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        telcoList.setLayoutManager(layoutManager);
        // Fixed size tells RecyclerView that changes to the items do not change the list's own
        // dimensions, so it can skip re-measuring.
        telcoList.setHasFixedSize(true);
        telcoList.setAdapter(adapter);

        Action af = this.act;

        refreshComponent = findViewById(2131362132);
        // The refresh button is handled by an EventClickListener that is given the repository and
        // this activity.
        refreshComponent.refreshButton.setOnClickListener(new EventClickListener(this.telcoRepository, 1, this));
        // Telcos are requested for the current action and observed with this activity as the
        // owner.
        this.telcoRepository.getTelcos(af).observe(this, new FieldAgentObserver(0, this));
        this.analytics.track("NAVIGATE_TO_CHOOSE_TELCO_PAGE");
    }

    @Override
    public final void onStop() {
        super.onStop();

        // Finishing on every stop means pressing back from the form does not return to this list.
        finish();
    }

    public final void openTelcoForm(Telco telco, Context context) {
        Logger.debug("ZenrorexSequence: TelcoListActivity.navigateToTelcoFormActivity(%s): %s", telco, navigatedToForm);
        // The flag is set before navigation and is never reset in this class; its value is logged
        // on each call.
        navigatedToForm = true;
        Intent i = new Intent(context, TelcoFormActivity.class);
        i.putExtra("title", title);
        i.putExtra("act", this.act);
        // Only the telco id is passed. TelcoFormActivity reads it under "network" and looks the
        // SIM up again.
        i.putExtra("network", telco.getId());
        context.startActivity(i);
    }


    @Override
    public final void onTelcoClick(Telco telco) {
        Logger.debug("ZenrorexSequence: TelcoListActivity.onTelcoClicked(%s)", telco);
        openTelcoForm(telco, this);
    }
}
