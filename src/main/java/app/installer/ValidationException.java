/*
 * Checked exception whose message constructors let the superclass store the message, then pass it
 * to p_2.g with a "must not be empty" text; the no-argument form skips that check.
 */
package app.installer;

import com.google.android.gms.common.internal.Preconditions;

public class ValidationException extends Exception {
  public ValidationException() {
  }

  public ValidationException(String detailMessage) {
    super(detailMessage);
    Preconditions.checkNotEmpty(detailMessage, "Detail message must not be empty");
  }

  public ValidationException(String message, Exception exception) {
    super(message, exception);
    Preconditions.checkNotEmpty(message, "Detail message must not be empty");
  }
}
