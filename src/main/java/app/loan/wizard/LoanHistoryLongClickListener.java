/*
 * Opens the loan history screen when the button it is attached to is long-pressed, using the
 * stored success fragment both for the context and to start the activity.
 */
package app.loan.wizard;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.zenrorex.zenrorex.ui.loan.history.LoanHistoryActivity;

public final class LoanHistoryLongClickListener implements View.OnLongClickListener {
    public final LoanSuccessFragment fragment;

    public LoanHistoryLongClickListener(LoanSuccessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        Fragment fragment = this.fragment;
        fragment.startActivity(LoanHistoryActivity.createIntent(fragment.requireContext()));
        // Returning true consumes the long press, so the button's ordinary click listener does not
        // also fire.
        return true;
    }
}
