package com.zenrorex.zenrorex.ui.bluetooth;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import app.binding.BluetoothScanBinding;
import app.bluetooth.BluetoothPrinterDevice;
import app.ui.listeners2.ActionClickListener;
import app.ui.listeners2.BluetoothScanActivityBase;
import app.ui.listeners2.PrinterCallback;
import app.ui.listeners2.PrinterController;
import app.ui.listeners2.ViewClickListener;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.CustomBluetoothDeviceEntity;

import helpers.LoaderUtil;

import identity.parser.DefaultPasswordHandler;
import identity.parser.DefaultPasswordValidator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import logging.Logger;

/**
 * Lists the Bluetooth devices the agent can print on (paired ones at once, nearby ones as discovery
 * finds them), connects the one tapped as the receipt printer and prints the receipt text passed in
 * the "receipt" extra. Printers are shown first; "show all" lists every device.
 */
public class BluetoothScanActivity extends BluetoothScanActivityBase implements PrinterCallback {
    public static final int REQUEST_CODE = 1001;
    public static final String EXTRA_RECEIPT = "receipt";

    /** What failed, so the error can offer the matching retry. */
    public enum ErrorAction { SCAN, CONNECT }

    public PrinterController bluetoothHandler;
    public LoaderUtil bluetoothPermissionManager;
    public AnalyticsTracker permissionHandler;

    public BluetoothScanBinding binding;
    public BluetoothAdapter bluetoothAdapter;
    public final LinkedHashMap<String, CustomBluetoothDeviceEntity> devices = new LinkedHashMap<>();
    public boolean showAll = false;
    public String receiptText;
    public PrinterController printerInterface;
    public DeviceAdapter deviceAdapter;
    public ActivityResultLauncher<Intent> enableBluetoothLauncher;
    public ActivityResultLauncher<String[]> permissionLauncher;

