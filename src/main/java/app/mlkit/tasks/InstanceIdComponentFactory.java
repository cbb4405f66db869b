/*
 * Component factory that builds an InstanceIdProvider from the Context held by the container. Its
 * one shared instance is the factory that InstanceIdProvider's static component registers.
 */
package app.mlkit.tasks;

import android.content.Context;

import components.ComponentContainer;
import components.ComponentFactory;

public final class InstanceIdComponentFactory implements ComponentFactory {
   public static final InstanceIdComponentFactory INSTANCE_FACTORY = new InstanceIdComponentFactory();

   @Override
   public final Object create(ComponentContainer container) {
      return new InstanceIdProvider(container.get(Context.class));
   }
}
