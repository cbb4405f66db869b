/*
 * Prints one run of text with its style commands and estimates how wide it is. The constructor
 * captures the printer from the request's settings. print encodes the text with the context's
 * charset and sends the init command. It then sends each style code only if it differs from the
 * one the context last recorded, and finally the text bytes. The context's last* fields are shared
 * by every element printed through it, so style state carries over from one element to the next.
 */
package app.escpos;

import app.bluetooth.BluetoothPrinterDevice;
import app.core.EncodingConfig;
import app.print.PrintRequest;
import app.printer.PrintContext;
import app.printer.PrinterDataException;
import app.printer.ThermalPrinterConnection;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public final class TextElement implements Printable {
    public final ThermalPrinterConnection printerRef;
    public final String text;
    public final byte[] fontCode;
    public final byte[] justifyCode;
    public final byte[] spacingCode;
    public final byte[] modeCode;
    public final byte[] underlineCode;
    public final byte[] densityCode;

    /**
     * Any code argument may be null; print then substitutes the matching PrintContext default.
     */
    public TextElement(PrintRequest request, String text, byte[] fontCode, byte[] justifyCode, byte[] spacingCode, byte[] modeCode, byte[] underlineCode, byte[] densityCode) {
        PrintSettings settings = (PrintSettings)request.settings;
        printerRef = settings.printer.printer;
        this.text = text;
        this.fontCode = fontCode;
        this.justifyCode = justifyCode;
        this.spacingCode = spacingCode;
        this.modeCode = modeCode;
        this.underlineCode = underlineCode;
        this.densityCode = densityCode;
    }

    @Override
    public final Printable print(PrintContext context) throws PrinterDataException {
        String text = this.text;
        EncodingConfig p = context.encoding;
        BluetoothPrinterDevice device = context.device;
        if (device.isConnected()) {
            byte[] fontCode = this.fontCode;
            if (fontCode == null) fontCode = PrintContext.DEFAULT_FONT;
            byte[] justifyCode = this.justifyCode;
            if (justifyCode == null) justifyCode = PrintContext.DEFAULT_JUSTIFY;
            byte[] spacingCode = this.spacingCode;
            if (spacingCode == null) spacingCode = PrintContext.DEFAULT_SPACING;
            byte[] modeCode = this.modeCode;
            if (modeCode == null) modeCode = PrintContext.DEFAULT_MODE;
            byte[] underlineCode = this.underlineCode;
            if (underlineCode == null) underlineCode = PrintContext.DEFAULT_UNDERLINE;
            byte[] densityCode = this.densityCode;
            if (densityCode == null) densityCode = PrintContext.DEFAULT_DENSITY;
            try {
                // Encoding happens before any write, so an unknown charset throws
                // PrinterDataException and nothing is sent for this element.
                byte[] bytes = text.getBytes((String) p.charsetName);
                device.write((byte[]) p.initCommand);
                // Codes are compared by content, so an equal but separate array is not resent.
                // Bytes reach the device in the order font, density, underline, mode, justify,
                // spacing, then text.
                boolean fontMatches = Arrays.equals(context.lastFontCode, fontCode);
                if (!fontMatches) {
                    device.write(fontCode);
                    // Recording the code right after writing it keeps the context's cache in step
                    // with what the device was sent.
                    context.lastFontCode = fontCode;
                }
                boolean densityMatches = Arrays.equals(context.lastDensityCode, densityCode);
                if (!densityMatches) {
                    device.write(densityCode);
                    context.lastDensityCode = densityCode;
                }
                boolean underlineMatches = Arrays.equals(context.lastUnderlineCode, underlineCode);
                if (!underlineMatches) {
                    device.write(underlineCode);
                    context.lastUnderlineCode = underlineCode;
                }
                boolean modeMatches = Arrays.equals(context.lastModeCode, modeCode);
                if (!modeMatches) {
                    device.write(modeCode);
                    context.lastModeCode = modeCode;
                }
                boolean justifyMatches = Arrays.equals(context.lastJustifyCode, justifyCode);
                if (!justifyMatches) {
                    device.write(justifyCode);
                    context.lastJustifyCode = justifyCode;
                }
                boolean spacingMatches = Arrays.equals(context.lastSpacingCode, spacingCode);
                if (!spacingMatches) {
                    device.write(spacingCode);
                    context.lastSpacingCode = spacingCode;
                }
                device.write(bytes);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();

                throw new PrinterDataException(e.getMessage());
            }
        }
        return this;
    }

    /**
     * Multiplies the text's byte count by a width factor taken from fontCode: 2 for either
     * double-width code, 3 to 7 for the wider codes, otherwise 1.
     */
    @Override
    public final int length() throws PrinterDataException {
        int size = 1;
        // The encoding comes from the printer's own context, not from the context print receives.
        // fontCode is used as given, without the default that print would substitute.
        EncodingConfig cfg = this.printerRef.context.encoding;
        if (!Arrays.equals(this.fontCode, PrintContext.WIDTH_X2_A)) {
            if (!Arrays.equals(this.fontCode, PrintContext.WIDTH_X2_B)) {
                if (Arrays.equals(this.fontCode, PrintContext.WIDTH_X3)) {
                    size = 3;
                } else if (Arrays.equals(this.fontCode, PrintContext.WIDTH_X4)) {
                    size = 4;
                } else if (Arrays.equals(this.fontCode, PrintContext.WIDTH_X5)) {
                    size = 5;
                } else if (Arrays.equals(this.fontCode, PrintContext.WIDTH_X6)) {
                    size = 6;
                } else if (Arrays.equals(this.fontCode, PrintContext.WIDTH_X7)) {
                    size = 7;
                }
            } else {
                size = 2;
            }
        } else {
            size = 2;
        }
        String text = this.text;
        if (cfg != null) {
            try {
                // Example: "abc" in a single-byte charset with WIDTH_X3 gives 3 × 3 = 9; a
                // multibyte character counts every one of its bytes.
                return text.getBytes((String) cfg.charsetName).length * size;
            } catch (UnsupportedEncodingException e) {
                throw new PrinterDataException(e.getMessage());
            }
        } else {
            // Without an encoding config the count is in chars, not bytes.
            return text.length() * size;
        }

    }
}
