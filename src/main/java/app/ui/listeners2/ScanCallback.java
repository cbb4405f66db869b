/*
 * Callback that receives the Bluetooth scan activity once it is ready.
 */
package app.ui.listeners2;

import com.zenrorex.zenrorex.ui.bluetooth.BluetoothScanActivity;

public interface ScanCallback {
    void onActivityReady(BluetoothScanActivity bluetoothScanActivity);
}
