/*
 * Holds one shared timeout of three minutes, stored as 180000 milliseconds.
 */
package app.fcm;

import java.util.concurrent.TimeUnit;

public final class Timeouts {
    public static final long TIMEOUT_MILLIS = TimeUnit.MINUTES.toMillis(3L);
}
