package loanflow;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * One step of the loan application flow: it knows its index in the flow and reaches the flow's host
 * through {@link #wizard} (also {@link #getNavigator()}).
 */
public abstract class LoanStepFragment extends Fragment {
    public int position;
    /** The flow's host, set once the step is attached to it. */
    public LoanFlowNavigator wizard;

    public LoanStepFragment() {
        super();
    }

    public LoanStepFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        wizard = getNavigator();
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final int getPosition() {
        return position;
    }

    /** The hosting activity as the loan flow, or null when the step is shown elsewhere. */
    public final LoanFlowNavigator getNavigator() {
        Context context = getActivity();
        return context instanceof LoanFlowNavigator ? (LoanFlowNavigator) context : null;
    }
}
