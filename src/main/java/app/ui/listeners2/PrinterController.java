/*
 * Printer operations: setupPrinter with a lifecycle owner and device, or setupPrinterWithIcon with
 * a custom icon, then printFormatted per job and disconnect at the end.
 * initializePermissionLauncher registers the Bluetooth permission request.
 */
package app.ui.listeners2;

import Z1.s_2;

import app.bluetooth.BluetoothPrinterDevice;

import android.graphics.drawable.Drawable;

public interface PrinterController {
    Drawable getDefaultIcon();

    void setupPrinter(s_2 lifecycleOwner, d.h activityResultRegistry, PrinterCallback printCallback,
                      BluetoothPrinterDevice device);

    void initializePermissionLauncher(s_2 lifecycleOwner,
                                      d.h activityResultRegistry,
                                      BluetoothPrinterDevice device);

    void setupPrinterWithIcon(PrinterCallback printCallback, Drawable androidIcon);

    void printFormatted(String text);

    void disconnect();
}
