/*
 * Printer operations: setupPrinter with a lifecycle owner and device, or setupPrinterWithIcon with
 * a custom icon, then printFormatted per job and disconnect at the end.
 * initializePermissionLauncher registers the Bluetooth permission request.
 */
package app.ui.listeners2;

import androidx.lifecycle.LifecycleOwner;

import app.bluetooth.BluetoothPrinterDevice;

import android.graphics.drawable.Drawable;
import androidx.activity.result.ActivityResultRegistry;

public interface PrinterController {
    Drawable getDefaultIcon();

    void setupPrinter(LifecycleOwner lifecycleOwner, ActivityResultRegistry activityResultRegistry, PrinterCallback printCallback,
                      BluetoothPrinterDevice device);

    void initializePermissionLauncher(LifecycleOwner lifecycleOwner,
                                      ActivityResultRegistry activityResultRegistry,
                                      BluetoothPrinterDevice device);

    void setupPrinterWithIcon(PrinterCallback printCallback, Drawable androidIcon);

    void printFormatted(String text);

    void disconnect();
}
