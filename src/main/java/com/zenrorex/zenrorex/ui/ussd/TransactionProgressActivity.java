/*
 * Sends an Afrimoney transaction and passes its outcome to the status screen. onCreate reads the
 * title, transaction JSON, action, network id and phone number from the extras, obtains an
 * AfrimoneyTransactionViewModel, and parses the JSON into a transaction entity. Depending on the
 * action's ordinal, it calls one of six API requests and observes the result with a
 * ProgressResultHandler. onTransactionResult ignores loading updates. On success it starts a
 * balance request and passes on the transaction's status and message; otherwise it reports
 * "failed". Every non-loading result ends in openStatusScreen, which opens
 * TransactionStatusActivity and finishes this screen.
 */
package com.zenrorex.zenrorex.ui.ussd;

import kotlin.jvm.JvmClassMappingKt;

import resource.Resource;
import livedata.LiveDataConverter;
import logging.Logger;
import app.mobilemoney.BalanceDependencies;
import app.mobilemoney.BalanceResultConsumer;
import app.ui.callbacks.ProgressResultHandler;
import app.ui.callbacks.TransactionProgressActivityBase;

import ui.fieldagent.form.Action;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;


import androidx.lifecycle.ViewModelProvider;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.gson.Gson;
import com.zenrorex.zenrorex.data.db.entity.AfrimoneyBalanceEntity;
import com.zenrorex.zenrorex.data.db.entity.AfrimoneyTransactionEntity;
import com.zenrorex.zenrorex.data.viewmodel.AfrimoneyTransactionViewModel;

/**
 * Submits an Afrimoney transaction and opens the status screen
 * with its result.
 */
public class TransactionProgressActivity extends TransactionProgressActivityBase {

    public String title;
    public TextView titleView;
    public TextView messageView;
    public TextView subtitleView;
    public AfrimoneyTransactionEntity transaction;
    public String networkId;
    public String transactionJson;
    public Action act;
    public String phoneNumber;

    public AfrimoneyTransactionViewModel transactionViewModel;

