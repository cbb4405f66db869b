/*
 * Sets VERSION to 0 at class initialization and looks up a logger named after this class.
 */
package app.metrics;

import java.util.logging.Logger;

public final class LoggerHolder {
  public final static int VERSION;
  static {
    VERSION = 0;
    Logger.getLogger(LoggerHolder.class.getName());
  }
}
