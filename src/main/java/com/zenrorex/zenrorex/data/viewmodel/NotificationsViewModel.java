package com.zenrorex.zenrorex.data.viewmodel;

import Z1.U_2;
import Z1.z_2;

import core.NotificationRepository;

import com.zenrorex.zenrorex.data.db.entity.NotificationResponseEntity;

public class NotificationsViewModel extends U_2 {

    public final NotificationRepository notificationRepository;

    public z_2<NotificationResponseEntity> notification = new z_2<>();

    public NotificationsViewModel(NotificationRepository notificationRepository) {
        this.notificationRepository = notificationRepository;
    }
}
