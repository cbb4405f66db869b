/*
 * Connects a fragment subclass to a Hilt fragment component. The first attach wraps the host
 * context, lazily builds the component through a FragmentComponentManager and hands this fragment
 * to the component's navigateToIdDetails once. After that, getContext, the layout inflater and the
 * default view-model factory all expose component-aware versions. Attaching again to a different
 * activity fails a state check.
 */
package app.customerreg.wizard;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegIdDetailsStepFragment;

import android.content.ContextWrapper;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class IdDetailsStepFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
   public final Object componentLock;
   public volatile FragmentComponentManager componentManager;
   public ContextWrapper contextWrapper;
   /**
    * Copied from the library flag when the wrapper is first built; while true, getContext keeps
    * returning the wrapper after the base context goes null.
    */
   public boolean hasBaseContext;
   /**
    * Never reset, so the component call below runs at most once for the life of the instance.
    */
   public boolean injected;

   public IdDetailsStepFragmentBase() {
      this.componentLock = new Object();
      this.injected = false;
   }

   public IdDetailsStepFragmentBase(int contentLayoutId) {
      super(contentLayoutId);
      this.componentLock = new Object();
      this.injected = false;
   }

   public final void initContextWrapper() {
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
         this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      boolean sameActivity = true;
      if (wrapper != null) {
         sameActivity = true;
         if (FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
         }
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      // The cast inside throws ClassCastException unless this is a
      // GmAfrimoneyCustomerRegIdDetailsStepFragment.
      if (!this.injected) {
         this.injected = true;
         ((IdDetailsNavigator)this.generatedComponent()).navigateToIdDetails((GmAfrimoneyCustomerRegIdDetailsStepFragment)this);
      }
   }

   /**
    * The androidx Fragment's onAttach(Context) calls onAttach(Activity) when the host has an
    * activity, so both overrides may run for one attach; the injected flag limits the component
    * call to the first.
    */
   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((IdDetailsNavigator)this.generatedComponent()).navigateToIdDetails((GmAfrimoneyCustomerRegIdDetailsStepFragment)this);
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   // Lazily creates the component manager, double-checked under the lock.
   @Override
   public final Object generatedComponent() {
      // Volatile lets this unlocked check see a fully built manager; the re-check under the lock
      // stops a second one being created.
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // Before the first attach the base context is null and the flag is still false, so this
      // returns null instead of wrapping a null context.
      if (super.getContext() == null && !this.hasBaseContext) {
         return null;
      } else {
         this.initContextWrapper();
         return this.contextWrapper;
      }
   }
}
