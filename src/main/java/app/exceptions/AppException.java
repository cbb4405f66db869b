/*
 * Checked exception for application failures, with or without an underlying cause.
 */
package app.exceptions;

public final class AppException extends Exception {

    public AppException(String message, Throwable cause) {
        super(message, cause);
    }

    public AppException(String message) {
        super(message);
    }
}
