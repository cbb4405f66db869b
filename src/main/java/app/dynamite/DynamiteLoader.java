/*
 * Finds or creates a long-lived thread named GmsDynamite in a dynamiteLoader thread group under
 * the main thread's group. It returns the class loader set as that thread's context loader. The
 * thread and the loader are cached in static fields, and the method is synchronized on the class,
 * so concurrent callers share one thread.
 */
package app.dynamite;

import android.os.Looper;

public final class DynamiteLoader {

    public static Thread dynamiteThread;

    public static ClassLoader cursorClass;

    public static synchronized ClassLoader getDynamiteClassLoader() {

        // Only a non-null loader is cached. A freshly started thread has a null context loader, so
        // calls return null and reread it each time until some code sets one on that thread.
        if (cursorClass == null) {
            Thread thread = dynamiteThread;
            if (thread == null) {
                ThreadGroup threadGroup = Looper.getMainLooper().getThread().getThreadGroup();
                if (threadGroup == null) {
                    thread = null;
                } else {
                    // Locking Void.class makes the find-or-create step exclusive with any other
                    // code that also locks Void.class, so two creators cannot both start a thread.
                    synchronized (Void.class) {

                        Thread thread2 = null;
                        try {
                            // An existing group is looked up by name first, so it is reused
                            // instead of a second dynamiteLoader group being added.
                            int activeGroupCount = threadGroup.activeGroupCount();
                            ThreadGroup[] groups = new ThreadGroup[activeGroupCount];
                            threadGroup.enumerate(groups);
                            ThreadGroup loaderGroup;
                            int i = 0;
                            while (true) {
                                if (i >= activeGroupCount) {
                                    loaderGroup = null;
                                    break;
                                }

                                loaderGroup = groups[i];
                                if ("dynamiteLoader".equals(loaderGroup.getName())) {
                                    break;
                                }
                                i++;
                            }
                            if (loaderGroup == null) {
                                loaderGroup = new ThreadGroup(threadGroup, "dynamiteLoader");
                            }

                            int activeCount = loaderGroup.activeCount();
                            Thread[] threads = new Thread[activeCount];
                            loaderGroup.enumerate(threads);
                            int j = 0;
                            while (true) {
                                if (j >= activeCount) {
                                    thread2 = null;
                                    break;
                                }
                                thread2 = threads[j];
                                if ("GmsDynamite".equals(thread2.getName())) {
                                    break;
                                }
                                j++;

                            }
                            if (thread2 == null) {
                                thread2 = new LoaderThread(loaderGroup, "GmsDynamite");
                                // The new thread starts with a null context loader, and that
                                // loader is what the method later reads.
                                thread2.setContextClassLoader(null);
                                thread2.start();
                            }
                        } catch (SecurityException e) {
                            e.getMessage();
                        }
                        thread = thread2;
                    }
                }

                dynamiteThread = thread;
                // With no thread group, or a lookup that failed, null is returned and no thread is
                // cached, so the next call searches again.
                if (thread == null) {
                    return null;
                }
            }

            synchronized (thread) {

                try {
                    // A SecurityException while reading the context loader also yields null and
                    // leaves the next call to retry.
                    cursorClass = dynamiteThread.getContextClassLoader();
                } catch (SecurityException e3) {
                    e3.getMessage();
                    cursorClass = null;
                }

            }
        }
        return cursorClass;
    }
}
