/*
 * An error of the app carrying the message of the failure it stands for (app.fcm.PinInputCallback wraps a failed
 * upload's message in one).
 */
package errors;

public class AppError extends RuntimeException {

    public AppError(String message) {
        super(message);
    }
}
