package loanflow;

import com.zenrorex.zenrorex.data.db.entity.LoanRequestEntity;

/**
 * The host of the loan application steps (LoanApplicationActivity): the steps read and replace the
 * loan request there and move the flow on.
 */
public interface LoanFlowNavigator {
    LoanRequestEntity getLoanRequest();

    void setLoanRequest(LoanRequestEntity request);

    /** Keeps the request a step completed (for example with the agent's PIN) for the next steps. */
    default void saveLoanRequest(LoanRequestEntity request) {
        setLoanRequest(request);
    }

    /** Closes the flow. */
    void finish();

    /** Shows the next step, or closes the flow after the last one. */
    void next();

    /** Shows the step at index. */
    void setIndex(int index);

    /** Starts a new application from the first step. */
    void restartApplication();

    /** Lets the agent tell why a loan request does not suit them. */
    void openFeedback();

    /** Opens the agent profile wizard, which a loan needs completed. */
    void openProfileWizard();
    /** The offer the agent is looking at: the loan request the lender answered, or null before there is one. */
    default LoanRequestEntity getSelectedOffer() {
        return getLoanRequest();
    }

    /** Moves on to the step after the current one (closes the flow after the last). */
    default void goToNextStep() {
        next();
    }

    /** The index of the step shown now. */
    int getIndex();

    /** Goes back one step; on the first step it closes the flow. */
    default void goToPreviousStep() {
        if (getIndex() > 0) {
            setIndex(getIndex() - 1);
        } else {
            finish();
        }
    }
}
