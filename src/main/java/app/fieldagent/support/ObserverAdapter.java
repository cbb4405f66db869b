package app.fieldagent.support;

import com.zenrorex.zenrorex.ui.fieldagent.AgentDetailsObserver;

public final class ObserverAdapter implements Z1.A_2, L9.h {
   public final AgentDetailsObserver function;

   public ObserverAdapter(AgentDetailsObserver function) {
      this.function = function;
   }

   @Override
   public final K9.l_2 a() {
      return this.function;
   }

   @Override
   public final void b(Object value) {
      this.function.j(value);
   }

   @Override
   public final boolean equals(Object other) {
      boolean isObserver = other instanceof Z1.A_2;
      boolean result = false;
      if (isObserver && other instanceof L9.h) {
         result = this.function.equals(((L9.h) other).a());
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.function.hashCode();
   }
}
