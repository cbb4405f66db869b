/*
 * Links a BaseActivity subclass to a Hilt activity component. The constructor registers an
 * AgentContextInjectionListener to run once a context is available, and the component manager is
 * created lazily on first use. onCreate fetches the component's SavedStateHandleHolder, which
 * onDestroy clears. View models come from Hilt's activity factory, with the superclass factory as
 * the delegate.
 */
package app.customerreg.wizard;

import android.os.Bundle;

import base.BaseActivity;
import app.ui.callbacks.AgentContextInjectionListener;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableActivity extends BaseActivity implements GeneratedComponentManager<Object> {
   public final Object componentLock;
   public volatile ActivityComponentManager componentManager;
   public boolean injected;
   public SavedStateHandleHolder lifecycleHolder;

   public InjectableActivity() {
      this.componentLock = new Object();
      this.injected = false;
      // Registered in the constructor so the listener is in place before the activity's context
      // becomes available.
      this.addOnContextAvailableListener(new AgentContextInjectionListener(this, 2));
   }

   // Lazily creates the component manager, double-checked under the lock.
   public final ActivityComponentManager getComponentManager() {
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
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // When the Application is not a GeneratedComponentManager, no holder is fetched and
      // lifecycleHolder stays null, which the null check in onDestroy allows for.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         SavedStateHandleHolder holder = this.getComponentManager().getSavedStateHandleHolder();
         this.lifecycleHolder = holder;
         if (holder.isInvalid()) {
            this.lifecycleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder holder = this.lifecycleHolder;
      if (holder != null) {
         holder.clear();
      }
   }
}
