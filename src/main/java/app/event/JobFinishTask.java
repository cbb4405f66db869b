/*
 * Runnable that reports a finished job back to the hosting service. When run, it logs that the
 * last upload request was processed, then casts the wrapped Service to ServiceHost and passes the
 * stored JobParameters to onJobFinished.
 */
package app.event;

import android.app.job.JobParameters;

public final class JobFinishTask implements Runnable {
    public final ServiceContext serviceContext;
    public final Logger logger;
    public final JobParameters jobParameters;

    public JobFinishTask(ServiceContext serviceContext, Logger logger, JobParameters jobParameters) {
        this.serviceContext = serviceContext;
        this.logger = logger;
        this.jobParameters = jobParameters;
    }

    @Override
    public final void run() {
        ServiceContext serviceContext = this.serviceContext;
        this.logger.info.log("AppMeasurementJobService processed last upload request.");
        ((ServiceHost) serviceContext.service).onJobFinished(this.jobParameters);
    }
}
