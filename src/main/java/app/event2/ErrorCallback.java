/*
 * Takes a single exception that was raised while work was being handled.
 */
package app.event2;

public interface ErrorCallback {
   void onError(Exception exception);
}
