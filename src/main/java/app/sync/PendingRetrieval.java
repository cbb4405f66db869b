package app.sync;

import app.offline.CallbackAdapter;

public final class PendingRetrieval {
    public final CallbackAdapter callback;

    public PendingRetrieval(CallbackAdapter callback) {

        this.callback = callback;

    }
}
