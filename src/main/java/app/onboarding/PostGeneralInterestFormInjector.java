/*
 * Injection entry point that fills in the post general interest form activity's dependencies.
 */
package app.onboarding;

import com.zenrorex.zenrorex.ui.intro.PostGeneralInterestFormActivity;

public interface PostGeneralInterestFormInjector {

    void injectActivity(PostGeneralInterestFormActivity postGeneralInterestFormActivity);

}
