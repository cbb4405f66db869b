package notification;

import androidx.lifecycle.MutableLiveData;

import app.rest.WalletRestApi;

import com.zenrorex.zenrorex.data.db.entity.NotificationEntity;
import com.zenrorex.zenrorex.data.db.entity.NotificationResponseEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.BulkUpdateResponse;

import java.util.Map;

import livedata.LiveDataConverter;
import resource.Resource;

/** The user's notifications on the backend: a page of them, and marking them read. */
public final class NotificationRepository {
    public final WalletRestApi service;

    public NotificationRepository(WalletRestApi service) {
        this.service = service;
    }

    public final MutableLiveData<Resource<NotificationResponseEntity>> fetchNotifications(Map<String, Object> query) {
        return LiveDataConverter.toLiveData(service.fetchNotifications(query));
    }

    public final MutableLiveData<Resource<BulkUpdateResponse>> markAsRead(NotificationEntity notifications) {
        return LiveDataConverter.toLiveData(service.markNotificationsAsRead(notifications));
    }
}
