/*
 * Drives a Bluetooth thermal printer. Setup stores the callback and icon, then hands the
 * connection to a PrinterInitTask on the worker executor. Later, printText checks Bluetooth
 * permissions, retries the connection up to three times, turns the icon into a dithered,
 * hex-encoded image tag and sends it with the caller's text through printer.b. The activity,
 * permissionLauncher, printer, defaultDevice, icon and tries fields carry state between these
 * steps. So setupPrinter or initializePermissionLauncher must set activity, and
 * initializePermissionLauncher must register the launcher, before printText can ask for
 * permissions. Completion and the final retry failure are reported by tasks posted to the main
 * executor.
 */
package app.ui.listeners2;

import com.zenrorex.zenrorex.R;
import app.bluetooth.BluetoothPrinterDevice;
import app.printer.PrintContext;
import app.printer.PrinterDataException;
import app.printer.PrinterException;
import app.printer.ThermalPrinterConnection;
import app.di.InjectingApplication;
import app.di.ThreadPools;
import app.util.AppUtils;

import logging.Logger;

import permissions.PrinterPermissionCallback;

import androidx.lifecycle.LifecycleOwner;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.Objects;
import androidx.core.content.ContextCompat;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.res.ResourcesCompat;
import androidx.activity.result.contract.ActivityResultContracts;
import kotlin.text.StringsKt;

public final class BluetoothThermalPrinter implements PrinterController {
    public final InjectingApplication context;
    public final ThreadPools appExecutors;

    public Activity activity;
    public BluetoothPrinterDevice defaultDevice;

    /**
     * Null before setup and after disconnect. While it or defaultDevice is null, printText
     * schedules a PrinterInitTask instead of printing.
     */
    public ThermalPrinterConnection printer;
    public Drawable icon;
    /**
     * Last text passed to printText, stored even when printing is deferred for permissions or
     * reconnecting.
     */
    public String text;
    /**
     * Counts reconnect attempts made by printText and blocks printing once it reaches 3. Only
     * printText with resetTriesCounter true sets it back to 0, and only after permissions are
     * found granted.
     */
    public int tries = 0;
    public PrinterCallback printerCallbacks;
    /**
     * Set only by initializePermissionLauncher. If printText needs it while it is still null, the
     * resulting exception is caught and logged.
     */
    public ActivityResultLauncher permissionLauncher;

    /**
     * Printers the user saved for printing. While none are saved, PrinterInitTask picks the first
     * reachable paired printer itself (the app keeps no saved printer: a chosen one is handed to
     * setupPrinter directly).
     */
    public final ArrayList<BluetoothPrinterDevice> savedPrinters = new ArrayList<>();

    public ArrayList<BluetoothPrinterDevice> getSavedPrinters() {
        return savedPrinters;
    }

    public BluetoothThermalPrinter(InjectingApplication context, ThreadPools appExecutors) {
        this.context = context;
        this.appExecutors = appExecutors;
    }

    /**
     * Runs the connection on the worker executor with false as the last argument, whereas the
     * retries in printText pass true.
     */
    public void connectToPrinter(BluetoothPrinterDevice device) {
        // this is not on android main thread
        appExecutors.workerExecutor.execute(new PrinterInitTask(device, this, false));
    }

    @Override
    public void disconnect() {
        Logger.log("AcmeSequence: BluetoothThermalPrinter.disconnect()");
        if (printer == null) return;
        Logger.log("AcmeSequence: BluetoothThermalPrinter.disconnect() - disconnecting printer...");
        PrintContext commands = printer.context;
        if (commands != null) {
            commands.device.disconnect();
            printer.context = null;
        }
        printer = null;
    }

    @Override
    public Drawable getDefaultIcon() {
        Resources res = context.getResources();
        Drawable drawable = ResourcesCompat.getDrawable(res, 2131231470, context.getTheme());
        Objects.requireNonNull(drawable);
        this.icon = drawable;
        return this.icon;
    }

    @Override
    public void setupPrinter(LifecycleOwner lifecycleOwner, ActivityResultRegistry activityResultRegistry, PrinterCallback printCallback, BluetoothPrinterDevice device) {
        Logger.log("AcmeSequence: BluetoothThermalPrinter.setupPrinter(3)");
        this.icon = getDefaultIcon();
        printerCallbacks = printCallback;
        activity = AppUtils.getActivityFromLifecycleOwner(lifecycleOwner);
        this.connectToPrinter(device);
    }

