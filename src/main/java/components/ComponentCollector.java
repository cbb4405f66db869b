/*
 * Copies every component the registrar reports into a new mutable list, keeping their order and
 * any duplicates and adding or dropping none.
 */
package components;

import registry.Component;
import registry.ComponentProvider;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

public final class ComponentCollector implements ComponentProvider {
   @Override
   public final List<Component<?>> collectComponents(ComponentRegistrar registrar) {
      ArrayList<Component<?>> out = new ArrayList<>();
      for (Component<?> component : registrar.getComponents()) {
         out.add(component);
      }
      return out;
   }
}
