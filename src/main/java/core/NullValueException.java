/*
 * NullPointerException subtype with an optional message, so handlers for NullPointerException also
 * catch it.
 */
package core;

public final class NullValueException extends NullPointerException {
    public NullValueException() {
    }

    public NullValueException(String message) {
        super(message);
    }
}
