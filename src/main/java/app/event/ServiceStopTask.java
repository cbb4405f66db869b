/*
 * Runnable that ends one start request of a wakeful service. It asks the ServiceHost whether
 * startId was the last pending start, and only then logs and completes the stored wakeful intent.
 * When stopIfLast returns false, nothing is logged and the intent is left as it is.
 */
package app.event;

import android.content.Intent;

public final class ServiceStopTask implements Runnable {
    public final ServiceContext service;
    public final int startId;
    public final Logger logger;
    public final Intent intent;

    public ServiceStopTask(ServiceContext serviceContext, int i, Logger logger, Intent intent) {
        this.service = serviceContext;
        this.startId = i;
        this.logger = logger;
        this.intent = intent;
    }

    @Override
    public final void run() {
        ServiceContext serviceContext = this.service;
        ServiceHost host = (ServiceHost) serviceContext.service;
        int i = this.startId;
        if (host.stopIfLast(i)) {
            this.logger.info.logWithValue("Local AppMeasurementService processed last upload request. StartId", Integer.valueOf(i));
            // Two loggers are used here: the task's own logger for the start id, and a freshly
            // initialized one from ServiceContext.getLogger for the completion message.
            serviceContext.getLogger().info.log("Completed wakeful intent.");
            host.completeWakefulIntent(this.intent);
        }
    }
}
