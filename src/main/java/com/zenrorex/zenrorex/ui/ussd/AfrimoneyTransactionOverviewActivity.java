/*
 * Builds a confirmation screen for a mobile-money request. onCreate gets the view model, copies
 * the request fields out of the launching Intent, looks up the views and then calls submitAction.
 * submitAction sends the request that matches the action's ordinal and observes the reply with an
 * ActionObserverDispatcher. onTransactionResult takes a Resource: it toggles the progress bar,
 * adds one label/value row per overview entry, and stores the entity, extended with location and
 * device details, as JSON in transactionJson. showLoading and showError switch between the
 * progress, content and error panels.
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

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zenrorex.zenrorex.data.db.entity.AfrimoneyTransactionEntity;
import com.zenrorex.zenrorex.data.db.entity.LabelValueEntity;
import com.zenrorex.zenrorex.data.viewmodel.AfrimoneyTransactionViewModel;
import com.zenrorex.zenrorex.ui.profile.ProfileWizardHeaderComponent;

import resource.Resource;

import app.event.AmountFormatter;

import livedata.LiveDataConverter;

import app.location.LocationProvider;

import app.ui.callbacks.ActionObserverDispatcher;
import app.ui.callbacks.ClickHandler2;
import app.ui.callbacks.NavigationClickListener;
import app.ui.callbacks.TransactionOverviewBaseActivity;

import app.util.AppUtils;

import viewmodel.ViewModelFactoryHelper;

import java.util.HashMap;
import java.util.UUID;

import javax.inject.Inject;

public class AfrimoneyTransactionOverviewActivity extends TransactionOverviewBaseActivity {
    
    /**
     * Assigned in onCreate before submitAction runs, because submitAction reads its formatter for
     * the currency and its repository API for every request.
     */
    public AfrimoneyTransactionViewModel viewModel;
    
    /**
     * Request details copied from the launching Intent in onCreate. An extra that was not supplied
     * stays null and is passed on as it is.
     */
    public String network;
    /**
     * Chooses which request submitAction sends, so it must be present when onCreate reaches
     * submitAction.
     */
    public Action action;
    public String amount;
    public String phoneNumber;
    public String bundleId;
    public String wallet;
    /**
     * When non-null, a transfer (ordinal 3) goes through transferWithPasscode instead of
     * transferToWallet.
     */
    public String passcode;

    /**
     * These customer fields are read only by the registration request (ordinal 20).
     */
    public String firstName;
    public String lastName;
    public String gender;
    public String idNumber;
    public String birthday;
    /**
     * Injected. It is read once for each loaded result to fill the location extra.
     */
    @Inject
    public LocationProvider locationProvider;
    public LinearLayout contentLayout;
    public LinearLayout errorLayout;
    /**
     * Optional. It is added to the ordinal 8 parameter map only when non-null.
     */
    public String sender;
   
    /**
     * Set by submitAction for each supported action and then shown in the header by onCreate. It
     * stays null for an unsupported action.
     */
    public String title;
    /**
     * Set by onTransactionResult: the loaded entity plus location, app version, Android version
     * and device id extras, serialised with Gson.
     */
    public String transactionJson;
    public Button confirmButton;
    public ProfileWizardHeaderComponent headerComponent;
    public LinearLayout overviewLayout;
    public ProgressBar progressBar;
    public TextView retryView;
    public TextView errorText;

    // Renders the overview rows of a loaded transaction and keeps it, with device details, as JSON.
    public static void onTransactionResult(AfrimoneyTransactionOverviewActivity activity, Resource resource) {
        // While loading, only the progress bar shows. Every other state hides it before the data
        // is checked.
        if (resource.loading) {
            activity.showLoading(true);
        } else {
            activity.showLoading(false);
            Object data = resource.data;
            if (data != null) {
                try {
                    AfrimoneyTransactionEntity entity = (AfrimoneyTransactionEntity) data;
                    // The list is cleared first so that a repeated result replaces the rows
                    // instead of adding to them.
                    activity.overviewLayout.removeAllViews();
                    for (LabelValueEntity item : entity.getOverview()) {
                        View row = activity.getLayoutInflater()
                                .inflate(2131558474, (ViewGroup) activity.overviewLayout.getRootView(), false);
                        TextView labelText = (TextView) row.findViewById(2131363629);
                        TextView valueText = (TextView) row.findViewById(2131363617);
                        // A label containing "commission" in any case has its value parsed and
                        // formatted as an amount. For example, "Agent Commission" with "1500"
                        // shows AmountFormatter.format(1500.0). A non-numeric value throws
                        // NumberFormatException, which the catch turns into the error panel.
                        if (item.getLabel().toLowerCase().contains("commission")) {
                            labelText.setText(item.getLabel());
                            valueText.setText(AmountFormatter.format(Double.parseDouble(item.getValue())));
                        } else {
                            labelText.setText(item.getLabel());
                            valueText.setText(item.getValue());
                        }
                        activity.overviewLayout.addView(row);
                    }
                    // The addExtra calls are chained, so Gson serialises whatever the last call
                    // returns. The Android version is joined as RELEASE::SDK_INT, for example
                    // "13::33".
                    activity.transactionJson = new Gson()
                            .toJson(entity.addExtra("location", activity.locationProvider.getLocation())
                            .addExtra("appVersion", "1.1.9")
                            .addExtra("androidVersion", Build.VERSION.RELEASE + "::" + Build.VERSION.SDK_INT)
                            .addExtra("deviceId",
                            Settings.Secure.getString(activity.getContentResolver(), "android_id")));
                } catch (Exception e) {
                    timber.log.Timber.e(e);
                    activity.showError(e.getMessage());
                }
            } else {
                // A finished resource without data shows its own message, or the default text when
                // that is null.
                activity.showError(resource.getMessage());
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Builds a ViewModelProvider over this activity's store and default factory. The key is
        // the default prefix plus the class's qualified name, so a recreated activity gets back
        // the same instance from its ViewModelStore.
        ViewModelStore viewModelStore = this.getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.getDefaultViewModelProviderFactory();
        androidx.lifecycle.viewmodel.CreationExtras extras = this.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(viewModelStore, "store");
        Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory, "factory");
        ViewModelProvider provider = new ViewModelProvider(viewModelStore,
                defaultViewModelProviderFactory, extras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(AfrimoneyTransactionViewModel.class);
        String canonicalName = modelClass.getQualifiedName();
        // getQualifiedName returns null for local and anonymous classes, which cannot form a key.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        this.viewModel = (AfrimoneyTransactionViewModel) provider
                .get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), JvmClassMappingKt.getJavaClass(modelClass));

        Intent intent = getIntent();
        this.network = ((String) AppUtils.getIntentExtra(intent, "network"));
        this.action = ((Action) AppUtils.getIntentExtra(intent, "act"));
        this.amount = ((String) AppUtils.getIntentExtra(intent, "amount"));
        this.phoneNumber = ((String) AppUtils.getIntentExtra(intent, "phoneNumber"));
        this.bundleId = ((String) AppUtils.getIntentExtra(intent, "bundleId"));
        this.wallet = ((String) AppUtils.getIntentExtra(intent, "wallet"));
        this.passcode = ((String) AppUtils.getIntentExtra(intent, "passcode"));
        this.firstName = ((String) AppUtils.getIntentExtra(intent, "firstName"));
        this.lastName = ((String) AppUtils.getIntentExtra(intent, "lastName"));
        this.gender = ((String) AppUtils.getIntentExtra(intent, "gender"));
        this.idNumber = ((String) AppUtils.getIntentExtra(intent, "idNumber"));
        this.birthday = ((String) AppUtils.getIntentExtra(intent, "birthday"));
        this.sender = ((String) AppUtils.getIntentExtra(intent, "sender"));

        // The views are looked up before submitAction because its unsupported-action branch calls
        // showError, which uses them.
        setContentView(2131558428);
        confirmButton = ((Button) findViewById(2131363627));
        headerComponent = ((ProfileWizardHeaderComponent) findViewById(2131363629));
        progressBar = ((ProgressBar) findViewById(2131363621));
        contentLayout = ((LinearLayout) findViewById(2131363616));
        errorLayout = ((LinearLayout) findViewById(2131363620));
        retryView = ((TextView) findViewById(2131363623));
        overviewLayout = ((LinearLayout) findViewById(2131363619));
        errorText = ((TextView) findViewById(2131362598));


        // This must run before setTitle below, because submitAction is what assigns title.
        submitAction(action);

        headerComponent.setTitle(title);
        confirmButton.setOnClickListener(new NavigationClickListener(0, this));
    }




    /**
     * Both states hide the error panel. Passing false reveals the content panel with whatever rows
     * it already holds.
     */
    public final void showLoading(boolean show) {
        if (show) {
            progressBar.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
            errorLayout.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
            errorLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A new retry handler is bound every time the error panel is shown.
     */
    public final void showError(String errorMsg) {
        progressBar.setVisibility(View.GONE);
        contentLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);

        errorText.setText(errorMsg == null ? getString(2132018488) : errorMsg);

        retryView.setOnClickListener(new ClickHandler2(0, this));
    }

    // Each supported action, picked by its ordinal, sends its own request.
    public final void submitAction(Action action) {
        // Each submission gets a fresh random UUID as its offline id. Ordinal 8 sends it as the
        // reference, and the bundle purchase passes it first.
        String offlineId = UUID.randomUUID().toString();
        String currency = viewModel.formatter.getCurrency();
        // Filled only by the ordinal 8 branch.
        HashMap<String, String> params = new HashMap<>();
        // Ordinals with no case here, such as 0 or 2, reach the default branch. It shows
        // "Unsupported Action" and sends nothing.
        switch (action.ordinal()) {
            case 1:
                title = getString(2132017706);
                LiveDataConverter.toLiveData(viewModel.repository.api.submitTransaction(currency, amount,
                        action.toString(), phoneNumber, offlineId)).observe(this, new ActionObserverDispatcher(0, this));
            break;
            case 6:
                title = getString(2132018896);
                LiveDataConverter.toLiveData(viewModel.repository.api.submitPayment(currency
                        , amount, action.toString(), phoneNumber, offlineId)).observe(this, new ActionObserverDispatcher(0, this));
            break;
            case 3:
                title = getString(2132017721);
                // Without a passcode the transfer goes to the wallet extra. With one, the wallet
                // is not sent.
                if(passcode == null){
                    LiveDataConverter.toLiveData(viewModel.repository.api.transferToWallet(currency, amount,
                            action.toString(), phoneNumber, wallet, offlineId)).observe(this, new ActionObserverDispatcher(0, this));
                }else{
                    LiveDataConverter.toLiveData(viewModel.repository.api.transferWithPasscode(currency, amount,
                            action.toString(), phoneNumber, passcode, offlineId)).observe(this, new ActionObserverDispatcher(0, this));
                }
            break;
            case 20:
                title = getString(2132017720);
                LiveDataConverter.toLiveData(viewModel.repository.api.registerCustomer(firstName, lastName, gender,
                        phoneNumber, idNumber, birthday, offlineId)).observe(this, new ActionObserverDispatcher(0, this));
            break;
            case 8:
                title = getString(2132017934);
                // HashMap accepts null values, so a missing amount or phone number extra is put in
                // as null.
                params.put("currency", currency);
                params.put("amount", amount);
                params.put("recipient", phoneNumber);
                params.put("reference", offlineId);
                if (sender != null) {
                    params.put("sender", sender);
                }

                LiveDataConverter.toLiveData(viewModel.repository.api.submitWithParams(params))
                        .observe(this, new ActionObserverDispatcher(0, this));
            break;
            case 28:
                title = getString(2132018900);
                // The argument order here differs from the other calls: the offline id comes
                // first, and the bundle id comes before the phone number.
                LiveDataConverter.toLiveData(viewModel.repository.api.purchaseBundle(offlineId, currency, amount,
                        action.toString(), bundleId, phoneNumber)).observe(this, new ActionObserverDispatcher(0, this));
            break;
            default:
                showError("Unsupported Action");
            break;
        }
    }

}
