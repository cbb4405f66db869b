package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenrorex.zenrorex.R;

/**
 * View binding of {@code R.layout.activity_bluetooth_scan}: Bluetooth printer scan.
 */
public final class BluetoothScanBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ProgressBar scanningView;

    @NonNull
    public final RecyclerView devicesView;

    @NonNull
    public final TextView emptyView;

    private BluetoothScanBinding(@NonNull View view) {
        this.root = (LinearLayout) view;
        LinearLayout root = this.root;
        this.scanningView = require(root, R.id.bluetooth_scanning_view);
        this.devicesView = require(root, R.id.bluetooth_devices_view);
        this.emptyView = require(root, R.id.bluetooth_empty_view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static BluetoothScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BluetoothScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_bluetooth_scan, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static BluetoothScanBinding bind(@NonNull View view) {
        return new BluetoothScanBinding(view);
    }

    /** The child view with this id; a missing one fails the bind as a generated binding does. */
    static <V extends View> V require(@NonNull View view, int id) {
        V found = ViewBindings.findChildViewById(view, id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return found;
    }

}
