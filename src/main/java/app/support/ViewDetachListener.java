/*
 * Cancels a Recomposer when its view is detached from the window; attaching does nothing.
 */
package app.support;

import android.view.View;

import androidx.compose.runtime.Recomposer;

public final class ViewDetachListener implements View.OnAttachStateChangeListener {
    public final View view;
    public final Recomposer owner;

    public ViewDetachListener(View view, Recomposer owner) {
        this.view = view;
        this.owner = owner;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // The listener removes itself before cancelling, so the cancel runs once per registration
        // even if the view is attached and detached again.
        this.view.removeOnAttachStateChangeListener(this);
        this.owner.cancel();
    }
}
