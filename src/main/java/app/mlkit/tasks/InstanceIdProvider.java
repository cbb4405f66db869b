/*
 * Returns an identifier for the install that is kept in shared preferences. On first use it
 * creates a random UUID and stores it, so later calls return the same value. The static component
 * lists dependencies on SdkContext and Context and builds providers with
 * InstanceIdComponentFactory.
 */
package app.mlkit.tasks;

import android.content.Context;

import components.Component;
import components.Dependency;

import java.util.UUID;

public final class InstanceIdProvider {
   public static final Component<?> component;
   public final Context context;

   static {
      Component.Builder builder = Component.builder(InstanceIdProvider.class);
      builder.add(new Dependency(1, 0, SdkContext.class));
      builder.add(new Dependency(1, 0, Context.class));
      builder.factory = InstanceIdComponentFactory.INSTANCE_FACTORY;
      component = builder.build();
   }

   public InstanceIdProvider(Context context) {
      this.context = context;
   }

   /**
    * Synchronized so that two first calls cannot each generate and store a different UUID. apply
    * writes to disk asynchronously, but the in-memory preferences hold the value at once, so the
    * next read sees it.
    */
   public final synchronized String getInstanceId() {
      String stored = this.context.getSharedPreferences("com.google.mlkit.internal", 0).getString("ml_sdk_instance_id", null);
      if (stored != null) {
         return stored;
      } else {
         String created = UUID.randomUUID().toString();
         this.context.getSharedPreferences("com.google.mlkit.internal", 0).edit().putString("ml_sdk_instance_id", created).apply();
         return created;
      }
   }
}
