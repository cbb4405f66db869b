package app.fieldagent.support;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentMyAgentsFragment;

/**
 * {@link TextView.OnEditorActionListener} for the agent search field in {@link FieldAgentMyAgentsFragment}.
 *
 * <p>On the IME Search action ({@link EditorInfo#IME_ACTION_SEARCH}) this listener clears the
 * fragment's filters and, if text was entered, runs a search with it and consumes the event.
 */
public final class AgentSearchEditorListener implements TextView.OnEditorActionListener {

    public final FieldAgentMyAgentsFragment fragment;

    public AgentSearchEditorListener(FieldAgentMyAgentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            fragment.filters.clear();
            if (v.getText() != null && !v.getText().toString().isEmpty()) {
                fragment.applySearch(v.getText().toString());
                return true;
            }
        }
        return false;
    }
}
