/*
 * Reacts to the scan screen's toggle: checking it sets showAll to false, and the device list is
 * then refiltered and redisplayed.
 */
package app.ui.listeners2;

import android.widget.CompoundButton;

import com.zenrorex.zenrorex.ui.bluetooth.BluetoothScanActivity;

public final class ScanToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final BluetoothScanActivity activity;

    public ScanToggleListener(BluetoothScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean it) {
        BluetoothScanActivity activity = this.activity;
        // The assignment runs while the argument is evaluated, so showAll is already updated when
        // filterDevices is called.
        activity.displayDevices(activity.filterDevices(activity.showAll = !it));
    }
}