    public BalanceDependencies repository2;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558466);

        // Without extras these fields stay null. act must still be present, since its ordinal is
        // read below.
        if (this.getIntent().getExtras() != null) {
            this.title = this.getIntent().getStringExtra("title");
            this.transactionJson = this.getIntent().getStringExtra("json");
            this.act = (Action) this.getIntent().getExtras().get("act");
            this.networkId = this.getIntent().getExtras().getString("network");
            this.phoneNumber = this.getIntent().getExtras().getString("phoneNumber");
        }

        // obtain the view model from the activity's view model store
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(viewModelStore, "store");
        Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory, "factory");
        ViewModelProvider provider = new ViewModelProvider(viewModelStore,
                defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        // The view model key is the default-key prefix plus the class's qualified name, so this
        // store returns the same instance on recreation.
        KClass modelClass = Reflection.getOrCreateKotlinClass(AfrimoneyTransactionViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        this.transactionViewModel = (AfrimoneyTransactionViewModel) provider.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), JvmClassMappingKt.getJavaClass(modelClass));

        ProgressBar progressBar = findViewById(2131364170);
        titleView = findViewById(2131364168);
        messageView = findViewById(2131364171);
        subtitleView = findViewById(2131364169);

        messageView.setText(2132019119);
        subtitleView.setText(2132019118);

        Gson gson = new Gson();
        // Gson maps the JSON onto the entity. This object is both the request body and the source
        // of the PIN for the later balance request.
        transaction = (AfrimoneyTransactionEntity) gson.fromJson(
                this.transactionJson,
                AfrimoneyTransactionEntity.class);

        // the action's position selects the title and the request to send
        switch (this.act.ordinal()) {
            // Cases depend on Action's declaration order, so reordering that enum changes which
            // request is sent. An ordinal outside these six cases sends nothing and keeps the
            // title from the extras.
            case 1:
                this.title = this.getString(2132017706);
                // Each case converts its API call with LiveDataConverter and observes it with the
                // same kind of handler, with this activity as the owner.
                LiveDataConverter.toLiveData(transactionViewModel.repository.api.agentFloat(this.transaction)).observe(this, new ProgressResultHandler(0, this));
                break;

            case 3:
                this.title = this.getString(2132017721);
                LiveDataConverter.toLiveData(transactionViewModel.repository.api.getCash(this.transaction)).observe(this, new ProgressResultHandler(0, this));
                break;

            case 8:
                this.title = this.getString(2132017934);
                LiveDataConverter.toLiveData(transactionViewModel.repository.api.agentFloatTransfer(this.transaction)).observe(this, new ProgressResultHandler(0, this));
                break;

            case 6:
                this.title = this.getString(2132018894);
                LiveDataConverter.toLiveData(transactionViewModel.repository.api.bonusStatus(this.transaction)).observe(this, new ProgressResultHandler(0, this));
                break;
                
            case 20:
                this.title = this.getString(2132017720);
                LiveDataConverter.toLiveData(transactionViewModel.repository.api.sendMoney(this.transaction)).observe(this, new ProgressResultHandler(0, this));
                break;

            case 28:
                this.title = this.getString(2132018900);
                LiveDataConverter.toLiveData(transactionViewModel.repository.api.billPayment(this.transaction)).observe(this, new ProgressResultHandler(0, this));
                break;
        }

        // The title is set after the switch so that a matched case's title replaces the one from
        // the extras.
        this.titleView.setText(this.title);
    }

    /**
     * The status screen receives the outcome together with the title, network, action and phone
     * number. finish closes this progress screen so back does not return to it.
     */
    public final void openStatusScreen(String status, String responseMessage) {
        Intent intent = new Intent(TransactionProgressActivity.this, TransactionStatusActivity.class);
        intent.putExtra("status", status);
        intent.putExtra("responseMessage", responseMessage);
        intent.putExtra("title", title);
        intent.putExtra("network", networkId);
        intent.putExtra("act", this.act);
        intent.putExtra("phoneNumber", phoneNumber);
        startActivity(intent);
        finish();
    }

    /**
     * Takes the activity as a parameter. Loading updates return at once, and every other result
     * ends by calling openStatusScreen on that activity.
     */
    public static void onTransactionResult(TransactionProgressActivity activity, Resource result) {
        if (result.loading) {
            return;
        }

        try {
            // result.data is cast to the entity; a different type throws ClassCastException, which
            // the catch block turns into a failed status.
            AfrimoneyTransactionEntity tx = (AfrimoneyTransactionEntity) result.data;
            if (tx != null) {
                if (result.success) {
                    // On success, a balance request is built from the sent transaction's PIN.
                    // observeForever is not tied to this activity's lifecycle, so
                    // BalanceResultConsumer can still receive the balance after this activity
                    // finishes.
                    BalanceDependencies balanceListener = activity.repository2;
                    String pin = activity.transaction.getPin();
                    String networkId = activity.networkId;
                    Logger.debug("ZenrorexSequence: AfrimoneyTransactionListener.listen()");
                    AfrimoneyBalanceEntity balance = new AfrimoneyBalanceEntity(pin);
                    LiveDataConverter.toLiveData(balanceListener.repository.api.getBalance(balance))
                            .observeForever(new BalanceResultConsumer(balanceListener, 0, networkId));
                    String messageResult = tx.getMessage();
                    String s = tx.getStatus();
                    // A null status is reported as "succeeded", because result.success already
                    // held.
                    if (s == null) {
                        s = "succeeded";
                    }
                    activity.openStatusScreen(s, messageResult);
                } else {
                    // Data came back but the result was not successful: report failure with the
                    // transaction's own message.
                    activity.openStatusScreen("failed", tx.getMessage());
                }

            } else if (result.hasMessage()) {
                // No data: use the resource's message when it has one, otherwise open the status
                // screen with a null message.
                activity.openStatusScreen("failed", result.getMessage());

            } else {
                activity.openStatusScreen("failed", null);
            }

        } catch (Exception e) {
            // Any exception, including from the casts above, is logged and shown as a failure
            // without a message.
            Logger.error(e);
            activity.openStatusScreen("failed", null);
        }
    }
}
