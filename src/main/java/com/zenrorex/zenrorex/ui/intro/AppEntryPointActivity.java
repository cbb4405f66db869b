/*
 * Entry screen opened after the permission wizard. onCreate resolves AppEntryPointViewModel,
 * starts ImageSaver, logs the screen and binds the status views. It then loads the remote profile
 * through a MeRemoteResource backed by the view model's MeRepository and feeds the result to an
 * observer bound to this activity. Next it resolves AuthStateChangeViewModel from the same store
 * and observes authState with a StateObserver that also receives this activity. The view fields
 * are assigned before either observer is registered, and pin survives recreation through the
 * saved-state bundle.
 */
package com.zenrorex.zenrorex.ui.intro;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.jvm.JvmClassMappingKt;



import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.viewmodel.AppEntryPointViewModel;
import com.zenrorex.zenrorex.data.viewmodel.AuthStateChangeViewModel;

import app.auth.LogoutEvents;

import app.analytics.AnalyticsTracker;

import logging.Logger;

import observers.StateObserver;

import app.onboarding.AppEntryPointBaseActivity;

import app.data.sync.SessionRepository;

import storage.ImageSaver;

public class AppEntryPointActivity extends AppEntryPointBaseActivity {
  public static final int FLAG_NONE = 0;
  public String pin;

  public LinearLayout contentLayout;
  public ProgressBar progressBar;
  public TextView statusText;
  public Button retryButton;
  public LogoutEvents session;
  /**
   * Dereferenced in onCreate, so it must be assigned before onCreate runs.
   */
  public AnalyticsTracker analytics;
  public AuthStateChangeViewModel authViewModel;
  /**
   * Assigned in onCreate; its meRepository is the source for the profile load.
   */
  public AppEntryPointViewModel viewModel;
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131558432);

    // Resolves the view model from this activity's store under the default key
    ViewModelStore viewModelStore = getViewModelStore();
    ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
    CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
    ViewModelProvider provider = new ViewModelProvider(viewModelStore,
        defaultViewModelProviderFactory, defaultViewModelCreationExtras);
    KClass modelClass = Reflection.getOrCreateKotlinClass(AppEntryPointViewModel.class);
    String qualifiedName = modelClass.getQualifiedName();
    // The key below is built from this name, so a class without a qualified name cannot be stored.
    if (qualifiedName == null) {
      throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }
    // The key is the default prefix joined to the qualified class name, so repeated lookups in
    // this store return the same instance.
    viewModel = (AppEntryPointViewModel) provider.get(
        "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), JvmClassMappingKt.getJavaClass(modelClass));

    // Set up before the profile load and the observers start.
    ImageSaver.init(this);
    analytics.logScreen("APP_ENTRY_POINT_ACTIVITY");

    // Bound before any observer is attached, so the fields are set by the time results are
    // delivered.
    progressBar = findViewById(R.id.progressBar);
    contentLayout = findViewById(R.id.content_layout);
    statusText = findViewById(R.id.statusText);
    retryButton = findViewById(R.id.retryButton);
    pin = getIntent().getStringExtra("pin");

    // Fetches the remote profile and saves it locally
    SessionRepository meRepository = viewModel.entryRepository;
    Logger.d("AcmecoSequence MeRepository.getMeRemoteAndSaveToLocal()");
    // A new resource is built on every onCreate. Its live data is tied to this activity, and
    // results go to the observer created with this activity.
    meRepository.getMeEntityRemote().observe(this, new StateObserver(3, this));

    // The store, factory and extras match the first lookup; only the class and the key differ, so
    // each view model type has its own entry.
    ViewModelStore authViewModelStore = getViewModelStore();
    ViewModelProvider.Factory authViewModelProviderFactory = getDefaultViewModelProviderFactory();
    CreationExtras authViewModelCreationExtras = getDefaultViewModelCreationExtras();
    ViewModelProvider authProvider = new ViewModelProvider(authViewModelStore,
        authViewModelProviderFactory, authViewModelCreationExtras);
    KClass authModelClass = Reflection.getOrCreateKotlinClass(AuthStateChangeViewModel.class);
    String authQualifiedName = authModelClass.getQualifiedName();
    if (authQualifiedName == null) {
      throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }
    authViewModel = (AuthStateChangeViewModel) authProvider.get(
        "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(authQualifiedName), JvmClassMappingKt.getJavaClass(authModelClass));
    // Attached last, once both view models and all view fields are in place.
    authViewModel.authState.observe(this, new StateObserver(4, this));
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    outState.putString("pin", pin);
    super.onSaveInstanceState(outState);
  }

  @Override
  public final void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    // Runs after onCreate, so the saved pin replaces the value read from the intent.
    pin = savedInstanceState.getString("pin");
  }
}
