/*
 * Starts a remittance search on the fragment when the keyboard's search action is pressed.
 */
package app.fieldagent.support;

import android.view.KeyEvent;
import android.widget.TextView;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentRemittancesFragment;

public final class RemittanceSearchActionListener implements TextView.OnEditorActionListener {
    public final FieldAgentRemittancesFragment fragment;


    public RemittanceSearchActionListener(FieldAgentRemittancesFragment fieldAgentRemittancesFragment) {
        this.fragment = fieldAgentRemittancesFragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        FieldAgentRemittancesFragment fieldAgentRemittancesFragment = this.fragment;
        boolean z = true;
        // 3 is the IME search action.
        if (i != 3) {
            // Returning false for other actions leaves them to the default editor handling; true
            // marks the search action as consumed.
            z = false;
        } else {
            // Only the action code is checked; the key event and text view are ignored.
            fieldAgentRemittancesFragment.updateSearch(false);
        }
        return z;
    }
}