    @Override
    public void initializePermissionLauncher(LifecycleOwner lifecycleOwner,
                                             ActivityResultRegistry activityResultRegistry,
                                             BluetoothPrinterDevice device) {
        activity = AppUtils.getActivityFromLifecycleOwner(lifecycleOwner);
        Logger.log("AcmeSequence: BluetoothThermalPrinter.initializePermissionLauncher()");
        // Registers under the key bluetooth_printer_permission against lifecycleOwner; results go
        // to a PrinterPermissionCallback holding this controller and the device.
        permissionLauncher = activityResultRegistry.register("bluetooth_printer_permission", lifecycleOwner, new ActivityResultContracts.RequestMultiplePermissions(),
                new PrinterPermissionCallback(this, device));
    }

    @Override
    public void setupPrinterWithIcon(PrinterCallback printCallback, Drawable icon) {
        Logger.log("AcmeSequence: BluetoothThermalPrinter.setupPrinter(1)");
        if (icon == null) {
            icon = getDefaultIcon();
        }
        this.icon = icon;
        printerCallbacks = printCallback;
        connectToPrinter(null);
    }

    @Override
    public void printFormatted(String formattedText) {
        // Passing true resets tries, so an earlier failed run does not block this job.
        printText(formattedText, true);
    }

    /**
     * On API level S and later, BLUETOOTH_CONNECT and BLUETOOTH_SCAN are checked; earlier versions
     * check BLUETOOTH_ADMIN and BLUETOOTH. Only the permissions not granted to activity are
     * returned, so an empty list lets printing proceed.
     */
    public ArrayList<String> getMissingPermissions() {
        ArrayList<String> missingBluetoothPermissions = new ArrayList<>();

        String[] required;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            required = new String[]{
                    "android.permission.BLUETOOTH_CONNECT",
                    "android.permission.BLUETOOTH_SCAN"
            };
        } else {
            required = new String[]{
                    "android.permission.BLUETOOTH_ADMIN",
                    "android.permission.BLUETOOTH"
            };
        }

