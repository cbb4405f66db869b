/*
 * Handles an activity resume on the measurement worker thread. It logs the resume time and
 * restarts engagement timing when tracking is always on or the app was marked paused. It then
 * removes any pending resume callback, clears the paused flag, and starts a session if measurement
 * is enabled. The paused flag is read before it is cleared, so the order of these steps matters.
 */
package app.event;

import callbacks.CallbackHolder;

public final class ActivityResumedTask implements Runnable {
    public final ActivityLifecycleTracker service;
    public final long timestamp;

    public ActivityResumedTask(ActivityLifecycleTracker tracker, long j) {
        this.service = tracker;
        this.timestamp = j;
    }

    @Override
    public final void run() {
        ActivityLifecycleTracker tracker = this.service;
        tracker.checkOnWorkerThread();
        tracker.checkActive();
        MeasurementRuntime appMeasurement = (MeasurementRuntime) tracker.runtime;
        Logger logger = appMeasurement.logger;
        MeasurementRuntime.ensureInitialized(logger);
        logger.info.logWithValue("Activity resumed, time", Long.valueOf(this.timestamp));
        // The stored paused flag is read only when shouldTrackAlways returns false.
        boolean resetEngagement = appMeasurement.settings.shouldTrackAlways();
        if (!resetEngagement) {
            StoredPreferences preferences = appMeasurement.preferences;
            MeasurementRuntime.checkComponent(preferences);
            resetEngagement = preferences.pausedFlag.get();
        }
        if (resetEngagement) {
            EngagementTracker engagement = tracker.engagement;
            engagement.owner.checkOnWorkerThread();
            // Cancelling the timer and setting both start and last-update times to the resume
            // timestamp makes engagement time count from zero at this resume.
            engagement.timer.cancel();
            engagement.startTime = this.timestamp;
            engagement.lastUpdateTime = this.timestamp;
        }
        CallbackHolder callbackHolder = tracker.callbacks;
        ActivityLifecycleTracker owner = (ActivityLifecycleTracker) callbackHolder.owner;
        owner.checkOnWorkerThread();
        ResumeCallback resumeCallback = (ResumeCallback) callbackHolder.callback;
        // A null callback means nothing is pending, so removal is skipped.
        if (resumeCallback != null) {
            owner.handler.removeCallbacks(resumeCallback);
        }
        StoredPreferences ownerPreferences = ((MeasurementRuntime) owner.runtime).preferences;
        MeasurementRuntime.checkComponent(ownerPreferences);
        // The flag is cleared only after it was read above. Reversing the two would make the
        // engagement reset depend only on shouldTrackAlways.
        ownerPreferences.pausedFlag.set(false);
        SessionStarter sessionStarter = tracker.sessionStarter;
        sessionStarter.owner.checkOnWorkerThread();
        WorkerComponent component = sessionStarter.owner;
        if (((MeasurementRuntime) component.runtime).isEnabled()) {
            ((MeasurementRuntime) component.runtime).clock.getClass();
            // The session starts with the current wall-clock time, not with the resume timestamp
            // passed in.
            sessionStarter.start(false, System.currentTimeMillis());
        }
    }
}
