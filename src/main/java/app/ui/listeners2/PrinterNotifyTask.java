/*
 * Runnable that calls onComplete on the owner's printer callbacks when they are set, and otherwise
 * does nothing.
 */
package app.ui.listeners2;

public final class PrinterNotifyTask implements Runnable {
    public final BluetoothThermalPrinter owner;

    public PrinterNotifyTask(BluetoothThermalPrinter owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        PrinterCallback listener = this.owner.printerCallbacks;
        if (listener != null) {
            listener.onComplete();
        }
    }
}
