/*
 * Keeps raw printer commands as arrays of byte arrays. Each grow or shrink copies into a new
 * array, and addCommand replaces commands with a copy one entry longer.
 */
package app.escpos;

import app.printer.ThermalPrinterConnection;

public final class ReceiptBuilder
{
    public static String currentTag;
    public static final String[] ALIGNMENTS = new String[] {
        "L", "C", "R"
    };
    public static final String STYLE_TAGS[] = {
        "font", "b", "u"
    };
    public ThermalPrinterConnection printer;
    public byte commands[][];
    public byte headerCommands[][];
    public byte bodyCommands[][];
    public byte footerCommands[][];
    public byte lineCommands[][];
    public byte styleCommands[][];

    /**
     * Returns a new array without its final entry, so three entries give a two-entry copy. An
     * empty input comes back as the same instance.
     */
    public static byte[][] removeLast(byte commands[][])
    {
        if (commands.length == 0)
        {
            return commands;
        }
        int length = commands.length - 1;
        byte trimmed[][] = new byte[length][];
        System.arraycopy(commands, 0, trimmed, 0, length);
        return trimmed;
    }

    /**
     * Copies only references, so the inner byte arrays are shared with the input; commands must
     * not be null.
     */
    public static byte[][] append(byte commands[][], byte command[])
    {
        byte extended[][] = new byte[commands.length + 1][];
        System.arraycopy(commands, 0, extended, 0, commands.length);
        extended[commands.length] = command;
        return extended;
    }

    public final void addCommand(byte command[])
    {
        commands = append(commands, command);
    }
}
