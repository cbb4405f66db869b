/*
 * Each click passes the clicked view to h2.J_2.a and calls k on the result with a fixed
 * destination id, an empty Bundle and an option set built with R.id.back_stack.
 */
package app.fieldagent.support;

import android.os.Bundle;
import android.view.View;

import com.zenrorex.zenrorex.R;

/** Click listener that navigates to a fixed destination with fixed navigation options. */
public final class NavigateOnClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        h2.J_2.a(v).k(2131361998, new Bundle(), new h2.D_2(
                false, false, R.id.back_stack, false, false,
                2130772014, 2130772015, 2130772013, 2130772016));
    }
}
