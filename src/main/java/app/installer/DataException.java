/*
 * Final ValidationException subtype that only carries a detail message.
 */
package app.installer;

public final class DataException extends ValidationException {
  public DataException(String detailMessage) {
    super(detailMessage);
  }
}
