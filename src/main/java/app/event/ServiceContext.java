/*
 * Wraps an Android Service. getLogger looks up the MeasurementRuntime for that service and makes
 * sure its logger is initialized before returning it, so callers can log right away.
 */
package app.event;

import android.app.Service;

public final class ServiceContext {
    public final Service service;

    public ServiceContext(Service service) {
        this.service = service;
    }

    public final Logger getLogger() {
        Logger logger = MeasurementRuntime.getInstance(this.service, null, null).logger;
        MeasurementRuntime.ensureInitialized(logger);
        return logger;
    }
}
