/*
 * Accepts clicks from any view and does nothing with them.
 */
package app.fieldagent.support;

import android.view.View;

/** Click listener that does nothing. */
public final class EmptyClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {}
}
