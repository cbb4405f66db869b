/*
 * Starts a customer search on the FieldAgentCustomersFragment when the keyboard's search action
 * fires.
 */
package app.fieldagent.support;

import android.view.KeyEvent;
import android.widget.TextView;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentCustomersFragment;

public final class CustomersSearchEditorListener implements TextView.OnEditorActionListener {

    public final FieldAgentCustomersFragment fragment;

    public CustomersSearchEditorListener(FieldAgentCustomersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        FieldAgentCustomersFragment fragment = this.fragment;
        boolean z = false;
        // 3 = EditorInfo.IME_ACTION_SEARCH
        if (i == 3) {
            // Only the search action is consumed with true; any other action returns false so the
            // system handles it as usual.
            fragment.scheduleSearch(false);
            z = true;
        }
        return z;
    }

}
