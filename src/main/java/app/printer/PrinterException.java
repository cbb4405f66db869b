package app.printer;

/** The printer could not be reached, or the data could not be sent to it. */
public class PrinterException extends Exception {
    public PrinterException(String message) {
        super(message);
    }
}
