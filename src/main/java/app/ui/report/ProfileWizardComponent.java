package app.ui.report;

import com.zenrorex.zenrorex.ui.profile.ProfileWizardActivity;

/** Injects a ProfileWizardActivity; the activity component implements it. */
public interface ProfileWizardComponent {
    void injectProfileWizardActivity(ProfileWizardActivity profileWizardActivity);
}
