package app.ui.listeners2;

import android.bluetooth.BluetoothDevice;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class PrinterInitTask implements Runnable {
    public final k3.a_2 device;
    public final BluetoothThermalPrinter owner;
    public final boolean reconnect;

    public PrinterInitTask(k3.a_2 device, BluetoothThermalPrinter owner, boolean reconnect) {
        this.device = device;
        this.owner = owner;
        this.reconnect = reconnect;
    }

    @Override
    public final void run() {
        BluetoothThermalPrinter owner = this.owner;
        Timber.d("AppSequence: BluetoothThermalPrinter.initPrinter()");
        k3.a_2 device = this.device;
        if (device == null) {
            Timber.d("AppSequence: BluetoothThermalPrinter.getSelectedPrintingDevice()");
            k3.a_2 selected = null;
            owner.selectedDevice = null;
            if (owner.getSavedPrinters().isEmpty()) {
                k3.a_2[] printers = new k3.b_2().a();
                k3.a_2 candidate;
                // Take the first printer that accepts a connection
                firstReachable: {
                    if (printers != null && printers.length > 0) {
                        int length = printers.length;
                        int i = 0;
                        while (i < length) {
                            candidate = printers[i];
                            try {
                                candidate.j();
                                break firstReachable;
                            } catch (l3.b_2 e) {
                                e.printStackTrace();
                                i++;
                            }
                        }
                    }
                    candidate = null;
                }
                found: {
                    connected: {
                        if (candidate == null) {
                            Timber.d("AppSequence: BluetoothThermalPrinter.getSelectedPrintingDevice() - no firstSelectedPrinter");
                            // Otherwise fall back to a paired printer that is already connected
                            k3.a_2[] pairedPrinters = new k3.b_2().a();
                            if (pairedPrinters != null) {
                                int length = pairedPrinters.length;
                                for (int i = 0; i < length; i++) {
                                    candidate = pairedPrinters[i];
                                    Timber.d("AppSequence: BluetoothThermalPrinter.getSelectedPrintingDevice() - it.isConnected: "
                                            + candidate.d());
                                    Timber.d("AppSequence: BluetoothThermalPrinter.getSelectedPrintingDevice() - it.name: ".concat(
                                            candidate.c.getName()));
                                    if (candidate.d()) {
                                        break connected;
                                    }
                                }
                            }
                            break found;
                        }
                        Timber.d("AppSequence: BluetoothThermalPrinter.getSelectedPrintingDevice() - firstSelectedPrinter: it.isConnected: "
                                + candidate.d());
                        Timber.d("AppSequence: BluetoothThermalPrinter.getSelectedPrintingDevice() - firstSelectedPrinter: it.name: ".concat(
                                candidate.c.getName()));
                    }
                    selected = candidate;
                }
                owner.selectedDevice = selected;
            }
            device = owner.selectedDevice;
        }
        BluetoothDevice bluetoothDevice;
        if (device != null && (bluetoothDevice = device.c) != null) {
            k3.a_2 current = owner.selectedDevice;
            if (current != null && !Intrinsics.areEqual(current.c.getAddress(), bluetoothDevice.getAddress())) {
                Timber.d("AppSequence: BluetoothThermalPrinter.initPrinter(): Async initializing printer with new bluetooth connection");
                owner.selectedDevice = device;
            }
            try {
                owner.disconnect();
                owner.printer = new h3.a_2(owner.selectedDevice);
            } catch (Exception e) {
                Timber.e(e);
                PrinterListener listener = owner.listener;
                if (listener != null) {
                    String message = owner.context.getString(2132018953);
                    listener.onError(message);
                }
            }
        } else {
            Timber.i("AppSequence: BluetoothThermalPrinter.initPrinter()...SETUP PRINTER FAILED TO CONNECT BT DEVICE");
        }
        if (reconnect) {
            String text = owner.pendingText;
            owner.printText(text == null ? "" : text, false);
        }
    }
}
