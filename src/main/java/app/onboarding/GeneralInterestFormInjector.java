package app.onboarding;

import com.zenrorex.zenrorex.ui.intro.GeneralInterestFormActivity;

public interface GeneralInterestFormInjector {

    void injectActivity(GeneralInterestFormActivity generalInterestFormActivity);

}
