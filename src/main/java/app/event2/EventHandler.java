/*
 * Receives events, either as dropped or for handling; handling gets an ErrorCallback for reporting
 * failures.
 */
package app.event2;

public interface EventHandler<T> {
   void onDrop(Event event);

   void onEvent(Event event, ErrorCallback callback);
}
