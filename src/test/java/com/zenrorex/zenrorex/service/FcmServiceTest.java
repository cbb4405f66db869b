package com.zenrorex.zenrorex.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.zenrorex.zenrorex.receiver.NotificationClearReceiver;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Push messages as FCM hands them to the app's FcmService. */
@RunWith(testing.AppTestRunner.class)
public class FcmServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The intent FCM delivers for a data message. */
    private static Intent push(String... keyValues) {
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE");
        for (int i = 0; i < keyValues.length; i += 2) intent.putExtra(keyValues[i], keyValues[i + 1]);
        return intent;
    }

    private List<Notification> posted() {
        return shadowOf((NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** A message is shown in the fallback channel; a support request starts the call service instead. */
    @Test
    public void aMessageIsShownAndASupportRequestRingsTheCallService() {
        FcmService service = Robolectric.buildService(FcmService.class).create().get();
        service.handleIntent(push("title", "Float request", "content", "Your float request was approved"));
        Notification shown = posted().get(0);
        assertEquals("Float request", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your float request was approved", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("fcm_fallback_notification_channel", shown.getChannelId());

        service.handleIntent(push("title", "Agent needs help", "extraInfo", "{\"supportRequestUuid\":\"sr-1\"}"));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(FcmService.INCOMING_AGENT_CALL_SERVICE, started.getComponent().getClassName());
        assertTrue(started.getStringExtra(FcmService.EXTRA_SUPPORT_REQUEST_DATA).contains("sr-1"));
        service.handleIntent(push("group", "loans"));
        assertEquals(1, posted().size());
    }

    /** Messages of one group share a notification until NotificationClearReceiver forgets the group. */
    @Test
    public void clearingAGroupStartsItsNotificationAfresh() {
        FcmService service = Robolectric.buildService(FcmService.class).create().get();
        service.handleIntent(push("title", "Loans", "content", "Loan 1 approved", "group", "loans"));
        service.handleIntent(push("title", "Loans", "content", "Loan 2 approved", "group", "loans"));
        assertEquals(2, posted().get(0).number);

        app.sendBroadcast(new Intent(app, NotificationClearReceiver.class).putExtra("group", "loans"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        service.handleIntent(push("title", "Loans", "content", "Loan 3 approved", "group", "loans"));
        Notification shown = posted().get(0);
        assertEquals(0, shown.number);
        assertEquals("Loan 3 approved", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
