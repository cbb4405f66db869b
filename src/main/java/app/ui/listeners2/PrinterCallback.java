/*
 * Receives messages to display and error notifications from a printer controller.
 */
package app.ui.listeners2;

public interface PrinterCallback {
    void showMessage(String message);
    void onPrinterError();

    /** The text was sent to the printer (posted on the main thread once printing finished). */
    default void onComplete() {
    }
}
