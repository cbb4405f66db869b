package com.zenrorex.zenrorex.data.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import notification.NotificationRepository;

import com.zenrorex.zenrorex.data.db.entity.NotificationResponseEntity;

public class NotificationsViewModel extends ViewModel {

    public final NotificationRepository notificationRepository;

    public MutableLiveData<NotificationResponseEntity> notification = new MutableLiveData<>();

    public NotificationsViewModel(NotificationRepository notificationRepository) {
        this.notificationRepository = notificationRepository;
    }
}
