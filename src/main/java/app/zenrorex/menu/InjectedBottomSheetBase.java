/*
 * Bottom-sheet fragment base that gives getContext and its inflated views a Hilt fragment context
 * wrapper, and injects itself once through the generated component. ensureComponentContext makes
 * the wrapper lazily from the host context. Both onAttach overloads build the wrapper before the
 * first injection. Injection casts the component to MoreBottomSheetCallback and this fragment to
 * MoreBottomSheetFragment.
 */
package app.zenrorex.menu;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zenrorex.zenrorex.ui.MoreBottomSheetFragment;






public abstract class InjectedBottomSheetBase extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
   public ContextWrapper componentContext;
   public volatile FragmentComponentManager componentManager;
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
         this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
         // contextReady records whether the fragment getContext fix is disabled. getContext reads
         // it to decide whether to return null once the host context is gone.
         this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Context getContext() {
      // Returns null, as a plain fragment would, when the host context is null and the fix is not
      // disabled. Otherwise the wrapper is created if needed and returned.
      if (super.getContext() == null && !this.contextReady) {
         return null;
      } else {
         this.ensureComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
       return component();
   }

   public final Object component() {
      // Double-checked locking on the volatile field, so only one FragmentComponentManager is
      // created even if two threads ask for the component at once.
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
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentContext;
      // Rejects a second attach to a different activity, because the cached wrapper stays bound to
      // the first one.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentContext();
      // The injected flag prevents a second injection when both onAttach overloads run for the
      // same attach, or when the fragment is attached again.
      if (!this.injected) {
         this.injected = true;
         ((MoreBottomSheetCallback)this.component()).attach((MoreBottomSheetFragment)this);
      }

   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      // The wrapper is built before injection, so the component is created with the fragment's
      // context already wrapped.
      this.ensureComponentContext();
      if (!this.injected) {
         this.injected = true;
         ((MoreBottomSheetCallback)this.component()).attach((MoreBottomSheetFragment)this);
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated for this fragment receive a clone of the inflater whose context is wrapped
      // by Hilt, not the plain host context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
