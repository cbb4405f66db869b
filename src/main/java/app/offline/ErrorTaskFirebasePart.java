// The firebase-components member of ErrorTask (an R8 merge of unrelated runnables), kept out of the build: it is
// OptionalProvider.provide()'s body, whose fields are package-private in com.google.firebase.components.
package app.offline;

import com.google.firebase.components.OptionalProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

final class ErrorTaskFirebasePart implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    ErrorTaskFirebasePart(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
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
