package permissions;

import androidx.activity.result.ActivityResultCallback;

import com.zenrorex.zenrorex.R;

import java.util.Map;

import app.bluetooth.BluetoothPrinterDevice;
import app.ui.listeners2.BluetoothThermalPrinter;

/**
 * Told whether the user granted the Bluetooth permissions a {@link BluetoothThermalPrinter} asked for
 * (BLUETOOTH_CONNECT/SCAN, or BLUETOOTH/BLUETOOTH_ADMIN before Android 12). When all are granted, the text
 * waiting to be printed is printed (the printer connects first), or, with nothing waiting, the printer
 * connects to the device; on a refusal the printer's callback is told that the printer needs Bluetooth.
 */
public final class PrinterPermissionCallback implements ActivityResultCallback<Map<String, Boolean>> {
    public final BluetoothThermalPrinter printer;
    public final BluetoothPrinterDevice device;

    public PrinterPermissionCallback(BluetoothThermalPrinter printer, BluetoothPrinterDevice device) {
        this.printer = printer;
        this.device = device;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        boolean granted = result != null && !result.isEmpty();
        if (result != null) {
            for (Boolean value : result.values()) {
                granted &= Boolean.TRUE.equals(value);
            }
        }
        if (granted) {
            if (printer.text != null) {
                printer.printText(printer.text, true);
            } else {
                printer.connectToPrinter(device);
            }
        } else if (printer.printerCallbacks != null) {
            printer.printerCallbacks.showMessage(printer.context.getString(R.string.printer_need_access_to_bluetooth));
        }
    }
}
