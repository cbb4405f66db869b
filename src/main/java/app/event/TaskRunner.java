/*
 * Task that only logs an info message saying tasks have been queued for a long time. It does not
 * touch the service it holds.
 */
package app.event;

public final class TaskRunner extends Task
{
    public final EventService service;

    public TaskRunner(EventService service, AppMeasurement app)
    {
        super(app);
        this.service = service;
    }

    @Override
    public final void runTask()
    {
        Logger logger = ((AppMeasurement) service.app).logger;
        AppMeasurement.checkInitialized(logger);
        logger.infoLogger.log("Tasks have been queued for a long time");
    }
}
