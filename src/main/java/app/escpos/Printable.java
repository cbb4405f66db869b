/*
 * Contract for a print element: print writes it through a context and returns an element, and
 * length reports its size.
 */
package app.escpos;

import app.printer.PrintContext;
import app.printer.PrinterDataException;
import app.printer.PrinterException;

public interface Printable
{
    Printable print(PrintContext context) throws PrinterException, PrinterDataException;

    int length() throws PrinterDataException;
}
