/*
 * Connects a thermal printer in the background and can reprint the owner's pending text
 * afterwards. When no device is given, run picks one. If no printers are saved, it tries to
 * connect each paired printer in turn and keeps the first that succeeds; failing that, it takes
 * the first paired printer that is already connected. The chosen device becomes the owner's
 * defaultDevice, the old connection is dropped and a new ThermalPrinterConnection is opened on it.
 * Setup failures are logged and, when a callback is registered, shown as a message.
 */
package app.ui.listeners2;

import android.bluetooth.BluetoothDevice;
import app.bluetooth.BluetoothPrinterDevice;
import app.bluetooth.PrinterDeviceFinder;
import app.printer.PrinterException;
import app.printer.ThermalPrinterConnection;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class PrinterInitTask implements Runnable {
    /**
     * Printer to use; null makes run choose one itself.
     */
    public final BluetoothPrinterDevice device;
    public final BluetoothThermalPrinter owner;
    /**
     * When true, run prints owner.text after setup, whether or not setup succeeded.
     */
    public final boolean reconnect;

    public PrinterInitTask(BluetoothPrinterDevice device, BluetoothThermalPrinter owner, boolean reconnect) {
        this.device = device;
        this.owner = owner;
        this.reconnect = reconnect;
    }

    @Override
    public final void run() {
        BluetoothThermalPrinter owner = this.owner;
        Timber.d("AppSequence: BluetoothThermalPrinter.initPrinter()");
        BluetoothPrinterDevice device = this.device;
        if (device == null) {
            Timber.d("AppSequence: BluetoothThermalPrinter.getSelectedPrintingDevice()");
            BluetoothPrinterDevice selected = null;
            // The old default is cleared first, so when saved printers exist this branch leaves it
            // null and the failure log below is reached.
            owner.defaultDevice = null;
            if (owner.getSavedPrinters().isEmpty()) {
                BluetoothPrinterDevice[] printers = new PrinterDeviceFinder().getPairedDevices();
                BluetoothPrinterDevice candidate;
                // Take the first printer that accepts a connection
                firstReachable: {
                    // A null or empty paired list skips the loop and sets candidate to null.
                    if (printers != null && printers.length > 0) {
                        int length = printers.length;
                        int i = 0;
                        while (i < length) {
                            candidate = printers[i];
                            try {
                                candidate.connect();
                                // Leaving the labeled block keeps the printer that connected and
                                // skips the null assignment below it.
                                break firstReachable;
                            } catch (PrinterException e) {
                                e.printStackTrace();
                                // A printer that throws PrinterException is logged and skipped,
                                // and the next one is tried.
                                i++;
                            }
                        }
                    }
                    // Reached only when there are no paired printers or every one of them failed
                    // to connect.
                    candidate = null;
                }
                found: {
                    connected: {
                        if (candidate == null) {
                            Timber.d("AppSequence: BluetoothThermalPrinter.getSelectedPrintingDevice() - no firstSelectedPrinter");
                            // Otherwise fall back to a paired printer that is already connected
                            BluetoothPrinterDevice[] pairedPrinters = new PrinterDeviceFinder().getPairedDevices();
                            if (pairedPrinters != null) {
                                int length = pairedPrinters.length;
                                for (int i = 0; i < length; i++) {
                                    candidate = pairedPrinters[i];
                                    Timber.d("AppSequence: BluetoothThermalPrinter.getSelectedPrintingDevice() - it.isConnected: "
                                            + candidate.isConnected());
                                    Timber.d("AppSequence: BluetoothThermalPrinter.getSelectedPrintingDevice() - it.name: ".concat(
                                            candidate.device.getName()));
                                    if (candidate.isConnected()) {
                                        break connected;
                                    }
                                }
                            }
                            // No connected printer was found: leaving found skips the assignment,
                            // so selected stays null even though candidate still holds the last
                            // printer checked.
                            break found;
                        }
                        Timber.d("AppSequence: BluetoothThermalPrinter.getSelectedPrintingDevice() - firstSelectedPrinter: it.isConnected: "
                                + candidate.isConnected());
                        Timber.d("AppSequence: BluetoothThermalPrinter.getSelectedPrintingDevice() - firstSelectedPrinter: it.name: ".concat(
                                candidate.device.getName()));
                    }
                    // Reached either from the first-connect path or from a paired printer that
                    // reported isConnected.
                    selected = candidate;
                }
                owner.defaultDevice = selected;
            }
            // The selection, possibly null, becomes the device that setup uses below.
            device = owner.defaultDevice;
        }
        BluetoothDevice bluetoothDevice;
        // Setup needs both the wrapper and its underlying BluetoothDevice; if either is missing,
        // only the failure is logged.
        if (device != null && (bluetoothDevice = device.device) != null) {
            BluetoothPrinterDevice current = owner.defaultDevice;
            // Devices are compared by Bluetooth address, so a different wrapper around the same
            // hardware does not replace the current default.
            if (current == null || !Intrinsics.areEqual(current.device.getAddress(), bluetoothDevice.getAddress())) {
                Timber.d("AppSequence: BluetoothThermalPrinter.initPrinter(): Async initializing printer with new bluetooth connection");
                owner.defaultDevice = device;
            }
            try {
                // The previous connection is closed before a new one is opened on defaultDevice.
                owner.disconnect();
                owner.printer = new ThermalPrinterConnection(owner.defaultDevice);
            } catch (Exception e) {
                Timber.e(e);
                // When no callback is registered, the failure is only logged.
                PrinterCallback listener = owner.printerCallbacks;
                if (listener != null) {
                    String message = owner.context.getString(2132018953);
                    listener.showMessage(message);
                }
            }
        } else {
            Timber.i("AppSequence: BluetoothThermalPrinter.initPrinter()...SETUP PRINTER FAILED TO CONNECT BT DEVICE");
        }
        // This also runs after a failed setup; a null text is printed as an empty string.
        if (reconnect) {
            String text = owner.text;
            owner.printText(text == null ? "" : text, false);
        }
    }
}
