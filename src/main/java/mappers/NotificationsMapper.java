package mappers;

import com.zenrorex.zenrorex.data.db.entity.NotificationResponseEntity;
import com.zenrorex.zenrorex.data.viewmodel.NotificationsViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import resource.Resource;

/**
 * Transformation of the notifications page result on FieldAgentNotificationsActivity: every state is passed on
 * unchanged, and a successfully loaded page also becomes the view model's current {@code notification} value,
 * from which the screen marks the shown notifications as read.
 */
public final class NotificationsMapper extends Lambda implements Function1 {
    public final NotificationsViewModel model;

    public NotificationsMapper(NotificationsViewModel model) {
        super(1);
        this.model = model;
    }

    @Override
    public final Object invoke(Object value) {
        Resource resource = (Resource) value;
        if (resource.success && resource.data != null) {
            model.notification.setValue((NotificationResponseEntity) resource.data);
        }
        return resource;
    }
}
