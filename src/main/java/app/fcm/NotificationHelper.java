/*
 * Static notification helpers. The first looks up the same fixed fallback channel id that
 * NotificationChannelFactory uses. The second starts the given intent for FcmService through
 * startForegroundService.
 */
package app.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;

import com.zenrorex.zenrorex.service.FcmService;

public final class NotificationHelper {
    public static NotificationChannel getFallbackChannel(NotificationManager manager) {
        return manager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static void startForegroundCompat(FcmService service, Intent intent) {
        service.startForegroundService(intent);
    }
}
