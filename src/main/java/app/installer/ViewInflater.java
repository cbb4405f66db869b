package app.installer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Inflates a layout with the LayoutInflater of a parent view's context. */
public final class ViewInflater {
    private ViewInflater() {
    }

    /** Inflates layoutId with parent's context, laid out for root and attached to it when attachToRoot. */
    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }
}
