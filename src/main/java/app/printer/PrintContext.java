package app.printer;

import app.bluetooth.BluetoothPrinterDevice;
import app.core.EncodingConfig;

/**
 * The ESC/POS commands of one connected printer and the text style it was last sent, so that an
 * element sends a style code only when it differs from the one in force.
 */
public final class PrintContext {
    public static final byte[] RESET = {0x1B, 0x40};
    public static final byte[] LINE_FEED = {0x0A};
    public static final byte[] ALIGN_LEFT = {0x1B, 0x61, 0x00};
    public static final byte[] ALIGN_CENTER = {0x1B, 0x61, 0x01};
    public static final byte[] ALIGN_RIGHT = {0x1B, 0x61, 0x02};

    /** Character size (GS ! n): normal, double height, double width, then 2x2 up to 7x7. */
    public static final byte[] DEFAULT_FONT = {0x1D, 0x21, 0x00};
    public static final byte[] HEIGHT_X2 = {0x1D, 0x21, 0x01};
    public static final byte[] WIDTH_X2_A = {0x1D, 0x21, 0x10};
    public static final byte[] WIDTH_X2_B = {0x1D, 0x21, 0x11};
    public static final byte[] WIDTH_X3 = {0x1D, 0x21, 0x22};
    public static final byte[] WIDTH_X4 = {0x1D, 0x21, 0x33};
    public static final byte[] WIDTH_X5 = {0x1D, 0x21, 0x44};
    public static final byte[] WIDTH_X6 = {0x1D, 0x21, 0x55};
    public static final byte[] WIDTH_X7 = {0x1D, 0x21, 0x66};
    /** Double strike (ESC G n) off. */
    public static final byte[] DEFAULT_DENSITY = {0x1B, 0x47, 0x00};
    /** Underline (ESC - n) off and on. */
    public static final byte[] DEFAULT_UNDERLINE = {0x1B, 0x2D, 0x00};
    public static final byte[] UNDERLINE_ON = {0x1B, 0x2D, 0x01};
    /** Emphasis (ESC E n) off and on. */
    public static final byte[] DEFAULT_MODE = {0x1B, 0x45, 0x00};
    public static final byte[] BOLD_ON = {0x1B, 0x45, 0x01};
    /** Print colour (ESC r n): black. */
    public static final byte[] DEFAULT_JUSTIFY = {0x1B, 0x72, 0x00};
    /** White on black (GS B n) off. */
    public static final byte[] DEFAULT_SPACING = {0x1D, 0x42, 0x00};

    public final BluetoothPrinterDevice device;
    public final EncodingConfig encoding;
    public byte[] lastFontCode;
    public byte[] lastDensityCode;
    public byte[] lastUnderlineCode;
    public byte[] lastModeCode;
    public byte[] lastJustifyCode;
    public byte[] lastSpacingCode;

    public PrintContext(BluetoothPrinterDevice device, EncodingConfig encoding) {
        this.device = device;
        this.encoding = encoding;
    }

    /**
     * A GS v 0 raster image of bytesByLine bytes by height rows: the 8-byte header (width in bytes
     * and height, little endian) followed by room for the rows.
     */
    public static byte[] allocate(int bytesByLine, int height) {
        byte[] image = new byte[8 + bytesByLine * height];
        image[0] = 0x1D;
        image[1] = 0x76;
        image[2] = 0x30;
        image[3] = 0x00;
        image[4] = (byte) (bytesByLine & 0xFF);
        image[5] = (byte) ((bytesByLine >> 8) & 0xFF);
        image[6] = (byte) (height & 0xFF);
        image[7] = (byte) ((height >> 8) & 0xFF);
        return image;
    }

    /** Connects the device and resets the printer; the printer then uses its default style. */
    public final PrintContext connect() throws PrinterException {
        device.connect();
        device.write(RESET);
        forgetStyle();
        return this;
    }

    public final void disconnect() {
        device.disconnect();
        forgetStyle();
    }

    public final void forgetStyle() {
        lastFontCode = null;
        lastDensityCode = null;
        lastUnderlineCode = null;
        lastModeCode = null;
        lastJustifyCode = null;
        lastSpacingCode = null;
    }

    /** "L", "C" or "R". */
    public final PrintContext setAlign(String align) {
        if (device.isConnected()) {
            device.write("C".equals(align) ? ALIGN_CENTER : "R".equals(align) ? ALIGN_RIGHT : ALIGN_LEFT);
        }
        return this;
    }

    public final PrintContext newLine() {
        if (device.isConnected()) {
            device.write(LINE_FEED);
        }
        return this;
    }

    /** Feeds the paper by dots (ESC J n, at most 255 at a time). */
    public final PrintContext feedPaper(int dots) {
        if (device.isConnected()) {
            while (dots > 0) {
                int step = Math.min(dots, 255);
                device.write(new byte[]{0x1B, 0x4A, (byte) step});
                dots -= step;
            }
        }
        return this;
    }

    public final PrintContext send() throws PrinterException {
        device.feed(0);
        return this;
    }
}
