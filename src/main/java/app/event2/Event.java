/*
 * Holds an immutable event that carries a required payload and a priority map and never has a
 * code. Equality, hashing and the text form are built only from the payload and the priority.
 * Because equals accepts any BaseEvent, an event of another implementation that has a null code
 * and equal fields also matches.
 */
package app.event2;

import com.google.android.datatransport.Priority;

public final class Event<T> extends BaseEvent<T> {
   public final T payload;
   public final Priority priority;

   /**
    * A null payload is rejected here, so equals, hashCode and toString can call the payload
    * without a check. The cast to T is unchecked, so a payload of the wrong type fails only later,
    * where it is read as T. The priority is stored as given.
    */
   public Event(Object payload, Priority priority) {
      if (payload != null) {
         this.payload = (T) payload;
         this.priority = priority;
      } else {
         throw new NullPointerException("Null payload");
      }
   }

   @Override
   public final Integer getCode() {
      return null;
   }

   @Override
   public final T getPayload() {
      return this.payload;
   }

   @Override
   public final Priority getPriority() {
      return this.priority;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (other == this) {
         return true;
      } else {
         if (other instanceof BaseEvent) {
            BaseEvent event = (BaseEvent)other;
            // The other event must also report a null code, so an event with any code never equals
            // this one, even when its payload and priority match.
            if (event.getCode() == null && this.payload.equals(event.getPayload()) && this.priority.equals(event.getPriority())) {
               return result;
            }
         }

         result = false;
         return result;
      }
   }

   @Override
   public final int hashCode() {
      // The payload hash and the priority hash are mixed in a fixed order, so swapping the two
      // values gives a different hash, while equal fields always give equal hashes.
      return (1000003 * 1000003 ^ this.payload.hashCode()) * 1000003 ^ this.priority.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Event{code=");
      builder.append((Object)null);
      builder.append(", payload=");
      builder.append(this.payload);
      builder.append(", priority=");
      builder.append(this.priority);
      builder.append("}");
      return builder.toString();
   }
}
