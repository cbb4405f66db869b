// The camera-extensions member of CallbackTask (an R8 merge of unrelated runnables), kept out of the build: it runs
// androidx.camera.extensions internals (v.b_2, sessionprocessor.f_2), which no served library has.
package app.offline;

final class CallbackTaskCameraPart implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    CallbackTaskCameraPart(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            default:
                {
                    v.b_2 item = (v.b_2) this.target;
                    item.getClass();
                    ((androidx.camera.extensions.internal.sessionprocessor.f_2) payload).a(item);
                    return;
                }
        }
    }
}
