/*
 * An Error rather than an Exception, so handlers catching Exception do not intercept it; it
 * carries only a message.
 */
package core;

public final class ImplementationError extends Error {
    public ImplementationError(String message) {
        super(message);
    }
}
