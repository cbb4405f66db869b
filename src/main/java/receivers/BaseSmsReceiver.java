package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zenrorex.zenrorex.receiver.IncomingSMSReceiver;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

/**
 * Hilt base of IncomingSMSReceiver: on the first broadcast it has the Application's component
 * inject the receiver.
 */
public abstract class BaseSmsReceiver extends BroadcastReceiver {
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!injected) {
            synchronized (injectedLock) {
                if (!injected) {
                    ((IncomingSMSReceiverInjector) BroadcastReceiverComponentManager.generatedComponent(context))
                            .injectSmsReceiver((IncomingSMSReceiver) this);
                    injected = true;
                }
            }
        }
    }
}
