package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zenrorex.zenrorex.receiver.NotificationClearReceiver;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

/**
 * Hilt base of NotificationClearReceiver: on the first broadcast it has the Application's
 * component inject the receiver's fields.
 */
public abstract class BaseNotificationReceiver extends BroadcastReceiver {
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!injected) {
            synchronized (injectedLock) {
                if (!injected) {
                    ((NotificationClearReceiverInjector) BroadcastReceiverComponentManager.generatedComponent(context))
                            .injectNotificationClearReceiver((NotificationClearReceiver) this);
                    injected = true;
                }
            }
        }
    }
}
