/*
 * A plain holder for the printer reference, density, line spacing, margins and region requests.
 */
package app.escpos;

import app.print.PrintRequest;

public final class PrintSettings {
    public ReceiptBuilder printer;
    public int density;
    public int lineSpacing;
    public int topMargin;
    public int leftMargin;
    public PrintRequest[] regions;
}
