package contract;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.ui.profile.ProfileWizardActivity;

/** What the profile wizard screen asks of its view model (the plain and the Africell wizard). */
public interface ProfileWizardContract {
    ProfileWizardActivity.StepList setActivityCallback(ProfileWizardActivity.StepList steps);

    /** Looks the agent up (or starts a new one) for the wizard; loading, then the agent. */
    MediatorLiveData initialize(String phoneNumber, boolean isNewRegistration);

    void goBack();

    void onInitialized(AgentEntity entity);

    LiveData getState();

    /** The agent the wizard works on, once looked up (ViewUpdateCallback kind 2): same as onInitialized. */
    default void setAgent(AgentEntity entity) {
        onInitialized(entity);
    }
}
