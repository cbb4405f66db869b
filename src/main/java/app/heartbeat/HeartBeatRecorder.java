/*
 * Stores one heartbeat stamped with the current time and keyed by the value from
 * appSetIdProvider.get().a(). It holds the controller's monitor while doing so, so it cannot
 * interleave with the encoder draining storage. It returns null, so the task carries no result.
 */
package app.heartbeat;

import java.util.concurrent.Callable;

public final class HeartBeatRecorder implements Callable {
    public final HeartBeatController controller;

    public HeartBeatRecorder(HeartBeatController heartBeatController) {
        this.controller = heartBeatController;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        HeartBeatController heartBeatController = this.controller;
        synchronized (heartBeatController) {
            HeartBeatStorage heartBeatStorage = (HeartBeatStorage) heartBeatController.storage.get();
            long currentTimeMillis = System.currentTimeMillis();
            heartBeatStorage.storeHeartBeat(heartBeatController.appSetIdProvider.get().a(), currentTimeMillis);
            return null;
        }
    }
}
