package app.callbacks;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zenrorex.zenrorex.data.db.entity.NotificationEntity;
import com.zenrorex.zenrorex.data.db.entity.NotificationResponseEntity;
import com.zenrorex.zenrorex.data.viewmodel.NotificationsViewModel;
import com.zenrorex.zenrorex.ui.fieldagent.entity.BulkUpdateResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import resource.Resource;

/**
 * The notifications page the field agent is shown is marked read on the backend (POST
 * /api/notifications/me/bulk-update with the unread ones' uuids); a page without unread notifications sends nothing.
 */
public final class NotificationsSwitchFunction implements Function1<NotificationResponseEntity, LiveData<Resource<BulkUpdateResponse>>> {
    public final NotificationsViewModel viewModel;

    public NotificationsSwitchFunction(NotificationsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<Resource<BulkUpdateResponse>> invoke(NotificationResponseEntity page) {
        List<String> unread = new ArrayList<>();
        if (page != null && page.getData() != null) {
            for (NotificationEntity notification : page.getData()) {
                if (!notification.isRead() && notification.getUuid() != null) {
                    unread.add(notification.getUuid());
                }
            }
        }
        if (unread.isEmpty()) {
            return new MutableLiveData<Resource<BulkUpdateResponse>>(null);
        }
        NotificationEntity update = new NotificationEntity().setUuids(unread).setRead(true);
        return viewModel.notificationRepository.markAsRead(update);
    }
}
