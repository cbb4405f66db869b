/*
 * Adds one timing sample to the on-device text detection histogram held by HistogramManager. When
 * the manager allows it, the task turns every key's samples into a percentile summary and posts
 * one UploadTask per key to the main thread. The histogram map, lastSampleTimes and the session id
 * are shared state on the manager. The histogram for this event type is created on first use and
 * removed after each flush, so the next sample starts a fresh one.
 */
package app.metrics;

import android.os.SystemClock;
import app.mlkit.tasks.MainThreadExecutor;
import clock.ClockSource;

import java.util.ArrayList;
import java.util.Collections;

public final class HistogramAggregationTask implements Runnable {
    public final HistogramManager manager;
    /**
     * Only its settings flag is read, to choose the protocol type of each report.
     */
    public final ClockSource sampleClock;
    /**
     * Key under which this sample is filed; it later becomes the AggregationKey of its report.
     */
    public final AggregationKey trace;
    /**
     * Value appended to the key's sample list; every aggregate below is computed from these
     * values.
     */
    public final long timestampMs;
    public HistogramAggregationTask(
            HistogramManager manager,
            AggregationKey trace,
            long timestampMs,
            ClockSource sampleClock) {
        this.manager = manager;
        this.trace = trace;
        this.timestampMs = timestampMs;
        this.sampleClock = sampleClock;
    }

    @Override
    public final void run() {
        EventType histogramKey = EventType.AGGREGATED_ON_DEVICE_TEXT_DETECTION;
        if (!manager.histograms.containsKey(histogramKey)) {
            ObjectArrayBuilder buckets = new ObjectArrayBuilder();
            SampleMultimap histogram = new SampleMultimap();
            if (!buckets.isEmpty()) {
                throw new IllegalArgumentException();
            }
            histogram.buckets = buckets;
            manager.histograms.put(histogramKey, histogram);
        }
        KeyedSamples histogram = (KeyedSamples) manager.histograms.get(histogramKey);
        histogram.addSample(trace, timestampMs);
        // Time since boot in milliseconds, passed to shouldProcess and stored as the flush time
        // when the check passes.
        long currentMs = SystemClock.elapsedRealtime();
        if (manager.shouldProcess(histogramKey, currentMs)) {
            // The flush time is stored under the same key before any report is built.
            manager.lastSampleTimes.put(
                    histogramKey, currentMs);
            ArrayList<Long> aggregatedTimes;
            for (Object featureKey : histogram.keySet()) {
                aggregatedTimes = new ArrayList<>(histogram.samplesFor(featureKey));
                // Ascending order lets percentile 0.0 and 100.0 be used as min and max.
                Collections.sort(aggregatedTimes);
                long totalTimeSeconds = 0L;
                for (long time : aggregatedTimes) {
                    totalTimeSeconds += time;
                }
                PercentileStatsBuilder metricAggregationState =
                        new PercentileStatsBuilder();
                // Every value is masked to stay non-negative.
                metricAggregationState.mean = totalTimeSeconds / aggregatedTimes.size() & 0x7fffffffffffffffL;
                metricAggregationState.max = HistogramManager.percentile(aggregatedTimes, 100.0) & 0x7fffffffffffffffL;
                metricAggregationState.p75 = HistogramManager.percentile(aggregatedTimes, 75.0) & 0x7fffffffffffffffL;
                metricAggregationState.p50 = HistogramManager.percentile(aggregatedTimes, 50.0) & 0x7fffffffffffffffL;
                metricAggregationState.p25 = HistogramManager.percentile(aggregatedTimes, 25.0) & 0x7fffffffffffffffL;
                metricAggregationState.min = HistogramManager.percentile(aggregatedTimes, 0.0) & 0x7fffffffffffffffL;
                PercentileStats metric = new PercentileStats(metricAggregationState);
                int size = aggregatedTimes.size();
                AggregationKey featureInfo = (AggregationKey) featureKey;
                EventBuilder data = new EventBuilder();
                // THICK when the settings flag is on, THIN otherwise.
                data.protocolType = sampleClock.settings.flags.isEnabled()
                        ? ProtocolType.TYPE_THICK
                        : ProtocolType.TYPE_THIN;
                ResultHolder holder = new ResultHolder();
                // Sample count for this key, with the int sign bit cleared.
                holder.count = size & 0x7fffffff;
                holder.key = featureInfo;
                holder.stats = metric;
                data.aggregatedStats = new AggregatedStats(holder);
                EventRecord report =
                        new EventRecord(data, 0);
                // Each key yields its own report; sessionId() is read here, while UploadTask fills
                // the metadata and logs on the main thread.
                MainThreadExecutor.INSTANCE.execute(
                        new UploadTask(manager, report, histogramKey, manager.sessionId()));
            }
            // Later samples go into a new histogram created by the lazy branch at the top.
            manager.histograms.remove(histogramKey);
        }
    }
}
