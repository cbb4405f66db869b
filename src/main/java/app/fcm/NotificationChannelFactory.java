/*
 * Creates the fallback notification channel with a fixed id and importance 3
 * (NotificationManager.IMPORTANCE_DEFAULT); the argument named channel_id is actually passed as
 * the channel's visible name.
 */
package app.fcm;

import android.app.NotificationChannel;

public final class NotificationChannelFactory {
    public static NotificationChannel createFallbackChannel(String channel_id) {
        return new NotificationChannel("fcm_fallback_notification_channel", channel_id, 3);
    }
}
