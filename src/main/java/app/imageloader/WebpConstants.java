/*
 * Holds shared constants: byte-string tags built from RIFF and WEBP, one shared StringBuilder, and
 * a thread factory for background-priority threads.
 */
package app.imageloader;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

public final class WebpConstants {
    public static final okio.ByteString riffTag = okio.ByteString.encodeUtf8("RIFF");
    public static final okio.ByteString webpTag = okio.ByteString.encodeUtf8("WEBP");

    public static final StringBuilder builder = new StringBuilder();

    public static final class PriorityThreadFactory implements ThreadFactory {
        @Override
        public final Thread newThread(Runnable r) {
            return new PriorityThread(r);
        }
    }

    public static final class PriorityThread extends Thread {
        public PriorityThread(final Runnable r) {
            super(r);
        }

        @Override
        public final void run() {
            // Setting the priority inside run lowers the new thread itself, since
            // setThreadPriority acts on the calling thread; doing it in the constructor would
            // affect the creator.
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            super.run();
        }
    }
}
