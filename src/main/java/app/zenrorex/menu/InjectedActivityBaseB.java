package app.zenrorex.menu;

import app.ui.callbacks.TransactionStatusContextListener;

import android.os.Bundle;

import base.BaseCompatActivity;

import extras.ExtrasHolder;

import factories.ViewModelFactories;

import generated.ComponentSource;

import lifecycle.ViewModelFactory;

import managers.ActivityComponentManager;

public abstract class InjectedActivityBaseB extends BaseCompatActivity implements ComponentSource {
   public ExtrasHolder componentManagerHolder;
   public volatile ActivityComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public InjectedActivityBaseB() {
      this.addOnContextAvailableListener(new TransactionStatusContextListener(this, 1));
   }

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
   public final Object component() {
      return this.getComponentManager().component();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if (this.getApplication() instanceof ComponentSource && (this.componentManagerHolder = this.getComponentManager().getExtrasHolder()).needsExtras()) {
         this.componentManagerHolder.extras = this.getDefaultViewModelCreationExtras();
      }
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      ExtrasHolder holder = this.componentManagerHolder;
      if (holder != null) {
         holder.extras = null;
      }
   }
}
