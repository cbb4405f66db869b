/*
 * Pairs a Timber logging tree with a WorkManager WorkerFactory, both set once in the constructor
 * into final fields.
 */
package app.di;

public final class ServicePair {
    public final timber.log.Timber.Tree tree;
    public final androidx.work.WorkerFactory workerFactory;

    public ServicePair(timber.log.Timber.Tree tree, androidx.work.WorkerFactory workerFactory) {
        this.tree = tree;
        this.workerFactory = workerFactory;
    }
}
