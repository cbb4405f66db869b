/*
 * Keeps raw printer commands as arrays of byte arrays. Each grow or shrink copies into a new
 * array, and addCommand replaces commands with a copy one entry longer.
 */
package app.escpos;

import app.barcode.BarcodeSpec;
import app.print.PrintRequest;
import app.printer.PrintContext;
import app.printer.PrinterDataException;
import app.printer.ThermalPrinterConnection;

import java.util.ArrayList;
import java.util.List;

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

    /**
     * A parser for one receipt: the style stacks start with the printer defaults. commands holds
     * the character sizes, headerCommands the colours, bodyCommands white-on-black, footerCommands
     * double strike, lineCommands underline and styleCommands emphasis; an opening tag pushes a
     * code and its closing tag pops it.
     */
    public ReceiptBuilder(ThermalPrinterConnection printer)
    {
        this.printer = printer;
        commands = new byte[][] {PrintContext.DEFAULT_FONT};
        headerCommands = new byte[][] {PrintContext.DEFAULT_JUSTIFY};
        bodyCommands = new byte[][] {PrintContext.DEFAULT_SPACING};
        footerCommands = new byte[][] {PrintContext.DEFAULT_DENSITY};
        lineCommands = new byte[][] {PrintContext.DEFAULT_UNDERLINE};
        styleCommands = new byte[][] {PrintContext.DEFAULT_MODE};
    }

    /**
     * Splits receipt text into lines and each line into columns. A column starts at an alignment
     * tag [L], [C] or [R] (text before the first tag is a left column) and takes an equal share of
     * the line. Inside a column: <b>, <u> and <font size='tall|wide|big|normal'> style the text up
     * to their closing tag; <img>hex</img> is a GS v 0 raster image written as hex digits;
     * <barcode type='ean13|ean8|upca|upce|128' height='dots'>content</barcode> is a barcode.
     */
    public final PrintSettings[] parse(String text) throws PrinterDataException
    {
        String[] lines = text.split("\n", -1);
        PrintSettings[] parsed = new PrintSettings[lines.length];
        for (int i = 0; i < lines.length; i++)
        {
            parsed[i] = parseLine(lines[i]);
        }
        return parsed;
    }

    public final PrintSettings parseLine(String line) throws PrinterDataException
    {
        List<String> columnAligns = new ArrayList<>();
        List<String> columnTexts = new ArrayList<>();
        String align = ALIGNMENTS[0];
        int start = 0;
        boolean tagged = false;
        for (int index = 0; index + 2 < line.length(); index++)
        {
            if (line.charAt(index) == '[' && line.charAt(index + 2) == ']' && alignmentOf(line.charAt(index + 1)) != null)
            {
                if (tagged || index > start)
                {
                    columnAligns.add(align);
                    columnTexts.add(line.substring(start, index));
                }
                align = alignmentOf(line.charAt(index + 1));
                start = index + 3;
                tagged = true;
                index += 2;
            }
        }
        columnAligns.add(align);
        columnTexts.add(line.substring(Math.min(start, line.length())));
        PrintSettings settings = new PrintSettings();
        settings.printer = this;
        settings.density = columnTexts.size();
        settings.lineSpacing = printer.charsPerLine / columnTexts.size();
        settings.regions = new PrintRequest[columnTexts.size()];
        for (int i = 0; i < columnTexts.size(); i++)
        {
            PrintRequest column = new PrintRequest(settings, columnAligns.get(i));
            parseColumn(column, columnTexts.get(i));
            settings.regions[i] = column;
        }
        return settings;
    }

    public static String alignmentOf(char c)
    {
        for (String align : ALIGNMENTS)
        {
            if (align.charAt(0) == c)
            {
                return align;
            }
        }
        return null;
    }

    public final void parseColumn(PrintRequest column, String text) throws PrinterDataException
    {
        StringBuilder pending = new StringBuilder();
        boolean graphic = false;
        int index = 0;
        while (index < text.length())
        {
            char c = text.charAt(index);
            int close = c == '<' ? text.indexOf('>', index) : -1;
            if (close < 0)
            {
                pending.append(c);
                index++;
                continue;
            }
            String tag = text.substring(index + 1, close).trim();
            String name = tag.split("[\\s=]", 2)[0].toLowerCase();
            if (name.equals("img") || name.equals("barcode"))
            {
                int end = text.indexOf("</" + name + ">", close);
                if (end < 0)
                {
                    throw new PrinterDataException("Missing closing tag </" + name + ">.");
                }
                addText(column, pending);
                String content = text.substring(close + 1, end).trim();
                if (name.equals("img"))
                {
                    column.add(new RasterImage(column, column.align, hexToBytes(content)));
                }
                else
                {
                    column.add(barcode(column.align, tag, content));
                }
                graphic = true;
                index = end + name.length() + 3;
                continue;
            }
            boolean closing = name.startsWith("/");
            String styleName = closing ? name.substring(1) : name;
            if (!styleName.equals(STYLE_TAGS[0]) && !styleName.equals(STYLE_TAGS[1]) && !styleName.equals(STYLE_TAGS[2]))
            {
                pending.append(c);
                index++;
                continue;
            }
            addText(column, pending);
            currentTag = styleName;
            if (styleName.equals(STYLE_TAGS[0]))
            {
                if (closing) commands = removeLast(commands);
                else addCommand(fontSize(tag));
            }
            else if (styleName.equals(STYLE_TAGS[1]))
            {
                styleCommands = closing ? removeLast(styleCommands) : append(styleCommands, PrintContext.BOLD_ON);
            }
            else
            {
                lineCommands = closing ? removeLast(lineCommands) : append(lineCommands, PrintContext.UNDERLINE_ON);
            }
            index = close + 1;
        }
        addText(column, pending);
        if (!graphic)
        {
            pad(column);
        }
    }

    public static byte[] last(byte[][] stack)
    {
        return stack.length == 0 ? null : stack[stack.length - 1];
    }

    public final void addText(PrintRequest column, StringBuilder pending)
    {
        if (pending.length() == 0)
        {
            return;
        }
        column.add(new TextElement(column, pending.toString(), last(commands), last(headerCommands), last(bodyCommands),
                last(styleCommands), last(lineCommands), last(footerCommands)));
        pending.setLength(0);
    }

    /** Fills the column with spaces up to its share of the line, on the side its alignment asks. */
    public final void pad(PrintRequest column) throws PrinterDataException
    {
        int width = 0;
        for (Printable element : column.elements)
        {
            width += element.length();
        }
        int free = ((PrintSettings) column.settings).lineSpacing - width;
        if (free <= 0)
        {
            return;
        }
        int before = "R".equals(column.align) ? free : "C".equals(column.align) ? free / 2 : 0;
        Printable[] elements = column.elements;
        column.elements = new Printable[0];
        if (before > 0)
        {
            column.add(new TextElement(column, spaces(before), null, null, null, null, null, null));
        }
        for (Printable element : elements)
        {
            column.add(element);
        }
        if (free - before > 0)
        {
            column.add(new TextElement(column, spaces(free - before), null, null, null, null, null, null));
        }
    }

    public static String spaces(int count)
    {
        StringBuilder builder = new StringBuilder(count);
        for (int i = 0; i < count; i++)
        {
            builder.append(' ');
        }
        return builder.toString();
    }

    public static String attribute(String tag, String name)
    {
        int at = tag.indexOf(name + "=");
        if (at < 0)
        {
            return null;
        }
        String rest = tag.substring(at + name.length() + 1).trim();
        if (rest.startsWith("'") || rest.startsWith("\""))
        {
            int end = rest.indexOf(rest.charAt(0), 1);
            return end < 0 ? rest.substring(1) : rest.substring(1, end);
        }
        return rest.split("\\s", 2)[0];
    }

    public static byte[] fontSize(String tag)
    {
        String size = attribute(tag, "size");
        if ("tall".equals(size)) return PrintContext.HEIGHT_X2;
        if ("wide".equals(size)) return PrintContext.WIDTH_X2_A;
        if ("big".equals(size)) return PrintContext.WIDTH_X2_B;
        if ("big-2".equals(size)) return PrintContext.WIDTH_X3;
        if ("big-3".equals(size)) return PrintContext.WIDTH_X4;
        return PrintContext.DEFAULT_FONT;
    }

    public static byte[] hexToBytes(String hex) throws PrinterDataException
    {
        if (hex.length() % 2 != 0)
        {
            throw new PrinterDataException("Image data has an odd number of hex digits.");
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++)
        {
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0)
            {
                throw new PrinterDataException("Image data is not hexadecimal.");
            }
            bytes[i] = (byte) ((high << 4) | low);
        }
        return bytes;
    }

    public final BarcodeElement barcode(String align, String tag, String content)
    {
        String type = attribute(tag, "type");
        int symbology;
        String data = content;
        if ("ean8".equals(type)) symbology = 68;
        else if ("upca".equals(type)) symbology = 65;
        else if ("upce".equals(type)) symbology = 66;
        else if ("128".equals(type))
        {
            symbology = 73;
            data = "{B" + content;
        }
        else symbology = 67;
        String height = attribute(tag, "height");
        String text = attribute(tag, "text");
        int hri = "none".equals(text) ? 0 : "above".equals(text) ? 1 : 2;
        BarcodeElement element = new BarcodeElement();
        element.barcodeSpec = new BarcodeSpec(data, symbology, 2,
                height == null ? printer.mmToDots(10f) : Integer.parseInt(height), hri);
        element.prelude = "C".equals(align) ? PrintContext.ALIGN_CENTER : "R".equals(align) ? PrintContext.ALIGN_RIGHT : PrintContext.ALIGN_LEFT;
        element.byteLength = printer.charsPerLine;
        return element;
    }
}
