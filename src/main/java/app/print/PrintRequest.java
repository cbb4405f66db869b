package app.print;

import app.escpos.Printable;

/**
 * One column of a parsed receipt line: the line it belongs to (an app.escpos.PrintSettings), its
 * alignment ("L", "C" or "R") and the elements printed in it, in order.
 */
public final class PrintRequest {
    public final Object settings;
    public final String align;
    public Printable[] elements = new Printable[0];

    public PrintRequest(Object settings, String align) {
        this.settings = settings;
        this.align = align;
    }

    public final void add(Printable element) {
        Printable[] extended = new Printable[elements.length + 1];
        System.arraycopy(elements, 0, extended, 0, elements.length);
        extended[elements.length] = element;
        elements = extended;
    }
}
