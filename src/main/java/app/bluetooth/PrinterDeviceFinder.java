/*
 * Lists paired Bluetooth devices that pass a device-class filter. The constructor stores the
 * default adapter in its key field, and getPairedDevices reads it back. It wraps every
 * bonded device, then copies only the matching ones into an array of exact length.
 */
package app.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import java.util.Iterator;
import java.util.Set;

public final class PrinterDeviceFinder {
    /** The default Bluetooth adapter, or null on a device without Bluetooth. */
    public Object key;

    public PrinterDeviceFinder() {
        key = BluetoothAdapter.getDefaultAdapter();
    }

    public final BluetoothPrinterDevice[] getPairedDevices() {
        BluetoothPrinterDevice[] bluetoothPrinterDeviceArr;
        BluetoothAdapter bluetoothAdapter = (BluetoothAdapter) this.key;
        // A missing or disabled adapter yields null, while an enabled adapter with no bonded
        // devices yields an empty array.
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            bluetoothPrinterDeviceArr = null;
        } else {
            Set<BluetoothDevice> bondedDevices = bluetoothAdapter.getBondedDevices();
            bluetoothPrinterDeviceArr = new BluetoothPrinterDevice[bondedDevices.size()];
            if (bondedDevices.size() > 0) {
                int i = 0;
                Iterator<BluetoothDevice> iterator = bondedDevices.iterator();
                Iterator<BluetoothDevice> it = iterator;
                while (it.hasNext()) {
                    bluetoothPrinterDeviceArr[i] = new BluetoothPrinterDevice(it.next());
                    i++;
                }
            }
        }
        if (bluetoothPrinterDeviceArr == null) {
            return null;
        }
        // Scratch array sized for the case where every device passes; i2 counts how many slots get
        // filled.
        BluetoothPrinterDevice[] bluetoothPrinterDeviceArr2 = new BluetoothPrinterDevice[bluetoothPrinterDeviceArr.length];
        int i2 = 0;
        for (BluetoothPrinterDevice bluetoothPrinterDevice : bluetoothPrinterDeviceArr) {
            BluetoothDevice bluetoothDevice = bluetoothPrinterDevice.device;
            int majorDeviceClass = bluetoothDevice.getBluetoothClass().getMajorDeviceClass();
            int deviceClass = bluetoothDevice.getBluetoothClass().getDeviceClass();
            // Keep imaging-class devices that report themselves as printers
            if (majorDeviceClass == 1536 && (deviceClass == 1664 || deviceClass == 1536)) {
                // Passing devices get new BluetoothPrinterDevice wrappers rather than reusing the
                // ones from the first pass.
                bluetoothPrinterDeviceArr2[i2] = new BluetoothPrinterDevice(bluetoothDevice);
                i2++;
            }
        }
        // Trims to the filled prefix: with 5 bonded devices of which 2 pass, the scratch array has
        // length 5 and the result length 2, in the set's iteration order.
        BluetoothPrinterDevice[] bluetoothPrinterDeviceArr3 = new BluetoothPrinterDevice[i2];
        System.arraycopy(bluetoothPrinterDeviceArr2, 0, bluetoothPrinterDeviceArr3, 0, i2);
        return bluetoothPrinterDeviceArr3;
    }
}
