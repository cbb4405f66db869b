/*
 * Runnable for the main executor. For kind 0 it tells a FetchCallback target that the remote stage
 * finished; other kinds do nothing.
 */
package app.offline;

public final class CallbackTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public CallbackTask(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    SimNumberLookupCallable mode = SimNumberLookupCallable.REMOTE;
                    ((FetchCallback) this.target).onFetchComplete(mode);
                    return;
                }
        }
    }
}
