/*
 * Log tree whose g override drops every priority, tag, message and throwable.
 */
package app.logging;

public final class NoOpLogTree extends timber.log.Timber.Tree {
  @Override
  public final void log(int priority, String tag, String message, Throwable t) {
  }
}
