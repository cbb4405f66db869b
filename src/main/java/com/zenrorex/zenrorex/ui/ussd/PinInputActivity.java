/*
 * Presents the PIN step of a transaction in a WebView. onCreate gets
 * AfrimoneyTransactionViewModel, reads the title and transaction JSON from the Intent, sets the
 * header and calls showPinWebView. That method enables JavaScript, installs a PaymentWebViewClient
 * bound to this activity, parses json back into an AfrimoneyTransactionEntity and observes the
 * PIN-page request through ResultCallback. showError swaps the WebView for an error panel with a
 * retry handler. openStatus, also reached as showStatus, opens StatusActivity with the outcome and
 * finishes this screen.
 */
package com.zenrorex.zenrorex.ui.ussd;

import kotlin.jvm.JvmClassMappingKt;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import ui.fieldagent.form.Action;

import helpers.LoaderUtil;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zenrorex.zenrorex.data.db.entity.AfrimoneyTransactionEntity;
import com.zenrorex.zenrorex.data.viewmodel.AfrimoneyTransactionViewModel;
import com.zenrorex.zenrorex.ui.component.PinInputComponent;
import com.zenrorex.zenrorex.ui.fieldagent.entity.StatusAct;
import com.zenrorex.zenrorex.ui.profile.ProfileWizardHeaderComponent;

import livedata.LiveDataConverter;

import app.ui.callbacks.PinInputActivityBase;
import app.ui.callbacks.ResultCallback;
import app.ui.callbacks.ViewClickListener;

import viewmodel.ViewModelFactoryHelper;

import webview.PaymentWebViewClient;

import javax.inject.Inject;

public class PinInputActivity extends PinInputActivityBase {

    /**
     * Inserted into the sequence debug log lines below.
     */
    public final String logTag = "PinInputActivity";
    /** Read by ResultCallback (kind 0). */
    public static final int defaultValue = 0;
    /** The loader the PIN web page client shows while a page loads (the injected pinTracker). */
    public LoaderUtil progressDialog;
    /** The transaction sent for the PIN page, as JSON (the same as json; the web page client reads it). */
    public String transactionJson;

    public AfrimoneyTransactionViewModel viewModel;

    public ProfileWizardHeaderComponent headerComponent;

    public WebView pinWebView;
    @Inject
    public LoaderUtil pinTracker;

    public LinearLayout formLayout;
    public LinearLayout errorLayout;

    public String title;
    public String json;

    public TextView errorText;
    public Button retryButton;    

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keyed ViewModelProvider lookup, so recreation reuses the held view model.
        ViewModelStore viewModelStore = this.getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.getDefaultViewModelProviderFactory();
        androidx.lifecycle.viewmodel.CreationExtras extras = this.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(viewModelStore, "store");
        Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory, "factory");
        ViewModelProvider provider = new ViewModelProvider(viewModelStore,
                defaultViewModelProviderFactory, extras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(AfrimoneyTransactionViewModel.class);
        String canonicalName = modelClass.getQualifiedName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        this.viewModel = (AfrimoneyTransactionViewModel) provider
                .get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), JvmClassMappingKt.getJavaClass(modelClass));

        setContentView(2131558458);

        PinInputComponent agentPinComponent = (PinInputComponent) findViewById(2131363681);
        headerComponent = (ProfileWizardHeaderComponent) findViewById(2131363680);
     
        pinWebView = (WebView) findViewById(2131363692);

        formLayout = (LinearLayout) findViewById(2131363540);
        errorLayout = (LinearLayout) findViewById(2131363687);

        errorText = (TextView) findViewById(2131363848);
        retryButton = (Button) findViewById(2131363850);
        
        // Without extras, title and json stay null, and the header then shows its default string.
        if (getIntent().getExtras() != null) {
            this.title = this.getIntent().getStringExtra("title");
            this.json = this.getIntent().getStringExtra("json");
            this.transactionJson = this.json;
            Action action = (Action) this.getIntent().getExtras().get("act");
            String network = this.getIntent().getStringExtra("network");
            String phoneNumber = this.getIntent().getStringExtra("phoneNumber");
            String recipient = this.getIntent().getStringExtra("recipient");
        }

        headerComponent.setTitle(title == null ? getString(2132017839) : title);
        this.progressDialog = this.pinTracker;

        // Called last, after the views are found and json is read, because it uses both.
        showPinWebView();
    }

    public final void showPinWebView() {
        timber.log.Timber.d("ZenrorexSequence: %s.showPinWebView()", logTag);

        formLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
        pinWebView.setVisibility(View.VISIBLE);

        timber.log.Timber.d("ZenrorexSequence: %s.setUpPinWebView()", logTag);

        // JavaScript and the client are set before the request is observed, so both are in place
        // whatever the response triggers.
        pinWebView.getSettings().setJavaScriptEnabled(true);
        pinWebView.setWebViewClient(new PaymentWebViewClient(this));
        // Turns the JSON received in the Intent back into an entity for requestPinPage.
        AfrimoneyTransactionEntity pinEntity = (AfrimoneyTransactionEntity) new Gson()
                .fromJson(this.json, AfrimoneyTransactionEntity.class);
        LiveDataConverter.toLiveData(viewModel.repository.api.requestPinPage(pinEntity))
                .observe(this, new ResultCallback(0, this ));
    }
  
    public final void showError(String errorMessage) {
        formLayout.setVisibility(View.GONE);
        pinWebView.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);

        // A null message falls back to the default string.
        errorText.setText(errorMessage == null ? getString(2132017886) : errorMessage);

        // A new retry handler is bound every time the error panel shows.
        retryButton.setOnClickListener(new ViewClickListener(0, this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        finish();
    }

    public final void openStatus(StatusAct status, String header, String title, String message) {
        // The header goes under STATUS and the title under TITLE, together with MESSAGE and ACT.
        // Calling finish afterwards means going back from the status screen does not return here.
        Intent intent = new Intent(this, StatusActivity.class);
        intent.putExtra("STATUS", header);
        intent.putExtra("MESSAGE", message);
        intent.putExtra("TITLE", title);
        intent.putExtra("ACT", status);
        startActivity(intent);
        finish();

    }

    /** Same as openStatus (the PIN web page client's name): shows the transaction's outcome. */
    public final void showStatus(StatusAct status, String header, String title, String message) {
        openStatus(status, header, title, message);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Finishing on stop means the PIN page cannot be returned to once it is hidden.
        finish();
    }
}
