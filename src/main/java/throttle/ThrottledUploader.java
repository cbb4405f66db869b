/*
 * Sends session reports to an event handler one at a time on a single worker thread, pausing after
 * each send for a delay that grows with a throttling level. Each SendTask forwards its report at
 * the highest priority, resets the shared counter, asks updateLevel for the current level, then
 * sleeps for the base interval times the backoff factor raised to that level. The level and its
 * timestamp live in plain fields that updateLevel reads and rewrites.
 */
package throttle;

import app.event2.Event;
import app.event2.EventHandler;
import event.Priority;

import util.CounterHolder;

import tasks.CompletionSource;

import upload.ScheduleCallback;

import session.SessionReport;

import report.Report;

import settings.UploadSettings;

import java.util.Locale;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * An uploader which sends reports to a transport with a variable time between requests,
 * capped at 60 minutes.
 */
public final class ThrottledUploader {
    public final EventHandler<Report> transport;
    public final CounterHolder stats;

    // Settings
    public final double requestsPerMinute;
    public final double backoffFactor;
    public final long periodMillis;

    // Executor
    public final ArrayBlockingQueue<Runnable> queue;
    public final ThreadPoolExecutor executor;
    public final int capacity;

    // Throttling algorithm state
    public int level;
    public long lastTickMillis;

    public ThrottledUploader(EventHandler<Report> eventHandler, UploadSettings config, CounterHolder stats) {
        this.requestsPerMinute = config.ratePerMinute;
        this.backoffFactor = config.backoffBase;
        this.periodMillis = (long) config.periodSeconds * 1000;

        this.transport = eventHandler;
        this.stats = stats;

        // The bounded queue holds at most the per-minute rate truncated to an int; for example, a
        // rate of 10.5 leaves room for 10 waiting tasks.
        this.capacity = (int) requestsPerMinute;

        this.queue = new ArrayBlockingQueue<Runnable>(capacity);

        // One core thread and one maximum thread, so tasks run strictly in submission order and
        // each task's sleep delays the next send.
        this.executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, queue);
        this.level = 0;
        this.lastTickMillis = 0;
    }

    public final class SendTask implements Runnable {

        public final SessionReport event;
        public final CompletionSource<SessionReport> callback;

        public SendTask(SessionReport event, CompletionSource callback) {
            this.event = event;
            this.callback = callback;
        }

        @Override
        public final void run() {
            transport.onEvent(
                    new Event<>(event.getReport(), Priority.HIGHEST), new ScheduleCallback(callback, event));

            ((AtomicInteger) stats.count).set(0);

            // This is the base gap between sends; for example, 10 per minute gives 6000 ms, and
            // with a backoff factor of 2 and level 3 the sleep becomes 48000 ms, never more than
            // one hour.
            double sleep = 60 * 1000 / requestsPerMinute; // millis
            int ticks = updateLevel();
            sleep = Math.min(60 * 60 * 1000, sleep * Math.pow(backoffFactor, ticks));
            String.format(Locale.US, "%.2f", sleep / 1000.0);
            try {
                Thread.sleep((long) sleep);
            } catch (InterruptedException e) {
            }
        }

    }

    /**
     * Update "level" of the uploader. A level is a single variable indicating the throttling level,
     * 0 being least and 100 being most.
     *
     * While the queue is full, the level rises by the number of periods elapsed since the last
     * update; otherwise it falls by that number.
     * */
    public int updateLevel() {
        if (lastTickMillis == 0) {
            lastTickMillis = System.currentTimeMillis();
        }
        // Counts whole periods since the last level change, and the first call seeds the timestamp
        // so it counts 0; with a 60-second period, 150 seconds elapsed gives 2.
        int ticksDiff = (int) ((System.currentTimeMillis() - lastTickMillis) / periodMillis);
        int input;
        if (queue.size() == capacity) { // queue's full
            input = Math.min(100, level + ticksDiff);
        } else {
            input = Math.max(0, level - ticksDiff);
        }
        if (level != input) {
            this.level = input;
            lastTickMillis = System.currentTimeMillis();
        }
        return input;
    }

}
