/*
 * Activity base that builds one ActivityComponentManager on demand and exposes its generated
 * component and a Hilt activity view-model factory. The constructor adds a context-available
 * listener. onCreate keeps the SavedStateHandleHolder when the application is a component manager
 * and, if the holder is invalid, gives it the default creation extras; onDestroy clears the kept
 * holder.
 */
package app.zenrorex.menu;

import app.ui.callbacks.TransactionProgressContextListener;

import android.os.Bundle;

import base.BaseCompatActivity;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;





public abstract class InjectedActivityBaseZ extends BaseCompatActivity implements GeneratedComponentManager<Object> {
   public SavedStateHandleHolder componentManagerHolder;
   public volatile ActivityComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public InjectedActivityBaseZ() {
      this.addOnContextAvailableListener(new TransactionProgressContextListener(this, 1));
   }

   public final ActivityComponentManager getComponentManager() {
      // Double-checked locking on a volatile field: readers skip the lock once the manager exists,
      // and the recheck under componentLock prevents a second manager from being built.
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }
      return this.componentManager;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The default factory is wrapped by Hilt's activity factory, so injected view models can be
      // created.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
       return component();
   }

   public final Object component() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The holder is recorded only when the application is a component manager. Without that, it
      // stays null and onDestroy skips the clear.
      if (this.getApplication() instanceof GeneratedComponentManager && (this.componentManagerHolder = this.getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
         this.componentManagerHolder.setExtras(this.getDefaultViewModelCreationExtras());
      }

   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder holder = this.componentManagerHolder;
      if (holder != null) {
         holder.clear();
      }
   }
}
