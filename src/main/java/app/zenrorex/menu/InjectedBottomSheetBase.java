package app.zenrorex.menu;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import checks.Preconditions;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zenrorex.zenrorex.ui.MoreBottomSheetFragment;

import contexts.ContextChecker;

import factories.ViewModelFactories;

import generated.ComponentSource;

import lifecycle.ViewModelFactory;

import managers.ComponentContextWrapper;
import managers.ComponentHolder;

public abstract class InjectedBottomSheetBase extends BottomSheetDialogFragment implements ComponentSource {
   public ComponentContextWrapper componentContext;
   public volatile ComponentHolder componentManager;
   public final Object componentLock = new Object();
   public boolean contextReady;
   public boolean injected = false;

   public InjectedBottomSheetBase() {
   }

   public InjectedBottomSheetBase(int contentLayoutId) {
      super(contentLayoutId);
   }

   public final void ensureComponentContext() {
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = new ComponentContextWrapper(context, this);
         this.contextReady = ContextChecker.isValid(super.getContext());
      }
   }

   @Override
   public final Context getContext() {
      if (super.getContext() == null && !this.contextReady) {
         return null;
      } else {
         this.ensureComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public final ViewModelFactory getDefaultViewModelProviderFactory() {
      return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object component() {
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = new ComponentHolder(this);
            }
         }
      }
      return this.componentManager.component();
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ComponentContextWrapper wrapper = this.componentContext;
      Preconditions.checkState(wrapper == null || ComponentHolder.unwrapContext(wrapper) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentContext();
      if (!this.injected) {
         this.injected = true;
         ((MoreBottomSheetCallback)this.component()).attach((MoreBottomSheetFragment)this);
      }

   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponentContext();
      if (!this.injected) {
         this.injected = true;
         ((MoreBottomSheetCallback)this.component()).attach((MoreBottomSheetFragment)this);
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
   }
}
