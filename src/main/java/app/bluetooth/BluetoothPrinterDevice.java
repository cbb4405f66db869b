package app.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import app.printer.PrinterException;

import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

/**
 * A paired Bluetooth printer, reached over RFCOMM with the serial port profile. write collects
 * bytes; feed sends what was collected and waits a little for the printer to take it in.
 */
public final class BluetoothPrinterDevice {
    public static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    public final BluetoothDevice device;
    public BluetoothSocket socket;
    public OutputStream outputStream;
    public byte[] data = new byte[0];

    public BluetoothPrinterDevice(BluetoothDevice device) {
        this.device = device;
    }

    public final boolean isConnected() {
        return socket != null && socket.isConnected() && outputStream != null;
    }

    @SuppressLint("MissingPermission")
    public final BluetoothPrinterDevice connect() throws PrinterException {
        if (isConnected()) {
            return this;
        }
        if (device == null) {
            throw new PrinterException("No Bluetooth printer selected.");
        }
        try {
            socket = device.createRfcommSocketToServiceRecord(SERIAL_PORT);
            socket.connect();
            outputStream = socket.getOutputStream();
            data = new byte[0];
        } catch (IOException | SecurityException e) {
            disconnect();
            throw new PrinterException("Unable to connect to the Bluetooth printer: " + e.getMessage());
        }
        return this;
    }

    public final void disconnect() {
        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (IOException ignored) {
            }
            outputStream = null;
        }
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
            socket = null;
        }
        data = new byte[0];
    }

    /** Adds bytes to those waiting to be sent. */
    public final void write(byte[] bytes) {
        byte[] joined = new byte[data.length + bytes.length];
        System.arraycopy(data, 0, joined, 0, data.length);
        System.arraycopy(bytes, 0, joined, data.length, bytes.length);
        data = joined;
    }

    /**
     * Sends the waiting bytes, then waits extraWaitMillis plus one millisecond per 16 bytes sent so
     * that the printer's buffer is not overrun by what follows.
     */
    public final void feed(int extraWaitMillis) throws PrinterException {
        if (!isConnected()) {
            throw new PrinterException("Unable to send data to the Bluetooth printer.");
        }
        try {
            outputStream.write(data);
            outputStream.flush();
            int waitMillis = extraWaitMillis + data.length / 16;
            data = new byte[0];
            if (waitMillis > 0) {
                Thread.sleep(waitMillis);
            }
        } catch (IOException e) {
            throw new PrinterException(e.getMessage());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new PrinterException(e.getMessage());
        }
    }
}
