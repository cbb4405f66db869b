/*
 * Shows a searchable, sortable customer list for a field agent. onViewCreated gets a
 * fragment-scoped CustomerActivationViewModel, seeds the "oo" filter, wires the list adapter, sort
 * button and search box, and sets the sort icon. onResume then calls fetchActivations, which asks
 * the view model to search with its current filters and observes the result for the view's
 * lifetime. Edits in the search box go through scheduleSearch, which rewrites the "query" filter
 * and posts refreshTask on a main-thread Handler after cancelling any post still pending. The
 * filter map held by the view model is the state all these methods share.
 */
package com.zenrorex.zenrorex.ui.fieldagent;

import app.ui.callbacks.ViewActionListener;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.JvmClassMappingKt;

import app.analytics.AnalyticsTracker;

import logging.Logger;

import androidx.lifecycle.ViewModelProvider;


import androidx.lifecycle.ViewModelStore;

import androidx.lifecycle.viewmodel.CreationExtras;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ViewStateObserver;

import app.fieldagent.support.CustomersFragmentBase;
import app.fieldagent.support.CustomersSearchEditorListener;
import app.fieldagent.support.FieldAgentRefreshTask;

import app.fieldagent.adapter.CustomerAdapter;

import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.CustomerActivationViewModel;

public class FieldAgentCustomersFragment extends CustomersFragmentBase {
   public CustomerActivationViewModel viewModel;
   /**
    * Created once for the fragment's life, so removeCallbacks in scheduleSearch can match and
    * cancel the same Runnable it posted before.
    */
   public final FieldAgentRefreshTask refreshTask;
   public Handler handler;
   public ProgressBar progressBar;
   public TextView searchInput;
   public TextView sortButton;
   public CustomerAdapter adapter;
   public AnalyticsTracker analyticsTracker;

   public FieldAgentCustomersFragment() {
      this.refreshTask = new FieldAgentRefreshTask(0, this);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(2131558572, container, false);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Bound to the main looper, so refreshTask runs on the UI thread whichever thread posts it;
      // scheduleSearch needs this handler to exist before any text edit arrives.
      this.handler = new Handler(Looper.getMainLooper());
   }

   @Override
   public final void onResume() {
      super.onResume();
      // onResume comes after onViewCreated, so viewModel is already set here, and each resume runs
      // a fresh search with the filters as they stand.
      this.fetchActivations();
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      ViewModelStore viewModelStore = this.getViewModelStore();
      ViewModelProvider.Factory defaultViewModelProviderFactory = this.getDefaultViewModelProviderFactory();
      CreationExtras defaultViewModelCreationExtras = this.getDefaultViewModelCreationExtras();
      Intrinsics.checkNotNullParameter(viewModelStore, "store");
      Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory, "factory");
      ViewModelProvider provider = new ViewModelProvider(viewModelStore,
            defaultViewModelProviderFactory, defaultViewModelCreationExtras);
      KClass modelClass = Reflection.getOrCreateKotlinClass(CustomerActivationViewModel.class);
      String canonicalName = modelClass.getQualifiedName();
      if (canonicalName == null) {
         throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
      }
      // The key matches the default key that ViewModelProvider.get(Class) builds, so any other
      // default lookup in this fragment's store returns the same instance; local and anonymous
      // classes have no qualified name and are rejected just above.
      this.viewModel = (CustomerActivationViewModel)provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), JvmClassMappingKt.getJavaClass(modelClass));
      this.searchInput = (TextView)view.findViewById(2131363942);
      this.sortButton = (TextView)view.findViewById(2131363395);
      this.progressBar = (ProgressBar)view.findViewById(2131363709);
      // Resets the "oo" filter on every view creation, before updateSortIcon reads it at the end
      // of this method; "c.lastActiveAt" has no leading "-", so the first icon shown is the
      // else-branch one.
      this.applyFilter("oo", "c.lastActiveAt");
      RecyclerView recyclerView = (RecyclerView)view.findViewById(2131363840);
      CustomerAdapter customerAdapter = new CustomerAdapter(this);
      this.adapter = customerAdapter;
      recyclerView.setAdapter(customerAdapter);
      this.sortButton.setOnClickListener(new ViewActionListener(3, this));
      this.adapter = new CustomerAdapter(this);
      recyclerView.setAdapter(this.adapter);
      this.searchInput.addTextChangedListener(new TextWatcher() {
         @Override
         public final void afterTextChanged(Editable editable) {
            // Runs on every edit with delayed set to true, so each keystroke restarts the 2000 ms
            // wait.
            FieldAgentCustomersFragment.this.scheduleSearch(true);
         }

         @Override
         public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
         }

         @Override
         public final void onTextChanged(CharSequence text, int start, int before, int count) {
         }
      });
      this.searchInput.setOnEditorActionListener(new CustomersSearchEditorListener(this));
      this.updateSortIcon();
      this.analyticsTracker.trackScreen("FA_CUSTOMERS_FRAGMENT");
   }

   public final void fetchActivations() {
      // Reads viewModel before the guard below, so this must not run before onViewCreated has
      // assigned it.
      Logger.log(">>> Getting activations. Query: %s", this.viewModel.getFilters().get("query"));
      // getViewLifecycleOwner is only usable while the fragment has a view, so a call without the
      // guard after the view is gone would throw.
      if (this.getActivity() != null && this.getView() != null) {
         CustomerActivationViewModel model = this.viewModel;
         model.searchCustomers(model.getFilters()).observe(this.getViewLifecycleOwner(), new ViewStateObserver(1, this));
      }

   }

   public final void scheduleSearch(boolean delayed) {
      this.progressBar.setVisibility(View.VISIBLE);
      String query = this.searchInput.getText().toString();
      // Whitespace-only input such as "   " has trimmed length 0 and drops the key, while "ann"
      // becomes "contains:ann"; the untrimmed text is stored, so " ann" gives "contains: ann".
      if (TextUtils.getTrimmedLength(query) > 0) {
         this.applyFilter("query", "contains:" + query);
      } else {
         this.viewModel.getFilters().remove("query");
      }

      // Typing waits before refreshing; an explicit search refreshes at once.
      this.handler.removeCallbacks(this.refreshTask);
      // Because the pending post was removed first, at most one refresh waits: edits at 0, 500 and
      // 900 ms lead to a single run at 2900 ms.
      if (delayed) {
         this.handler.postDelayed(this.refreshTask, 2000L);
      } else {
         this.handler.post(this.refreshTask);
      }

   }

   public final void applyFilter(String key, String value) {
      // Null or blank values reach setFilter as null rather than as the text itself.
      if (value == null || value.trim().isEmpty()) {
         this.viewModel.setFilter(key, (String)null);
      } else {
         this.viewModel.setFilter(key, value);
      }

   }

   public final void updateSortIcon() {
      // A missing "oo" entry yields null and falls to the else branch.
      String order = (String)this.viewModel.getFilters().get("oo");
      int iconRes;
      // The icon depends on whether the order value starts with "-".
      if (order != null && order.startsWith("-")) {
         iconRes = 2131230879;
      } else {
         iconRes = 2131230878;
      }

      // Only the end slot gets a drawable; the zeros leave start, top and bottom empty.
      this.sortButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, iconRes, 0);
   }
}
