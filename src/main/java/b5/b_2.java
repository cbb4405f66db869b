/*
 * Holds a FloatingActionButton as a plain View, along with a boolean that starts false and an int
 * that starts at 0.
 */
package b5;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class b_2 {
    public final View a;
    public boolean b = false;
    public int c = 0;

    public b_2(FloatingActionButton a) {
        this.a = a;
    }
}
