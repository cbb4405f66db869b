package base;

import androidx.fragment.app.Fragment;

/**
 * The Fragment the Hilt base app.ui.InjectableFragment builds on: a step of the loan application flow (all the
 * screens on that base are loan steps: LoanApplicationFragment, LoanDetails/Review, the app.loan.wizard steps).
 * Screens that extend BaseFragment to get injected must extend their Hilt base instead (see /work/coord/notes-G.md).
 */
public abstract class BaseFragment extends loanflow.LoanStepFragment {

    public BaseFragment() {
        super();
    }

    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
