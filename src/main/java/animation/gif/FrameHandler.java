/*
 * Main-looper Handler that turns its messages into actions on a GifDrawable it holds only weakly.
 */
package animation.gif;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import pl.droidsonroids.gif.GifDrawable;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public final class FrameHandler extends Handler {

    /**
     * Held weakly so that pending messages do not keep the drawable alive; once it has been
     * collected, messages are ignored.
     */
    public final WeakReference<GifDrawable> drawableRef;

    public FrameHandler(GifDrawable gifDrawable) {
        // Bound to the main looper, so invalidation and listener callbacks always run on the UI
        // thread.
        super(Looper.getMainLooper());
        this.drawableRef = new WeakReference<>(gifDrawable);
    }

    @Override
    public final void handleMessage(Message message) {
        GifDrawable gifDrawable = this.drawableRef.get();
        if (gifDrawable == null) {
            return;
        }
        // -1 requests a redraw; any other message notifies the listeners.
        if (message.what == -1) {
            gifDrawable.invalidateSelf();
            return;
        }
        // Each element is cast to FrameListener and notified in iteration order.
        Iterator it = gifDrawable.v.iterator();
        while (it.hasNext()) {
            ((FrameListener) it.next()).onFrame();
        }
    }
}