    public final BroadcastReceiver discoveryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device != null) {
                    devices.put(device.getAddress(), new CustomBluetoothDeviceEntity(false, device));
                    submitDevices(filterDevices(devices.values()));
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(intent.getAction())) {
                submitDevices(filterDevices(devices.values()));
            }
        }
    };

    public static Intent createIntent(Context context, String receipt) {
        return new Intent(context, BluetoothScanActivity.class).putExtra(EXTRA_RECEIPT, receipt);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BluetoothScanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        receiptText = getIntent().getStringExtra(EXTRA_RECEIPT);
        printerInterface = bluetoothHandler;
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        enableBluetoothLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new DefaultPasswordValidator(0, this));
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                new DefaultPasswordHandler(4, this));
        deviceAdapter = new DeviceAdapter();
        binding.devicesView.setLayoutManager(new LinearLayoutManager(this));
        binding.devicesView.setAdapter(deviceAdapter);
        binding.emptyView.setOnClickListener(new ActionClickListener(0, this));
        if (bluetoothHandler != null) {
            bluetoothHandler.initializePermissionLauncher(this, getActivityResultRegistry(), null);
        }
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        registerReceiver(discoveryReceiver, filter);
        if (permissionHandler != null) {
            permissionHandler.trackScreen("BLUETOOTH_SCAN_ACTIVITY");
        }
        String[] missing = missingPermissions();
        if (missing.length > 0) {
            permissionLauncher.launch(missing);
        } else {
            handleBluetoothState(getBluetoothState(bluetoothAdapter));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(discoveryReceiver);
    }

    public final String[] missingPermissions() {
        String[] required = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? new String[]{Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN}
                : new String[]{Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.ACCESS_FINE_LOCATION};
        List<String> missing = new ArrayList<>();
        for (String permission : required) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing.toArray(new String[0]);
    }

    /** BluetoothAdapter.STATE_OFF when the device has no adapter. */
    public final int getBluetoothState(BluetoothAdapter adapter) {
        return adapter == null ? BluetoothAdapter.STATE_OFF : adapter.getState();
    }

    /** Lists the devices when Bluetooth is on; otherwise asks the agent to turn it on. */
    @SuppressLint("MissingPermission")
    public final void handleBluetoothState(int state) {
        if (bluetoothAdapter == null) {
            showError(getString(R.string.bt_failed), ErrorAction.CONNECT);
            return;
        }
        if (state != BluetoothAdapter.STATE_ON) {
            enableBluetoothLauncher.launch(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
            return;
        }
        new ViewClickListener(0, this).onClick(binding.scanningView);
        try {
            for (BluetoothDevice device : bluetoothAdapter.getBondedDevices()) {
                devices.put(device.getAddress(), new CustomBluetoothDeviceEntity(false, device));
            }
            if (!bluetoothAdapter.isDiscovering()) {
                bluetoothAdapter.startDiscovery();
            }
        } catch (SecurityException e) {
            Logger.error(e);
            showError(getString(R.string.bt_failed), ErrorAction.SCAN);
            return;
        }
        submitDevices(filterDevices(devices.values()));
    }

    /** Printers only (imaging devices that say they print), unless showAll. */
    public final List<CustomBluetoothDeviceEntity> filterDevices(Collection<CustomBluetoothDeviceEntity> all) {
        List<CustomBluetoothDeviceEntity> shown = new ArrayList<>();
        for (CustomBluetoothDeviceEntity entity : all) {
            if (showAll || isPrinter(entity.getDevice())) {
                shown.add(entity);
            }
        }
        return shown;
    }

    @SuppressLint("MissingPermission")
    public static boolean isPrinter(BluetoothDevice device) {
        try {
            return device.getBluetoothClass() != null
                    && device.getBluetoothClass().getMajorDeviceClass() == 1536
                    && (device.getBluetoothClass().getDeviceClass() == 1664 || device.getBluetoothClass().getDeviceClass() == 1536);
        } catch (SecurityException e) {
            return false;
        }
    }

    public final void displayDevices(List<CustomBluetoothDeviceEntity> shown) {
        submitDevices(shown);
    }

    public final void submitDevices(List<CustomBluetoothDeviceEntity> shown) {
        deviceAdapter.items = new ArrayList<>(shown);
        deviceAdapter.notifyDataSetChanged();
        binding.scanningView.setVisibility(View.GONE);
        binding.devicesView.setVisibility(shown.isEmpty() ? View.GONE : View.VISIBLE);
        binding.emptyView.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public final void showError(String message, ErrorAction action) {
        binding.scanningView.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.VISIBLE);
        binding.emptyView.setText(message);
        Logger.debug("BluetoothScanActivity: %s failed: %s", action, message);
    }

    /** Connects the chosen printer, then prints the receipt once it had time to connect. */
    @SuppressLint("MissingPermission")
    public final void selectDevice(CustomBluetoothDeviceEntity entity) {
        try {
            if (bluetoothAdapter.isDiscovering()) {
                bluetoothAdapter.cancelDiscovery();
            }
        } catch (SecurityException e) {
            Logger.error(e);
        }
        if (bluetoothHandler == null) {
            showError(getString(R.string.printing_failed), ErrorAction.CONNECT);
            return;
        }
        bluetoothHandler.setupPrinter(this, getActivityResultRegistry(), this, new BluetoothPrinterDevice(entity.getDevice()));
        entity.setConnected(true);
        deviceAdapter.notifyDataSetChanged();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new PrintReceiptCoroutine(this));
    }

    @Override
    public void showMessage(String message) {
        runOnUiThread(() -> Toast.makeText(this, message, Toast.LENGTH_SHORT).show());
    }

    @Override
    public void onPrinterError() {
        runOnUiThread(() -> showError(getString(R.string.printing_failed), ErrorAction.CONNECT));
    }

    /** One row per device: its name (or address) and whether it is the connected printer. */
    public final class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.DeviceHolder> {
        public List<CustomBluetoothDeviceEntity> items = new ArrayList<>();

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public DeviceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new DeviceHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false));
        }

        @SuppressLint("MissingPermission")
        @Override
        public void onBindViewHolder(DeviceHolder holder, int position) {
            CustomBluetoothDeviceEntity entity = items.get(position);
            String name;
            try {
                name = entity.getDevice().getName();
            } catch (SecurityException e) {
                name = null;
            }
            holder.name.setText(name != null ? name : entity.getDevice().getAddress());
            holder.status.setText(entity.isConnected() ? entity.getDevice().getAddress() + " ✓" : entity.getDevice().getAddress());
            holder.itemView.setOnClickListener(v -> selectDevice(entity));
        }

        public final class DeviceHolder extends RecyclerView.ViewHolder {
            public final TextView name;
            public final TextView status;

            public DeviceHolder(View itemView) {
                super(itemView);
                name = itemView.findViewById(android.R.id.text1);
                status = itemView.findViewById(android.R.id.text2);
            }
        }
    }
}