        for (String permission : required) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missingBluetoothPermissions.add(permission);
            }
        }

        return missingBluetoothPermissions;
    }

    /**
     * With resetTriesCounter false, the existing tries count carries over, so repeated calls keep
     * moving toward the limit of 3.
     */
    public void printText(String formattedText, boolean resetTriesCounter) {

        Logger.log("AcmeSequence: BluetoothThermalPrinter.print()");
        this.text = formattedText;

        boolean isPermissionsGranted = getMissingPermissions().isEmpty();

        if (isPermissionsGranted) {
            if (resetTriesCounter) tries = 0;
        } else {
            Logger.log("AcmeSequence: BluetoothThermalPrinter.print() - bluetooth permission not granted");
            try {
                if (printerCallbacks != null) {
                    printerCallbacks.showMessage(context.getString(R.string.unable_to_find_printer));
                }

                boolean showRequestMissingBluetoothPermissions = false;
                // The flag is overwritten on each pass, so only the rationale answer for the last
                // missing permission picks the branch.
                for (String permission : getMissingPermissions()) {
                    showRequestMissingBluetoothPermissions = activity.shouldShowRequestPermissionRationale(permission);
                }
                // When a rationale is due, the request is launched directly. Otherwise a dialog is
                // shown whose OK button launches it, re-reading the missing list at click time.
                if (showRequestMissingBluetoothPermissions) {

                    permissionLauncher.launch(getMissingPermissions().toArray(new String[0]));

                } else {

                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle(activity.getString(R.string.bluetooth_permission));
                    builder.setMessage(
                            activity.getString(R.string.printer_need_access_to_bluetooth));
                    builder.setPositiveButton(activity.getString(R.string.ok), (dialog, id) -> {
                        ArrayList<String> permission = getMissingPermissions();
                        permissionLauncher.launch(permission.toArray(new String[0]));
                    });
                    builder.setNegativeButton(activity.getString(R.string.cancel), null);
                    builder.show();

                }
            } catch (Exception e) {
                Logger.error(e);
            }
            return;
        }

        // Each pass schedules a PrinterInitTask with the current defaultDevice. Example: tries 2
        // becomes 3, the task is queued, and a ValidationErrorHandler is also posted to the main
        // executor.
        if (tries < 3 && (printer == null || defaultDevice == null)) {
            tries += 1;
            Logger.log("AcmeSequence: BluetoothThermalPrinter.print() - printer && bluetooth connection is null. Initializing printer...");
            Logger.log("AcmeSequence: BluetoothThermalPrinter.print() - retrying..." + tries);
            final ThreadPools appExecutors = this.appExecutors;
            appExecutors.workerExecutor.execute(new PrinterInitTask(defaultDevice, this, true));
            if (tries >= 3) {
                appExecutors.mainExecutor.execute(() -> { if (printerCallbacks != null) printerCallbacks.onPrinterError(); });
            }
            return;
        }

        // Reached with a connection but tries at 3. Nothing prints until a call with
        // resetTriesCounter true brings tries back to 0.
        if (tries >= 3) {
            return;
        }

        // Without an icon, logo stays empty. A non-bitmap icon yields an empty img tag.
        String logo = "";
        if (icon != null) {
            if (icon instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) icon).getBitmap();
                // Scale bitmap to fit printer width and max height
                int origWidth = bitmap.getWidth();
                int origHeight = bitmap.getHeight();
                int scaledWidth = origWidth;
                int scaledHeight = origHeight;
                boolean needsScaling = false;
                // printer.d is the width limit. Wider images shrink to it, keeping the aspect
                // ratio, and anything still taller than 256 shrinks again. With d 384, 800x400
                // gives 384x192 and 200x600 gives 85x256.
                if (origWidth > printer.paperWidth) {
                    needsScaling = true;
                    scaledWidth = printer.paperWidth;
                    scaledHeight = Math.round((float) origHeight * printer.paperWidth / origWidth);
                }
                if (scaledHeight > 256) {
                    needsScaling = true;
                    scaledWidth = Math.round((float) scaledWidth * 256 / scaledHeight);
                    scaledHeight = 256;
                }
                if (needsScaling) {
                    bitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true);
                }

                int imgWidth = bitmap.getWidth();
                int imgHeight = bitmap.getHeight();
                // Eight dots are packed per byte, rounding up, so a 385-dot row needs 49 bytes.
                int bytesPerRow = (int) Math.ceil(imgWidth / 8f);
                byte[] possibleByteList = PrintContext.allocate(bytesPerRow, imgHeight);
                // ordered dithering: each dot is compared against a shifting threshold pattern
                double threshold = 765.0 / 95;
                // index starts at 8, so the first eight bytes returned by h3.b_2.a are left as
                // they are and row data follows them.
                int lightness = 0, index = 8;
                // A dot is set when red+green+blue is below (offset*6 + halftone)*threshold.
                // halftone is the row mod 6; offset starts each row at lightness (stepping by 2,
                // wrapping to 0 past 15) and steps by 5 mod 16 per dot. Thresholds therefore span
                // 0 to 95*765/95 = 765, the largest possible sum. Example: offset 3, halftone 1
                // gives about 153, so a pixel summing to 100 is printed.
                for (int i = 0; i < imgHeight; i++) {
                    int halftone = i % 6;
                    int offset = lightness;
                    for (int j = 0; j < imgWidth; j += 8) {
                        int eightDots = 0;
                        for (int k = 0; k < 8; k++) {
                            // Columns past the image edge leave their bits 0 and do not advance
                            // offset.
                            if (j + k >= imgWidth) continue;
                            int pixelColor = bitmap.getPixel(j + k, i);
                            int pixelRed = (pixelColor >> 16) & 0xFF;
                            int pixelGreen = (pixelColor >> 8) & 0xFF;
                            int pixelBlue = pixelColor & 0xFF;
                            if (pixelRed + pixelGreen + pixelBlue < (offset * 6 + halftone) * threshold) {
                                // Bit 7 is the leftmost of the eight dots.
                                eightDots |= 1 << (7 - k);
                            }
                            offset += 5;
                            if (offset > 15) {
                                offset -= 16;
                            }
                        }
                        possibleByteList[index++] = (byte) eightDots;
                    }
                    lightness += 2;
                    if (lightness > 15) {
                        lightness = 0;
                    }
                }
                String encodedBitmap = "";
                StringBuilder hexBuilder = new StringBuilder();
                // Every byte, header included, becomes two lowercase hex digits, zero-padded, so 5
                // gives 05 and -1 gives ff.
                for (byte printerByte : possibleByteList) {
                    String hex = Integer.toHexString(printerByte & 0xFF);
                    if (hex.length() == 1) {
                        hexBuilder.append("0");
                    }
                    hexBuilder.append(hex);
                }
                encodedBitmap = hexBuilder.toString();
                logo = encodedBitmap;
            }
            logo = "[C]<img>" + logo + "</img>";
        }
        String printerText = "\n" +
                "            " + logo + "\n" +
                "            [L]\n" +
                "        ";
        // The layout prefix passes through T9.e_2.L before the caller's text is appended;
        // completion is then reported on the main executor.
        try {
        printer.printFormattedText(StringsKt.trimIndent(printerText).concat(formattedText));
        } catch (PrinterException | PrinterDataException e) {
            // The connection dropped or the text could not be encoded: report it like a failed connection.
            Logger.error(e);
            if (printerCallbacks != null) {
                printerCallbacks.onPrinterError();
            }
            return;
        }

        Logger.log("AcmeSequence: BluetoothThermalPrinter.print() - printing");
        appExecutors.mainExecutor.execute(new PrinterNotifyTask(this));
    }
}
