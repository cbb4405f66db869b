package app.printer;

import app.bluetooth.BluetoothPrinterDevice;
import app.core.EncodingConfig;
import app.escpos.Printable;
import app.escpos.PrintSettings;
import app.escpos.ReceiptBuilder;
import app.escpos.TextElement;
import app.print.PrintRequest;

/**
 * An ESC/POS thermal printer reached through a Bluetooth device. The paper width and the width of
 * one character are in dots: a 48 mm roll at 203 dpi is 384 dots wide, which at 32 characters per
 * line gives 12 dots per character. printFormattedText prints receipt text written with the tags
 * ReceiptBuilder understands.
 */
public final class ThermalPrinterConnection {
    public static final int DEFAULT_DPI = 203;
    public static final float DEFAULT_WIDTH_MM = 48f;
    public static final int DEFAULT_CHARS_PER_LINE = 32;

    public final int dpi;
    public final int charsPerLine;
    public final int paperWidth;
    public final int charWidth;
    public PrintContext context;

    public ThermalPrinterConnection(BluetoothPrinterDevice device) throws PrinterException {
        this(device, DEFAULT_DPI, DEFAULT_WIDTH_MM, DEFAULT_CHARS_PER_LINE);
    }

    public ThermalPrinterConnection(BluetoothPrinterDevice device, int dpi, float widthMm, int charsPerLine) throws PrinterException {
        this.dpi = dpi;
        this.charsPerLine = charsPerLine;
        this.paperWidth = mmToDots(widthMm);
        this.charWidth = paperWidth / charsPerLine;
        this.context = new PrintContext(device, new EncodingConfig("windows-1252", 16)).connect();
    }

    public final int mmToDots(float mm) {
        return Math.round(mm * dpi / 25.4f);
    }

    /** Prints the text line by line, then feeds 20 mm of paper so the receipt can be torn off. */
    public final ThermalPrinterConnection printFormattedText(String text) throws PrinterException, PrinterDataException {
        PrintContext context = this.context;
        if (context == null) {
            throw new PrinterException("The printer is disconnected.");
        }
        PrintSettings[] lines = new ReceiptBuilder(this).parse(text);
        for (PrintSettings line : lines) {
            Printable last = null;
            for (PrintRequest column : line.regions) {
                for (Printable element : column.elements) {
                    element.print(context);
                    last = element;
                }
            }
            if (last == null || last instanceof TextElement) {
                context.newLine();
            }
            context.send();
        }
        context.feedPaper(mmToDots(20f)).send();
        return this;
    }

    public final void disconnect() {
        if (context != null) {
            context.disconnect();
            context = null;
        }
    }
}
