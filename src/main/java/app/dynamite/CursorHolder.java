/*
 * Mutable holder for one Cursor; the int constructor ignores its argument.
 */
package app.dynamite;

import android.database.Cursor;

public final class CursorHolder {
    public Cursor retval;

    public CursorHolder() {
    }

    public CursorHolder(int i) {
    }
}
