package receivers;

import com.zenrorex.zenrorex.receiver.NotificationClearReceiver;

/**
 * The singleton graph's injector for NotificationClearReceiver (its Hilt base asks the
 * Application's component for it).
 */
public interface NotificationClearReceiverInjector {
    void injectNotificationClearReceiver(NotificationClearReceiver notificationClearReceiver);
}
