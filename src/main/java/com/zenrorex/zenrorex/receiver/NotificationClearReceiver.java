/*
 * Clears stored notification state for one group when a broadcast arrives: after the base receiver
 * runs, the "group" extra from the intent picks which entry to drop from the injected notification
 * store's map.
 */
package com.zenrorex.zenrorex.receiver;

import receivers.BaseNotificationReceiver;

import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;

import timber.log.Timber;

import app.util.AppUtils;

import app.di.NotificationDao;

public class NotificationClearReceiver extends BaseNotificationReceiver {
    public static final int NO_GROUP_ID = 0;

    @Inject
    public NotificationDao notificationStore;

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        final String group = (String) AppUtils.getIntentExtra(intent, "group");

        // An intent without a group extra is ignored, so nothing is removed from the store.
        if (group != null) {
            Timber.d(">>> Clearing notification by group: %s", group);
            notificationStore.notifications.remove(group);
        }
    }
}
