/*
 * Wraps a raster image whose header gives its width in bytes and its height in rows. The
 * constructor pads each row on the left to align the image on the paper and keeps the result;
 * print writes it and feeds. length reports the image width in character columns.
 */
package app.escpos;

import app.bluetooth.BluetoothPrinterDevice;
import app.print.PrintRequest;
import app.printer.PrintContext;
import app.printer.PrinterException;
import app.printer.ThermalPrinterConnection;

public class RasterImage implements Printable {
    public final int byteWidth;
    public final byte[] data;

    public RasterImage(PrintRequest request, String align, byte[] image) {
        ThermalPrinterConnection connection = ((PrintSettings) request.settings).printer.printer;
        // Width and height are little-endian 16-bit values at offsets 4 to 7, and pixel rows start
        // at offset 8.
        int originalWidth = (image[5] & 0xFF) * 256 + (image[4] & 0xFF);
        int height = (image[7] & 0xFF) * 256 + (image[6] & 0xFF);
        // Example: paperWidth 384 and a width of 32 bytes leave 128 free dots, which is 16 bytes,
        // so centring pads 8 bytes and right alignment pads 16. An image wider than the paper
        // gives a margin of zero or less, so nothing is padded.
        int freeWidth = connection.paperWidth - originalWidth * 8;
        int freeBitSize = (int) Math.floor(freeWidth / 8.0F);
        int marginByteSize;
        switch (align) {
            case "C":
                marginByteSize = Math.round(freeBitSize / 2.0F);
                break;
            case "R":
                marginByteSize = freeBitSize;
                break;
            default:
                marginByteSize = 0;
                break;
        }
        if (marginByteSize > 0) {
            int newRowSize = originalWidth + marginByteSize;
            byte[] src = image;
            byte[] dest = PrintContext.allocate(newRowSize, height);
            for (int srcPos = 0; srcPos < height; srcPos++) {
                System.arraycopy(src, originalWidth * srcPos + 8, dest, newRowSize * srcPos + marginByteSize + 8, originalWidth);
            }
            image = dest;
        }
        // Taking charWidth as 12, that 32-byte width gives ceil(256 / 12) = 22 columns; the
        // padding is not counted.
        byteWidth = (int) Math.ceil((originalWidth * 8.0F) / connection.charWidth);
        data = image;
    }

    @Override
    public final Printable print(PrintContext context) throws PrinterException {
        BluetoothPrinterDevice device = context.device;
        if (device.isConnected()) {
            for (byte[] data : new byte[][]{this.data}) {
                device.write(data);
            }
            device.feed(0);
        }
        return this;
    }

    @Override
    public final int length() {
        return byteWidth;
    }
}
