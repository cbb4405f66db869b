// The app's push-message receiver (manifest service on com.google.firebase.MESSAGING_EVENT), written new from its callers.
package com.zenrorex.zenrorex.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.receiver.NotificationClearReceiver;
import com.zenrorex.zenrorex.schedulers.FirebaseTokenScheduler;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import app.di.NotificationDao;
import app.fcm.NotificationChannelFactory;
import app.fcm.NotificationHelper;
import app.remote.HiltFcmService;

import timber.log.Timber;

/**
 * Receives the backend's push messages. Its members come from the service graph (HiltFcmService, FcmServiceComponent).
 * <ul>
 * <li>A new registration token is sent to the backend by FirebaseTokenScheduler.</li>
 * <li>A support request of an agent (data whose {@code extraInfo} names a {@code supportRequestUuid}) goes, as the
 * JSON of the message data, to IncomingAgentCallService (ACTION_ALERT_USER, extra SUPPORT_REQUEST_NOTIFICATION_DATA),
 * which rings with a full-screen notification, or, when the data says the request was acknowledged, dismisses it.</li>
 * <li>Any other message is shown in the fallback channel (NotificationHelper, NotificationChannelFactory). Messages
 * of a {@code group} are kept in NotificationDao and shown together in one notification per group; clearing that
 * notification tells NotificationClearReceiver to forget the group.</li>
 * </ul>
 */
public class FcmService extends HiltFcmService {
    public static final String ACTION_ALERT_USER = "ACTION_ALERT_USER";
    public static final String EXTRA_SUPPORT_REQUEST_DATA = "SUPPORT_REQUEST_NOTIFICATION_DATA";
    /** The Kotlin service that rings for a support request (named, so this class compiles before the Kotlin one). */
    public static final String INCOMING_AGENT_CALL_SERVICE = "com.zenrorex.zenrorex.ui.support.IncomingAgentCallService";

    private static final Type MAP_TYPE = new TypeToken<Map<String, Object>>() {}.getType();

    @Inject
    public NotificationDao notificationDao;

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Timber.d(">>> New fcm token");
        FirebaseTokenScheduler.scheduleTokenSync(this);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        Map<String, String> data = message.getData();
        Timber.d(">>> Push message received: %s", data);

        Map<String, Object> extraInfo = parse(data.get("extraInfo"));
        if (extraInfo != null && extraInfo.get("supportRequestUuid") != null) {
            alertSupportRequest(data);
            return;
        }

        String title = null;
        String text = null;
        RemoteMessage.Notification notification = message.getNotification();
        if (notification != null) {
            title = notification.getTitle();
            text = notification.getBody();
        }
        Map<String, Object> content = parse(data.get("notification"));
        if (content != null) {
            if (title == null && content.get("title") != null) title = content.get("title").toString();
            if (text == null && content.get("content") != null) text = content.get("content").toString();
        }
        if (title == null) title = data.get("title");
        if (text == null) text = data.containsKey("content") ? data.get("content") : data.get("body");
        if (title == null && text == null) {
            return;
        }
        showNotification(title, text, data.get("group"));
    }

    /** Hands the support request to IncomingAgentCallService, which runs in the foreground while it rings. */
    public void alertSupportRequest(Map<String, String> data) {
        Intent intent = new Intent()
                .setClassName(this, INCOMING_AGENT_CALL_SERVICE)
                .setAction(ACTION_ALERT_USER)
                .putExtra(EXTRA_SUPPORT_REQUEST_DATA, new Gson().toJson(data));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationHelper.startForegroundCompat(this, intent);
        } else {
            startService(intent);
        }
    }

    /** Shows a message in the fallback channel; the messages of one group share one notification. */
    public void showNotification(String title, String text, String group) {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && NotificationHelper.getFallbackChannel(manager) == null) {
            manager.createNotificationChannel(NotificationChannelFactory.createFallbackChannel(
                    getString(R.string.fcm_fallback_notification_channel_label)));
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "fcm_fallback_notification_channel")
                .setSmallIcon(R.drawable.ic_launcher_foreground)
                .setContentTitle(title)
                .setContentText(text)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true);

        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            builder.setContentIntent(PendingIntent.getActivity(this, 0, launch,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }

        int id = NotificationClearReceiver.NO_GROUP_ID;
        if (group != null && notificationDao != null) {
            id = group.hashCode();
            List<String> messages = notificationDao.add(group, text != null ? text : title);
            if (messages.size() > 1) {
                NotificationCompat.InboxStyle style = new NotificationCompat.InboxStyle().setBigContentTitle(title);
                for (String line : messages) {
                    style.addLine(line);
                }
                builder.setStyle(style).setNumber(messages.size()).setGroup(group);
            }
            Intent clear = new Intent(this, NotificationClearReceiver.class).putExtra("group", group);
            builder.setDeleteIntent(PendingIntent.getBroadcast(this, id, clear,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        } else if (text != null) {
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(text));
        }

        Notification shown = builder.build();
        manager.notify(id, shown);
    }

    private static Map<String, Object> parse(String json) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return new Gson().fromJson(json, MAP_TYPE);
        } catch (RuntimeException e) {
            Timber.w(e, "Push message part is not JSON: %s", json);
            return null;
        }
    }
}
