package app.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

/**
 * A factory for one worker class: AppComponent2 gives each worker one, which builds the worker with
 * its dependencies from the graph.
 */
public abstract class AssistedWorkerFactory extends WorkerFactory {

    public abstract ListenableWorker create(Context context, WorkerParameters workerParameters);

    @Override
    public final ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        return create(appContext, workerParameters);
    }
}
