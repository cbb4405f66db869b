/*
 * Copies every component the registrar reports into a new mutable list, keeping their order and
 * any duplicates and adding or dropping none.
 */
package components;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrarProcessor;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

public final class ComponentCollector implements ComponentRegistrarProcessor {
   @Override
   public final List<Component<?>> processRegistrar(ComponentRegistrar registrar) {
      ArrayList<Component<?>> out = new ArrayList<>();
      for (Component<?> component : registrar.getComponents()) {
         out.add(component);
      }
      return out;
   }
}
