/*
 * Callbacks a Service implements so that ServiceStopTask and JobFinishTask can check the last
 * start id, complete wakeful intents and report finished jobs.
 */
package app.event;

import android.app.job.JobParameters;
import android.content.Intent;

public interface ServiceHost {
    void completeWakefulIntent(Intent intent);

    boolean stopIfLast(int i);

    void onJobFinished(JobParameters jobParameters);
}
