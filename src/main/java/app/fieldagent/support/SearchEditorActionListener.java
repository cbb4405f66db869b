/*
 * Applies the search on a FieldAgentTransactionsFragment2 when the keyboard's search action fires,
 * and reports the action as consumed only in that case.
 */
package app.fieldagent.support;

import android.view.KeyEvent;
import android.widget.TextView;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentTransactionsFragment2;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final FieldAgentTransactionsFragment2 fragment;

    public SearchEditorActionListener(FieldAgentTransactionsFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        FieldAgentTransactionsFragment2 fragment = this.fragment;
        boolean handled = false;
        // 3 = EditorInfo.IME_ACTION_SEARCH
        if (i == 3) {
            fragment.applySearch(Boolean.FALSE);
            handled = true;
        }
        // Returning false lets other actions, such as done or next, fall through to default
        // handling.
        return handled;
    }
}
