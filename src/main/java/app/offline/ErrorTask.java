package app.offline;

import com.google.firebase.components.OptionalProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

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
            default:
                {
                    OptionalProvider optionalProvider = (OptionalProvider) this.target;
                    Provider provided = (Provider) this.payload;
                    if (optionalProvider.b != OptionalProvider.d) {
                        throw new IllegalStateException("provide() can be called only once.");
                    }
                    Deferred.DeferredHandler previous;
                    synchronized (optionalProvider) {
                        previous = optionalProvider.a;
                        optionalProvider.a = null;
                        optionalProvider.b = provided;
                    }
                    previous.handle(provided);
                    return;
                }
        }
    }
}
