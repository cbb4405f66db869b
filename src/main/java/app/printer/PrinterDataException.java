package app.printer;

/** Receipt data that cannot be printed: text the printer charset cannot encode, or a malformed tag. */
public class PrinterDataException extends Exception {
    public PrinterDataException(String message) {
        super(message);
    }
}
