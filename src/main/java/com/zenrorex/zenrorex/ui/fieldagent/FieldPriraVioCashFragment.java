package com.zenrorex.zenrorex.ui.fieldagent;

import app.ui.handlers.LoginButtonClickListener;

import ownerhelpers.CreationExtrasHelper;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.analytics.AnalyticsTracker;
import helpers.LoaderUtil;

import viewmodelhelpers.ViewModelFactoryHelper;

import viewmodelinternal.ViewModelProviderImpl;

import viewmodel.CreationExtras;

import app.zenrorex.menu.ViewUpdateObserver;

import capture.ReceiptCaptureCallback;

import mappers.ResultMapper;

import Z1.Y_2;

import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelStore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import app.fieldagent.support.DepositCashFragmentBase;
import app.fieldagent.support.DepositCashItemClickListener;
import app.fieldagent.support.DepositCashLoadCallback;
import app.fieldagent.support.FocusChangeHandler;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrorex.zenrorex.data.db.entity.FieldAgentEntity;
import com.zenrorex.zenrorex.data.viewmodel.FieldAgentViewModel;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatAccountEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldAgentTransactionsViewModel;
import com.zenrorex.zenrorex.ui.profile.ProfileCameraComponent;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import java.util.HashMap;
import java.util.List;

public class FieldPriraVioCashFragment extends DepositCashFragmentBase {
   public Button submitButton;
   public AnalyticsTracker analyticsTracker;
   public TextInputEditText amountInput;
   public TextInputEditText referenceInput;
   public TextInputLayout amountLayout;
   public TextInputLayout accountLayout;
   public ProfileCameraComponent cameraComponent;
   public NavController navController;
   public FieldAgentTransactionsViewModel transactionsViewModel;
   public FieldAgentViewModel fieldAgentViewModel;
   public MaterialAutoCompleteTextView accountDropdown;
   public List<FloatAccountEntity> floatAccounts;
   public final FloatCashEntity floatCash;
   public FieldAgentEntity fieldAgent;
   public LoaderUtil loaderUtil;
   public String selectedAccount;
   public String receiptPath;

   public FieldPriraVioCashFragment() {
      this.floatCash = new FloatCashEntity();
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(2131558573, container, false);
      FragmentActivity activity = this.requireActivity();
      Intrinsics.checkNotNullParameter(activity, "owner");
      ViewModelStore viewModelStore = activity.getViewModelStore();
      Y_2 defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
      CreationExtras extras = CreationExtrasHelper.defaultExtras(activity, viewModelStore, "store", defaultViewModelProviderFactory, "factory");
      ViewModelProviderImpl provider = ViewModelFactoryHelper.createProvider(extras, "defaultCreationExtras", viewModelStore, defaultViewModelProviderFactory, extras);
      ClassReference modelClass = Reflection.getOrCreateKotlinClass(FieldAgentTransactionsViewModel.class);
      String canonicalName = modelClass.getQualifiedName();
      if (canonicalName == null) {
         throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
      }
      this.transactionsViewModel = (FieldAgentTransactionsViewModel)provider.getViewModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
      FragmentActivity activity1 = this.requireActivity();
      Intrinsics.checkNotNullParameter(activity1, "owner");
      ViewModelStore viewModelStore1 = activity1.getViewModelStore();
      Y_2 defaultViewModelProviderFactory1 = activity1.getDefaultViewModelProviderFactory();
      CreationExtras extras1 = CreationExtrasHelper.defaultExtras(activity1, viewModelStore1, "store", defaultViewModelProviderFactory1, "factory");
      ViewModelProviderImpl provider1 = ViewModelFactoryHelper.createProvider(extras1, "defaultCreationExtras", viewModelStore1, defaultViewModelProviderFactory1, extras1);
      ClassReference modelClass1 = Reflection.getOrCreateKotlinClass(FieldAgentViewModel.class);
      String canonicalName1 = modelClass1.getQualifiedName();
      if (canonicalName1 == null) {
         throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
      }
      this.fieldAgentViewModel = (FieldAgentViewModel)provider1.getViewModel(modelClass1, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName1));
      this.analyticsTracker.trackScreen("FA_DEPOSIT_CASH");
      this.navController = Navigation.findNavController(this.requireActivity(), 2131362808);
      this.cameraComponent = (ProfileCameraComponent)view.findViewById(2131362711);
      this.amountLayout = (TextInputLayout)view.findViewById(2131362706);
      this.amountInput = (TextInputEditText)view.findViewById(2131362705);
      TextInputLayout referenceLayout = (TextInputLayout)view.findViewById(2131362710);
      this.referenceInput = (TextInputEditText)view.findViewById(2131362709);
      this.accountLayout = (TextInputLayout)view.findViewById(2131362708);
      this.accountDropdown = (MaterialAutoCompleteTextView)view.findViewById(2131362707);
      this.submitButton = (Button)view.findViewById(2131362712);
      this.cameraComponent.attach(this.requireContext(), this);
      this.cameraComponent.setCaptureTarget("local_deposit_receipt", ".jpg", new ReceiptCaptureCallback(3, this));
      this.accountDropdown.setOnFocusChangeListener(new FocusChangeHandler(1, this));
      this.accountDropdown.setOnItemClickListener(new DepositCashItemClickListener(this));
      this.fieldAgentViewModel.getFieldAgent().observe(this.getViewLifecycleOwner(), new ViewUpdateObserver(1, this));
      FieldAgentTransactionsViewModel model = this.transactionsViewModel;
      new HashMap<>();
      Transformations.a(model.repository.database.accountDao.observeAll(), new ResultMapper()).observe(this.getViewLifecycleOwner(), new DepositCashLoadCallback(this, false));
      this.submitButton.setOnClickListener(new LoginButtonClickListener(2, this));
      return view;
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      ProfileCameraComponent component = this.cameraComponent;
      if (component != null) {
         component.release();
      }

   }

   @Override
   public final void onPause() {
      super.onPause();
      ProfileCameraComponent component = this.cameraComponent;
      if (component != null) {
         component.pause();
      }

   }

   @Override
   public final void onResume() {
      super.onResume();
      ProfileCameraComponent component = this.cameraComponent;
      if (component != null) {
         component.resume();
      }

   }
}
