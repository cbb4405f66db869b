/*
 * Scheduled thread pool. The shared instance has one core thread and silently drops any task it
 * rejects, such as one submitted after shutdown, instead of throwing.
 */
package animation.gif;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;

public final class DiscardingScheduler extends ScheduledThreadPoolExecutor {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public DiscardingScheduler(int i, RejectedExecutionHandler handler) {
        super(i, handler);
    }

    public static final class Holder {
        /**
         * Being held in a nested class, the executor is only created when INSTANCE is first read.
         */
        public static final DiscardingScheduler INSTANCE = new DiscardingScheduler(1, new ThreadPoolExecutor.DiscardPolicy());
    }
}
