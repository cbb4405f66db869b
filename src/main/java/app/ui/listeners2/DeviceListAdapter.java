/*
 * Renders each Bluetooth device in the scan list as a row with its name, a connected icon and a
 * status text. getView reuses convertView when the list supplies one; otherwise it inflates the
 * row layout without attaching it to the parent. It then looks up three child views by ID, in the
 * order icon, status, name. If any of them is missing, it throws a NullPointerException whose
 * message names that view's resource.
 */
package app.ui.listeners2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrorex.zenrorex.data.db.entity.CustomBluetoothDeviceEntity;
import com.zenrorex.zenrorex.ui.bluetooth.BluetoothScanActivity;

import java.util.List;
import androidx.viewbinding.ViewBindings;

public final class DeviceListAdapter extends ArrayAdapter<CustomBluetoothDeviceEntity> {
    /**
     * The same list handed to the ArrayAdapter superclass; getView indexes it directly by
     * position.
     */
    public final List<CustomBluetoothDeviceEntity> devices;

    public DeviceListAdapter(BluetoothScanActivity activity, List<CustomBluetoothDeviceEntity> devices) {
        // Layout resource 0 is passed because getView inflates and fills its own row instead of
        // using the superclass's layout.
        super(activity, 0, devices);
        this.devices = devices;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        CustomBluetoothDeviceEntity device = this.devices.get(position);
        if (convertView == null) {
            // Inflating with attachToRoot false leaves attaching the row to the list itself.
            convertView = LayoutInflater.from(getContext()).inflate(2131558489, parent, false);
        }
        ImageView connectedIcon = (ImageView) ViewBindings.findChildViewById(convertView, 2131362268);
        if (connectedIcon != null) {
            TextView tvDeviceStatus = (TextView) ViewBindings.findChildViewById(convertView, 2131362269);
            if (tvDeviceStatus != null) {
                TextView tvDeviceName = (TextView) ViewBindings.findChildViewById(convertView, 2131362270);
                if (tvDeviceName != null) {
                    ConstraintLayout root = (ConstraintLayout) convertView;
                    tvDeviceName.setText(device.getDevice().getName());
                    // A connected device shows the icon and one status string; any other device
                    // hides the icon with GONE, so it takes no space, and shows the other string.
                    if (device.isConnected()) {
                        connectedIcon.setVisibility(View.VISIBLE);
                        tvDeviceStatus.setText(getContext().getString(2132017668));
                    } else {
                        connectedIcon.setVisibility(View.GONE);
                        tvDeviceStatus.setText(getContext().getString(2132018546));
                    }
                    return convertView;
                }
                int no = 2131362270;
                String resourceName = convertView.getResources().getResourceName(no);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            int no2 = 2131362269;
            String resourceName2 = convertView.getResources().getResourceName(no2);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
        }
        // Reached only when the icon lookup failed; getResourceName turns the numeric ID into a
        // readable name for the exception message.
        int no3 = 2131362268;
        String resourceName3 = convertView.getResources().getResourceName(no3);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName3));
    }
}
