package com.zenrorex.zenrorex.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.zenrorex.zenrorex.R;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import app.analytics.AnalyticsTracker;
import app.zenrorex.menu.InjectedActivityBase;

/**
 * Shows the facts support asks for (device, system, app version, screen, network operator, device id) and copies
 * them to the clipboard.
 */
public final class DeviceInfoActivity extends InjectedActivityBase {

    // set by the activity injector
    public AnalyticsTracker tracker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.device_info_title);
        if (this.tracker != null) {
            this.tracker.trackScreen("DEVICE_INFO_ACTIVITY");
        }

        Map<String, String> info = collectInfo();
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : info.entrySet()) {
            text.append(entry.getKey()).append(": ").append(entry.getValue()).append('\n');
        }
        final String report = text.toString();

        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        TextView infoView = new TextView(this);
        infoView.setTextIsSelectable(true);
        infoView.setText(report);
        layout.addView(infoView);
        Button copyButton = new Button(this);
        copyButton.setText(R.string.device_info_copy);
        copyButton.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null) {
                clipboard.setPrimaryClip(ClipData.newPlainText("device info", report));
                Toast.makeText(this, R.string.device_info_copied, Toast.LENGTH_SHORT).show();
            }
        });
        layout.addView(copyButton);
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(layout);
        setContentView(scrollView);
    }

    public final Map<String, String> collectInfo() {
        Map<String, String> info = new LinkedHashMap<>();
        info.put("Device", Build.MANUFACTURER + " " + Build.MODEL);
        info.put("Android", Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")");
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            info.put("App", getPackageName() + " " + packageInfo.versionName + " (" + packageInfo.getLongVersionCode() + ")");
        } catch (PackageManager.NameNotFoundException e) {
            info.put("App", getPackageName());
        }
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        info.put("Screen", metrics.widthPixels + "x" + metrics.heightPixels + " @" + metrics.densityDpi + "dpi");
        info.put("Language", Locale.getDefault().toString());
        TelephonyManager telephony = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony != null) {
            info.put("Network operator", String.valueOf(telephony.getNetworkOperatorName()));
            info.put("SIM operator", String.valueOf(telephony.getSimOperatorName()));
        }
        info.put("Device id", String.valueOf(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID)));
        return info;
    }
}
