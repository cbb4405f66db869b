package app.customerreg.wizard;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegEcowasIdBackStepFragment;

import component.ComponentSource;
import contextcheck.ContextChecker;
import factories.ViewModelFactories;
import managers.ComponentContextWrapper;
import managers.ComponentHolder;
import preconditions.Preconditions;
import viewmodel.ViewModelFactory;

public abstract class EcowasIdBackStepFragmentBase extends androidx.fragment.app.n_2 implements ComponentSource {
   public final Object componentLock;
   public volatile ComponentHolder componentManager;
   public ComponentContextWrapper contextWrapper;
   public boolean hasBaseContext;
   public boolean injected;

   public EcowasIdBackStepFragmentBase() {
      this.componentLock = new Object();
      this.injected = false;
   }

   public EcowasIdBackStepFragmentBase(int contentLayoutId) {
      super(contentLayoutId);
      this.componentLock = new Object();
      this.injected = false;
   }

   public final void initContextWrapper() {
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = new ComponentContextWrapper(context, this);
         this.hasBaseContext = ContextChecker.check(super.getContext());
      }

   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ComponentContextWrapper wrapper = this.contextWrapper;
      boolean sameActivity = true;
      if (wrapper != null) {
         sameActivity = true;
         if (ComponentHolder.findActivity(wrapper) != activity) {
            sameActivity = false;
         }
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((EcowasIdBackStepNavigator)this.generatedComponent()).navigateToEcowasIdBackStep((GmAfrimoneyCustomerRegEcowasIdBackStepFragment)this);
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((EcowasIdBackStepNavigator)this.generatedComponent()).navigateToEcowasIdBackStep((GmAfrimoneyCustomerRegEcowasIdBackStepFragment)this);
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
   }

   @Override
   public final ViewModelFactory getDefaultViewModelProviderFactory() {
      return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
   }

   // Lazily creates the component manager, double-checked under the lock.
   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = new ComponentHolder(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      if (super.getContext() == null && !this.hasBaseContext) {
         return null;
      } else {
         this.initContextWrapper();
         return this.contextWrapper;
      }
   }
}
