/*
 * Reads the user's notifications and marks them read through the notification repository.
 * getUnreadNotifications turns the repository's Resource stream into a plain list, and markAsRead
 * sends a one-item update built from the given notification. The notification field is a LiveData
 * left for screens to set and observe.
 */
package com.zenrorex.zenrorex.data.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.zenrorex.zenrorex.data.db.entity.NotificationEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.BulkUpdateResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import resource.Resource;

import notification.NotificationRepository;

import com.zenrorex.zenrorex.data.db.entity.NotificationResponseEntity;

public class NotificationsViewModel extends ViewModel {

    public final NotificationRepository notificationRepository;

    public MutableLiveData<NotificationResponseEntity> notification = new MutableLiveData<>();

    public NotificationsViewModel(NotificationRepository notificationRepository) {
        this.notificationRepository = notificationRepository;
    }

    /** The user's unread notifications that have been sent, newest first (empty until loaded or on an error). */
    public final LiveData<List<NotificationEntity>> getUnreadNotifications() {
        // Each call builds a new query and starts a new fetch, so every call returns its own
        // LiveData.
        Map<String, Object> query = new HashMap<>();
        query.put("isRead", false);
        query.put("status", "sent");
        // The "-createdAt" value under "oo" asks for creation time in descending order.
        query.put("oo", "-createdAt");
        // A null, failed or loading resource, or missing data, maps to a fresh empty list, so
        // observers always receive a list, never null.
        return Transformations.map(notificationRepository.fetchNotifications(query), resource ->
                resource != null && resource.isSuccess && resource.data != null && resource.data.getData() != null
                        ? resource.data.getData() : new ArrayList<NotificationEntity>());
    }

    /** Marks one notification read on the backend. */
    public final LiveData<Resource<BulkUpdateResponse>> markAsRead(NotificationEntity notification) {
        // The update body carries only the uuid list and the read flag, not the whole
        // notification.
        NotificationEntity update = new NotificationEntity();
        update.setUuids(Collections.singletonList(notification.getUuid()));
        update.setRead(true);
        // The local object is marked read at once, before and regardless of the backend's answer.
        notification.setRead(true);
        return notificationRepository.markAsRead(update);
    }
}
