/*
 * Checked exception that carries an optional message or a wrapped cause, nothing more.
 */
package app.error2;

public final class AppException extends Exception {
    public AppException() {
        super();
    }

    public AppException(String message) {
        super(message);
    }

    public AppException(Throwable cause) {
        super(cause);
    }
}
