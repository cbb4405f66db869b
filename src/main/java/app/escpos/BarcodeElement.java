/*
 * Sends a barcode to a connected device: a prelude, then three setting commands built from the
 * BarcodeSpec, then the symbol data. length returns the stored byteLength rather than computing
 * one.
 */
package app.escpos;

import app.barcode.BarcodeSpec;
import app.bluetooth.BluetoothPrinterDevice;
import app.printer.PrintContext;

public final class BarcodeElement implements Printable {
    public BarcodeSpec barcodeSpec;
    public int byteLength;
    public byte[] prelude;

    @Override
    public final Printable print(PrintContext context) {
        BluetoothPrinterDevice device = context.device;
        if (device.isConnected()) {
            device.write(prelude);
        }
        // Each write block checks the connection again, so a device that drops after the prelude
        // gets nothing more.
        device = context.device;
        if (device.isConnected()) {
            BarcodeSpec spec = barcodeSpec;
            String content = spec.content;
            int len = spec.dataLength();
            // Four header bytes plus one byte per character. Each char keeps only its low 8 bits,
            // and content must hold at least dataLength() characters.
            byte[] data = new byte[len + 4];
            System.arraycopy(new byte[]{0x1d, 0x6b, (byte) spec.symbology, (byte) len}, 0x0, data, 0x0, 4);
            for (int i = 0; i < len; i++) {
                data[i + 4] = (byte) content.charAt(i);
            }
            device.write(new byte[]{0x1d, 0x48, (byte) spec.hriPosition});
            device.write(new byte[]{0x1d, 0x77, (byte) spec.width});
            device.write(new byte[]{0x1d, 0x68, (byte) spec.height});
            device.write(data);

        }
        return this;
    }

    @Override
    public final int length() {
        return byteLength;
    }
}
