/*
 * Runs the PIN change screen. onCreate records a navigation event, gets
 * AfrimoneyChangePinViewModel and looks up the PIN input, message, success, retry, error and
 * loading views. The proceed button goes to a ClickActionListener holding the view model, and the
 * retry text goes to a ClickListener holding this activity. PIN entry goes to a PinChangeHandler
 * holding both. The view model's state LiveData drives a ChangePinStatusCallback that is given
 * every view that changes between states.
 */
package com.zenrorex.zenrorex.ui.ussd;

import kotlin.jvm.JvmClassMappingKt;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.analytics.AnalyticsTracker;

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
    /** Read by ChangePinStatusCallback (no status step chosen yet). */
    public static final int defaultValue = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558436);
        analytics.track("NAVIGATE_TO_CHANGE_PIN_PAGE");

        // Keyed ViewModelProvider lookup, so the view model and its state survive recreation of
        // the activity.
        ViewModelStore viewModelStore = this.getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.getDefaultViewModelProviderFactory();
        androidx.lifecycle.viewmodel.CreationExtras extras = this.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(viewModelStore, "store");
        Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory, "factory");
        ViewModelProvider provider = new ViewModelProvider(viewModelStore,
                defaultViewModelProviderFactory, extras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(AfrimoneyChangePinViewModel.class);
        String canonicalName = modelClass.getQualifiedName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }

        AfrimoneyChangePinViewModel viewModel = (AfrimoneyChangePinViewModel) provider
                .get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), JvmClassMappingKt.getJavaClass(modelClass));
        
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
        // Assigned straight to the component's field, which replaces any handler set before.
        pinInput.pinHandler = new PinChangeHandler(this, viewModel);        
        // Observed with this activity as owner, so state changes arrive only while it is started
        // and stop when it is destroyed.
        viewModel.state.observe(this, new ChangePinStatusCallback(this, pinInput, textView, errorLayout,success, loadingOverlay, retryView, errorTextView));  
    }

}
