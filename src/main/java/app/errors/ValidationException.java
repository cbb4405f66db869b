/*
 * Final subtype of app.installer.ValidationException that only forwards its message.
 */
package app.errors;

public final class ValidationException extends app.installer.ValidationException {

    public ValidationException(String message) {
        super(message);
    }

}
