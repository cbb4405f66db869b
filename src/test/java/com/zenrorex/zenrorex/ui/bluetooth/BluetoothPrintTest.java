package com.zenrorex.zenrorex.ui.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;

import app.ui.listeners2.BluetoothThermalPrinter;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Finding the paired printer and printing a receipt on it, through Robolectric's Bluetooth shadows. */
@RunWith(testing.AppTestRunner.class)
public class BluetoothPrintTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BluetoothAdapter adapter;
    private BluetoothDevice printer;

    private BluetoothDevice device(String address, String name, int deviceClass) {
        BluetoothDevice device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
        shadowOf(device).setBluetoothClass(ReflectionHelpers.callConstructor(BluetoothClass.class, ClassParameter.from(int.class, deviceClass)));
        return device;
    }

    @Before
    public void setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON);
        printer = device("00:11:22:33:44:55", "Thermal 58", 0x0680);
        shadowOf(adapter).setBondedDevices(new HashSet<>(Arrays.asList(printer, device("00:11:22:33:44:66", "Headset", 0x0404))));
    }

    private BluetoothScanActivity scan(String receipt) {
        return Robolectric.buildActivity(BluetoothScanActivity.class, BluetoothScanActivity.createIntent(app, receipt)).setup().get();
    }

    /** Paired printers are listed (not other devices), a printer found nearby joins them; Bluetooth off asks to turn it on. */
    @Test
    public void listsThePairedPrinterAndAPrinterFoundNearby() {
        BluetoothScanActivity activity = scan("x");
        assertEquals(1, activity.deviceAdapter.items.size());
        assertEquals(printer, activity.deviceAdapter.items.get(0).getDevice());

        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device("00:11:22:33:44:77", "Shop printer", 0x0680)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.deviceAdapter.items.size());

        shadowOf(adapter).setState(BluetoothAdapter.STATE_OFF);
        BluetoothScanActivity off = scan("x");
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf(off).getNextStartedActivityForResult().intent.getAction());
    }

    /** Tapping the printer connects it and the receipt's ESC/POS bytes go out on its socket; no receipt, the app's message. */
    @Test
    public void printsTheReceiptOnTheTappedPrinter() throws Exception {
        BluetoothScanActivity activity = scan("[L]Cash in[R]500.00 GMD\n[C]<b>Thank you</b>");
        activity.selectDevice(activity.deviceAdapter.items.get(0));
        BluetoothThermalPrinter controller = (BluetoothThermalPrinter) activity.bluetoothHandler;
        for (int i = 0; i < 250 && controller.printer == null; i++) Thread.sleep(20);
        InputStream sink = shadowOf(controller.printer.context.device.socket).getOutputStreamSink();
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        Thread reader = new Thread(() -> {
            byte[] buffer = new byte[4096];
            try {
                for (int n; (n = sink.read(buffer)) > 0; ) written.write(buffer, 0, n);
            } catch (java.io.IOException ignored) {
            }
        });
        reader.start();
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        Thread.sleep(500);
        String bytes = new String(written.toByteArray(), StandardCharsets.ISO_8859_1);
        assertTrue(bytes, bytes.startsWith("\u001b@"));
        assertTrue(bytes, bytes.contains("Cash in") && bytes.contains("500.00 GMD"));
        assertTrue(bytes, bytes.contains("\u001bE\u0001Thank you"));

        BluetoothScanActivity empty = scan("");
        empty.selectDevice(empty.deviceAdapter.items.get(0));
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        assertTrue(ShadowToast.showedToast(app.getString(com.zenrorex.zenrorex.R.string.printing_failed)));
    }
}
