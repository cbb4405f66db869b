/*
 * Each click passes the clicked view to h2.J_2.a and calls k on the result with a fixed
 * destination id, an empty Bundle and an option set built with R.id.back_stack.
 */
package app.fieldagent.support;

import android.os.Bundle;
import android.view.View;

import com.zenrorex.zenrorex.R;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

/** Click listener that navigates to a fixed destination with fixed navigation options. */
public final class NavigateOnClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        Navigation.findNavController(v).navigate(2131361998, new Bundle(), new NavOptions(
                false, false, R.id.back_stack, false, false,
                R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right));
    }
}
