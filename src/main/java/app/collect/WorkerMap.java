package app.collect;

import java.util.Map;

/**
 * A read-only map from a worker's class name to the provider of its factory, as AppComponent2
 * builds it for {@link app.work.MapWorkerFactory}.
 */
public interface WorkerMap<K, V> extends Map<K, V> {
}
