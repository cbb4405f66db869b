/*
 * Log tree whose g override drops every priority, tag, message and throwable.
 */
package app.logging;

public final class NoOpLogTree extends Sa.a_2.b_2 {
  @Override
  public final void g(int priority, String tag, String message, Throwable t) {
  }
}
