/*
 * Lines of app.onboarding.InjectionContextListener that stay out of the build: the default case, which injects the
 * loan request feedback screen through app.loan.feedback.LoanRequestFeedbackBaseActivity and LoanRequestFeedbackInjector,
 * classes that no file holds. The feedback screen's Hilt base is feedbackbase.BaseFeedbackActivity, which injects
 * through its own listener, and nothing builds an InjectionContextListener with an index other than 0. The pom leaves
 * *Part.java files out of the build, and nothing refers to this file.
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
