/*
 * A thread that drops to the lowest Android priority and waits on its own monitor forever, ending
 * only when interrupted.
 */
package app.dynamite;

public final class LoaderThread extends Thread {
    public LoaderThread(ThreadGroup threadGroup, String str) {
        super(threadGroup, str);
    }

    @Override
    public final void run() {
        android.os.Process.setThreadPriority(19);
        synchronized (this) {
            try {
                while (true) {
                    wait();
                }
            } catch (InterruptedException ignored) {
            }
        }
    }
}
