/*
 * Final ValidationException subtype that only carries a detail message.
 */
package app.installer;

public final class StateException extends ValidationException {
  public StateException(String detailMessage) {
    super(detailMessage);
  }
}
