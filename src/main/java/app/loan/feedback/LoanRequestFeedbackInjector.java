package app.loan.feedback;

import com.zenrorex.zenrorex.ui.loan.application.feedback.LoanRequestFeedbackActivity;

/**
 * Injector of LoanRequestFeedbackActivity: InjectionContextListener (kind 1) casts the activity component to it.
 */
public interface LoanRequestFeedbackInjector {
    void injectActivity(LoanRequestFeedbackActivity activity);
}
