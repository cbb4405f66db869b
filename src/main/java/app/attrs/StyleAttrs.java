/*
 * A fixed table of integer resource identifiers, filled once when the class is initialized.
 */
package app.attrs;

public final class StyleAttrs {
    /**
     * The final modifier fixes only the array reference; its elements remain writable.
     */
    public static final int[] ids;

    static {
        ids = new int[]{
            0x010100c4,
            0x010100eb,
            0x010100f1,
            0x7f030225,
            0x7f030226,
            0x7f030227,
            0x7f030228,
            0x7f030229,
            0x7f0302ce,
            0x7f03043f,
            0x7f03049a,
            0x7f0304a9
        };
    }
}
