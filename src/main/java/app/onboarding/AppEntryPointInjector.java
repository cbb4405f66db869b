package app.onboarding;

import com.zenrorex.zenrorex.ui.intro.AppEntryPointActivity;

public interface AppEntryPointInjector {

    void injectActivity(AppEntryPointActivity appEntryPointActivity);

}
