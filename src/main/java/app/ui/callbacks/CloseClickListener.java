package app.ui.callbacks;

import android.view.View;

import app.loan.wizard.LoanSummaryFragment;

/**
 * Click listener of the loan summary's close button (kind 5, the only one used): the loan flow is
 * done, so its activity closes.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public CloseClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ((LoanSummaryFragment) this.target).requireActivity().finish();
    }
}
