package app.customerreg.wizard;

import android.os.Bundle;

import activity.BaseActivity;
import app.ui.callbacks.AgentContextInjectionListener;
import component.ComponentSource;
import extras.ExtrasHolder;
import factories.ViewModelFactories;
import managers.ActivityComponentManager;
import viewmodel.ViewModelFactory;

public abstract class InjectableActivity extends BaseActivity implements ComponentSource {
   public final Object componentLock;
   public volatile ActivityComponentManager componentManager;
   public boolean injected;
   public ExtrasHolder lifecycleHolder;

   public InjectableActivity() {
      this.componentLock = new Object();
      this.injected = false;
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
   public final ViewModelFactory getDefaultViewModelProviderFactory() {
      return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if (this.getApplication() instanceof ComponentSource) {
         ExtrasHolder holder = this.getComponentManager().getExtrasHolder();
         this.lifecycleHolder = holder;
         if (holder.needsExtras()) {
            this.lifecycleHolder.extras = this.getDefaultViewModelCreationExtras();
         }
      }
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      ExtrasHolder holder = this.lifecycleHolder;
      if (holder != null) {
         holder.extras = null;
      }
   }
}
