/*
 * Defines the abstract shape of an event: a code that may be null, a typed payload and a priority
 * map.
 */
package app.event2;

import com.google.android.datatransport.Priority;

public abstract class BaseEvent<T> {
   public BaseEvent() {
   }

   public abstract Integer getCode();

   public abstract T getPayload();

   public abstract Priority getPriority();
}
