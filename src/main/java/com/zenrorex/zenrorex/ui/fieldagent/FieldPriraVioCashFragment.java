/*
 * Builds a cash-deposit form with an amount, a float account chosen from a dropdown, an optional
 * reference and an optional receipt path. onCreateView gets two view models from the activity's
 * store, so their state is shared with other screens of the same activity, then finds the form
 * views, connects the camera component, dropdown and submit button to their listeners, and
 * observes the field agent and the stored float accounts. submit validates the form, fills the
 * floatCash entity made in the constructor, saves it through the transactions view model, then
 * navigates to a status screen and, on success, schedules a sync. The lifecycle callbacks forward
 * pause, resume and destroy to the camera component.
 */
package com.zenrorex.zenrorex.ui.fieldagent;

import app.ui.handlers.LoginButtonClickListener;

import app.loan.sync.StringHelper;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.analytics.AnalyticsTracker;
import helpers.LoaderUtil;

import kotlin.jvm.JvmClassMappingKt;

import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.zenrorex.menu.ViewUpdateObserver;

import livedata.LiveDataConverter;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import android.text.TextUtils;

import app.event.AmountFormatter;
import app.fieldagent.support.DepositCashStatusDirections;
import capture.ReceiptCaptureCallback;
import currency.CurrencyHolder;
import mappers.ResultMapper;
import resource.Resource;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.schedulers.TransactionSyncWorker;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashDirection;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashType;
import com.zenrorex.zenrorex.ui.fieldagent.entity.StatusAct;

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
   /**
    * submit reads toAccountId from this entity, so it must be set on it beforehand; a second
    * submit refills the same instance rather than a new one.
    */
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
      ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
      CreationExtras extras = StringHelper.defaultCreationExtras(activity, viewModelStore, "store", defaultViewModelProviderFactory, "factory");
      ViewModelProvider provider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, extras);
      KClass modelClass = Reflection.getOrCreateKotlinClass(FieldAgentTransactionsViewModel.class);
      String canonicalName = modelClass.getQualifiedName();
      if (canonicalName == null) {
         throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
      }
      // Scoped to the activity's ViewModelStore, not the fragment's, so this is the same instance
      // any other fragment of the activity gets under the default key; local and anonymous classes
      // are rejected above because they have no qualified name.
      this.transactionsViewModel = (FieldAgentTransactionsViewModel)provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), JvmClassMappingKt.getJavaClass(modelClass));
      FragmentActivity activity1 = this.requireActivity();
      Intrinsics.checkNotNullParameter(activity1, "owner");
      ViewModelStore viewModelStore1 = activity1.getViewModelStore();
      ViewModelProvider.Factory defaultViewModelProviderFactory1 = activity1.getDefaultViewModelProviderFactory();
      CreationExtras extras1 = StringHelper.defaultCreationExtras(activity1, viewModelStore1, "store", defaultViewModelProviderFactory1, "factory");
      ViewModelProvider provider1 = new ViewModelProvider(viewModelStore1, defaultViewModelProviderFactory1, extras1);
      KClass modelClass1 = Reflection.getOrCreateKotlinClass(FieldAgentViewModel.class);
      String canonicalName1 = modelClass1.getQualifiedName();
      if (canonicalName1 == null) {
         throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
      }
      // Same activity-scoped lookup as above, this time for FieldAgentViewModel.
      this.fieldAgentViewModel = (FieldAgentViewModel)provider1.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName1), JvmClassMappingKt.getJavaClass(modelClass1));
      this.analyticsTracker.trackScreen("FA_DEPOSIT_CASH");
      // The NavController is looked up from the activity by view id, so the activity's layout must
      // hold that navigation host when this view is created, or the lookup throws.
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
      // Account rows from the DAO pass through ResultMapper before DepositCashLoadCallback sees
      // them; tying the observer to the view lifecycle stops updates once this view is destroyed.
      Transformations.map(model.syncRepository.floatAccountSource.dao.getAccounts(), new ResultMapper()).observe(this.getViewLifecycleOwner(), new DepositCashLoadCallback(this, false));
      this.submitButton.setOnClickListener(new LoginButtonClickListener(2, this));
      return view;
   }

   /**
    * Deposits the entered amount into the chosen float account (kind 2 of the submit button's listener): the
    * transaction is saved on the device and synced later, then the status screen shows the outcome.
    */
   public final void submit() {
      // Errors from an earlier attempt are cleared first, so only the failures of this attempt
      // show.
      amountLayout.setError(null);
      accountLayout.setError(null);
      String amount = amountInput.getText() == null ? "" : amountInput.getText().toString().trim();
      // isDigitsOnly is true for an empty string, so the isEmpty test is needed; "12.5", "-3" and
      // "1,000" fail the digit check, while "0" and "000" pass it but fail the > 0 test. The
      // checks run left to right, so parseDouble only ever sees a non-empty digit string.
      if (amount.isEmpty() || !TextUtils.isDigitsOnly(amount) || Double.parseDouble(amount) <= 0) {
         amountLayout.setError(getString(R.string.positive_number_form_value_required));
         return;
      }
      // The account check runs only after the amount passes, so at most one of the two errors
      // shows per attempt.
      if (floatCash.getToAccountId() == null || floatCash.getToAccountId().isEmpty()) {
         accountLayout.setError(getString(R.string.form_value_required));
         return;
      }
      // A blank reference yields an empty comments list rather than a list holding one empty
      // string.
      String reference = referenceInput.getText() == null ? "" : referenceInput.getText().toString().trim();
      // An amount of "250" is stored as 250.0; if fieldAgent is still null, both fieldAgent and
      // fromAccountId are stored as null.
      floatCash.setTransactionType(FloatCashType.DEPOSIT.toString())
            .setDirection(FloatCashDirection.OUT.toString())
            .setAmount(Double.parseDouble(amount))
            .setCurrency(((CurrencyHolder) transactionsViewModel.agentRepository.target).getCurrency())
            .setFieldAgent(fieldAgent)
            .setFromAccountId(fieldAgent == null ? null : fieldAgent.getUuid())
            .setComments(reference.isEmpty() ? new ArrayList<String>() : new ArrayList<>(Collections.singletonList(reference)))
            .setAttachments(receiptPath == null ? new ArrayList<Object>() : new ArrayList<Object>(Collections.singletonList(receiptPath)));
      // Each loading emission shows the loader and returns early; any other emission hides it and
      // ends in navigation to the status screen.
      transactionsViewModel.saveEntity(floatCash).observe(getViewLifecycleOwner(), result -> {
         Resource resource = (Resource) result;
         if (resource.loading) {
            loaderUtil.show(getString(R.string.button_done), false);
            return;
         }
         loaderUtil.hide();
         // An unset selectedAccount gives an empty name at the end of the success text.
         String account = selectedAccount == null ? "" : selectedAccount;
         // The success detail reads currency, a space, AmountFormatter's text for the amount, " ->
         // " and the account name; the failure detail uses the resource's message, or a generic
         // string when that is null.
         DepositCashStatusDirections status = resource.success
               ? new DepositCashStatusDirections(StatusAct.FA_DEPOSIT_CASH, getString(R.string.status_success), getString(R.string.button_done),
                     floatCash.getCurrency() + " " + AmountFormatter.format(floatCash.getAmount()) + " -> " + account)
               : new DepositCashStatusDirections(StatusAct.FA_DEPOSIT_CASH, getString(R.string.status_failed), getString(R.string.error_generic),
                     resource.getMessage() == null ? getString(R.string.request_failed_message) : resource.getMessage());
         navController.navigate(status);
         // Sync is scheduled only on success, after navigation has started.
         if (resource.success) {
            TransactionSyncWorker.scheduleSync(requireContext());
         }
      });
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // cameraComponent is assigned in onCreateView, so it is still null if no view was ever
      // created; each lifecycle forward checks for that.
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
         // Pause and resume are passed on so the component follows the fragment's visible
         // lifetime.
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
