/*
 * Runnable that delivers a fetch exception to an ErrorCallback target for kind 0. The payload must
 * be an Exception or the cast fails, and other kinds do nothing.
 */
package app.offline;

public final class ErrorTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ErrorTask(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((ErrorCallback) this.target).onFetchFailed((Exception) this.payload);
                return;
        }
    }
}
