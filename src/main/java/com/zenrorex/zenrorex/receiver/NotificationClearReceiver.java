package com.zenrorex.zenrorex.receiver;

import receivers.BaseNotificationReceiver;

import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;

import app.util.AppUtils;

import notifications.SimNumberWatcher;

public class NotificationClearReceiver extends BaseNotificationReceiver {
    public static final int NO_GROUP_ID = 0;

    @Inject
    public SimNumberWatcher notificationStore;

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        final String group = AppUtils.getIntentExtra(intent, "group");

        if (group != null) {
            Sa.a_2.a(">>> Clearing notification by group: %s", group);
            notificationStore.notifications.remove(group);
        }
    }
}
