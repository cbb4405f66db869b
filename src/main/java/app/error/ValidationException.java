/*
 * Checked exception carrying a non-empty message and an integer error code.
 */
package app.error;

import static com.google.android.gms.common.internal.Preconditions.checkNotEmpty;

public final class ValidationException extends Exception {
    public final int errorCode;

    public ValidationException(final String message, final int errorCode) {
        // A null or empty message makes checkNotEmpty throw IllegalArgumentException instead.
        super(checkNotEmpty(message, "Provided message must not be empty."));
        this.errorCode = errorCode;
    }

    public ValidationException(final String message, final Exception exception) {
        super(checkNotEmpty(message, "Provided message must not be empty."), exception);
        // A wrapped cause always gets code 13.
        this.errorCode = 13;
    }
}
