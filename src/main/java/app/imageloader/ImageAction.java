/*
 * Base for one image load: it bundles the dispatcher, request, tag and a weakly held ImageView,
 * and subclasses deliver the outcome through complete or error.
 */
package app.imageloader;

import android.graphics.Bitmap;
import android.widget.ImageView;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public abstract class ImageAction<T> {
    public final ImageLoader dispatcher;
    public final SimNumberWatcher request;
    public final TargetReference target;
    public final int resourceId;
    public final int errorResId;
    public final String tag;
    public final Object owner;
    public boolean errored;
    public boolean cancelled;

    public ImageAction(ImageLoader dispatcher, ImageView imageView, SimNumberWatcher request, int memoryPolicy, int networkPolicy, String tag) {
        this.dispatcher = dispatcher;
        this.request = request;
        // The view is held weakly and registered with dispatcher.referenceQueue. Once the view is
        // collected, the enqueued TargetReference still leads back to this action through its
        // action field.
        this.target = imageView == null ? null : new TargetReference<T>(this, imageView, dispatcher.referenceQueue);
        // memoryPolicy is stored as resourceId and networkPolicy as errorResId.
        this.resourceId = memoryPolicy;
        this.errorResId = networkPolicy;
        this.tag = tag;
        owner = this;
    }

    public void cancel() {
        // Only sets the flag; nothing is stopped here, so code running the action must read
        // cancelled.
        cancelled = true;
    }

    /**
     * Returns null both when no view was given and when the view has been collected.
     */
    public final T getTarget() {
        Reference target = this.target;
        return target == null ? null : (T) target.get();
    }

    public abstract void complete(int loadedFrom, Bitmap bitmap);
    public abstract void error(Exception e);

    public static final class TargetReference<M> extends WeakReference<M> {
        public final ImageAction action;

        public TargetReference(ImageAction action, ImageView target,
                               ReferenceQueue q) {
            super((M) target, q);
            this.action = action;
        }
    }
}
