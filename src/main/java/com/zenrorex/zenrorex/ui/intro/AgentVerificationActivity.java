/*
 * Shows the agent verification screen. onCreate inflates the layout, reads the PIN from the
 * launching intent, gets an AgentVerificationViewModel from this activity's ViewModel store, wires
 * the submit button to it, starts the agent fetch and observes agentResult through
 * AgentVerificationObserver. That observer receives the error, spinner and loading views it
 * switches between. The pin field survives recreation through the saved-state bundle, under the
 * same "pin" key used for the intent extra. analytics is dereferenced at the end of onCreate, so
 * it must already be assigned by then.
 */
package com.zenrorex.zenrorex.ui.intro;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.jvm.JvmClassMappingKt;



import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.material.button.MaterialButton;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.viewmodel.AgentVerificationViewModel;

import app.analytics.AnalyticsTracker;

import app.ui.handlers.LoginButtonClickListener;

import logging.Logger;

import app.onboarding.AuthHiltBaseActivity;
import app.onboarding.AgentVerificationObserver;

public class AgentVerificationActivity extends AuthHiltBaseActivity {

  public static final int FLAG_NONE = 0;

  /**
   * NEW_TASK together with CLEAR_TASK makes this activity the root of a fresh task and removes
   * whatever that task held, so Back cannot return to earlier screens. No "pin" extra is added
   * here.
   */
  public static Intent createIntent(Context context) {
    Intent intent = new Intent(context, AgentVerificationActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    return intent;
  }

  public String pin;

  public AnalyticsTracker analytics;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131558431);

    // Null when the intent has no "pin" extra, which is always the case for intents built by
    // createIntent.
    pin = getIntent().getStringExtra("pin");

    MaterialButton submitButton = findViewById(R.id.submitButton);
    LinearLayoutCompat errorLayout = findViewById(R.id.errorLayout);
    TextView errorText = findViewById(R.id.errorText);
    FrameLayout loadingLayout = findViewById(R.id.loadingLayout);
    ProgressBar loadingSpinner = findViewById(R.id.loadingSpinner);

    // Resolves the view model from this activity's store under the default key
    ViewModelStore viewModelStore = getViewModelStore();
    ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
    CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
    // The provider is built from this activity's store, factory and extras, so the view model
    // belongs to this activity's store rather than to a new one.
    ViewModelProvider provider = new ViewModelProvider(viewModelStore,
        defaultViewModelProviderFactory, defaultViewModelCreationExtras);
    KClass modelClass = Reflection.getOrCreateKotlinClass(AgentVerificationViewModel.class);
    String qualifiedName = modelClass.getQualifiedName();
    // The lookup key is built from this name, so a class without a qualified name is rejected
    // before any lookup happens.
    if (qualifiedName == null) {
      throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }
    // The key is the fixed default-key prefix joined to the class name, so every lookup for the
    // same class in this store yields the same entry.
    AgentVerificationViewModel viewModel = (AgentVerificationViewModel) provider.get(
        "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), JvmClassMappingKt.getJavaClass(modelClass));

    // The button and the observer attached below share this one view model instance.
    submitButton.setOnClickListener(new LoginButtonClickListener(5, viewModel));
    // Called on every onCreate, so a recreated activity fetches the agent again.
    viewModel.fetchAgentEntity2();
    Logger.d("AcmecoSequence: KYC.Sequence: getAgentEntity()");

    // The observer gets this activity and the views so it can switch between the error, spinner
    // and loading layouts as results arrive.
    viewModel.agentResult.observe(this, new AgentVerificationObserver(this, errorLayout, loadingSpinner, loadingLayout, errorText, viewModel));

    analytics.logScreen("AGENT_VERIFICATION_FRAGMENT");
  }

  @Override
  public final void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    // onRestoreInstanceState runs after onCreate, so the saved value replaces the one just read
    // from the intent.
    pin = savedInstanceState.getString("pin");
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    // Stored under the key that onRestoreInstanceState reads; a null pin is saved as null.
    outState.putString("pin", pin);
    super.onSaveInstanceState(outState);
  }
}
