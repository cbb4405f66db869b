/*
 * Adapts an AgentDetailsObserver function to the lifecycle Observer interface by forwarding each
 * onChanged value to the function's invoke.
 */
package app.fieldagent.support;

import com.zenrorex.zenrorex.ui.fieldagent.AgentDetailsObserver;
import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class ObserverAdapter implements Observer, FunctionAdapter {
   public final AgentDetailsObserver function;

   public ObserverAdapter(AgentDetailsObserver function) {
      this.function = function;
   }

   @Override
   public final Function1 getFunctionDelegate() {
      return this.function;
   }

   @Override
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }

   /**
    * Equal to any Observer that is also a FunctionAdapter wrapping an equal delegate, so two
    * adapters around one function match when an observer is looked up or removed. hashCode uses
    * the same delegate, which keeps the two consistent.
    */
   @Override
   public final boolean equals(Object other) {
      boolean isObserver = other instanceof Observer;
      boolean result = false;
      if (isObserver && other instanceof FunctionAdapter) {
         result = this.function.equals(((FunctionAdapter) other).getFunctionDelegate());
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.function.hashCode();
   }
}
