/*
 * Each editor action is compared with IME_ACTION_SEARCH. Only that action consults
 * validateDateRange on the fragment, then calls scheduleSearch(false) or shows a short toast.
 */
package app.fieldagent.support;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentCustomerActivationsFragment;

/**
 * Handles the keyboard's search action: starts the search if the input is valid, otherwise shows
 * an error message.
 */
public final class FragmentEditorActionListener implements TextView.OnEditorActionListener {

    public final FieldAgentCustomerActivationsFragment fragment;

    public FragmentEditorActionListener(FieldAgentCustomerActivationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        FieldAgentCustomerActivationsFragment f = fragment;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (f.validateDateRange()) {
                f.scheduleSearch(false);
            } else {
                Toast.makeText(f.requireContext(), 2132017952, Toast.LENGTH_SHORT)
                        .show();
            }
        }
        // Returning false for every other action leaves it to the TextView's default handling.
        return actionId == EditorInfo.IME_ACTION_SEARCH;
    }
}
