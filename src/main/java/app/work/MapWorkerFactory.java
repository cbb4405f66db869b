package app.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Map;

import app.collect.WorkerMap;

import javax.inject.Provider;

/**
 * WorkManager's factory for the app: looks the worker's class name up in the map that
 * AppComponent2.initialize fills and lets that worker's factory build it. A class name that is not
 * in the map gives null, so WorkManager falls back to its default (reflective) factory.
 */
public final class MapWorkerFactory extends WorkerFactory {
    public final Map<String, ? extends Provider<?>> workerFactories;

    @SuppressWarnings("unchecked")
    public MapWorkerFactory(WorkerMap workerFactories) {
        this.workerFactories = (Map<String, ? extends Provider<?>>) workerFactories;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        Provider<?> provider = workerFactories.get(workerClassName);
        if (provider == null) {
            return null;
        }
        WorkerFactory factory = (WorkerFactory) provider.get();
        return factory.createWorker(appContext, workerClassName, workerParameters);
    }
}
