/*
 * Parked by slice S1 (round 2, ROUND2.md rule 3): the loan request feedback case of InjectionContextListener,
 * moved unchanged. Its base class app.loan.feedback.LoanRequestFeedbackBaseActivity does not exist: the feedback
 * screen's Hilt base is feedbackbase.BaseFeedbackActivity (AG), which injects through its own listener, and nothing
 * builds an InjectionContextListener with an index other than 0. Not compiled (the build leaves *Part.java out).
 */
package app.onboarding;

import app.loan.feedback.LoanRequestFeedbackBaseActivity;
import app.loan.feedback.LoanRequestFeedbackInjector;
import com.zenrorex.zenrorex.ui.loan.application.feedback.LoanRequestFeedbackActivity;

            default:
            {
                final LoanRequestFeedbackBaseActivity host = (LoanRequestFeedbackBaseActivity) this.host;
                // The flag is set before injecting, so a repeated callback skips injection, even
                // one that follows a failed injection.
                if (!host.injected) {
                    host.injected = true;
                    ((LoanRequestFeedbackInjector) host.generatedComponent()).injectActivity((LoanRequestFeedbackActivity) host);
                    return;
                }
                return;
            }
