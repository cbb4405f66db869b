/*
 * Unchecked exception that carries only a message.
 */
package core;

public final class StateException extends RuntimeException {
    public StateException(String message) {
        super(message);
    }
}
