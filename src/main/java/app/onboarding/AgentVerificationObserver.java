/*
 * Reacts to each agent-lookup Resource by showing at most one of the error panel, the progress bar
 * or the content frame, and then routing the user. A loaded agent is first sent to analytics. A
 * verified agent without a PIN goes to PIN creation, and a verified agent with a PIN gets the PIN
 * fragment. An unverified agent at step 11 or later gets the contract fragment, and any other
 * agent goes to the general interest form. Every path that starts another activity also finishes
 * the host activity.
 */
package app.onboarding;

import android.view.View;
import resource.Resource;
import app.event.EventProperties;
import androidx.lifecycle.Observer;
import logging.Logger;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.viewmodel.AgentVerificationViewModel;
import com.zenrorex.zenrorex.ui.intro.AgentVerificationActivity;
import com.zenrorex.zenrorex.ui.intro.AgentVerificationPinFragment;
import com.zenrorex.zenrorex.ui.intro.GeneralInterestFormActivity;
import com.zenrorex.zenrorex.ui.pin.NewPinActivity;

import org.json.JSONObject;

public final class AgentVerificationObserver implements Observer {
    /**
     * Host that supplies the analytics tracker, the stored pin and the fragment manager.
     */
    public final AgentVerificationActivity activity;
    public final LinearLayoutCompat errorLayout;
    public final ProgressBar progressBar;
    public final FrameLayout contentFrame;
    public final TextView errorText;

    public AgentVerificationObserver(AgentVerificationActivity activity, LinearLayoutCompat linearLayoutCompat, ProgressBar progressBar, FrameLayout frameLayout, TextView errorText, AgentVerificationViewModel agentVerificationViewModel) {
        this.activity = activity;
        this.errorLayout = linearLayoutCompat;
        this.progressBar = progressBar;
        this.contentFrame = frameLayout;
        this.errorText = errorText;
    }

    @Override
    public final void onChanged(Object obj) {
        final Resource resource = (Resource) obj;
        // All three panels are hidden first (8 is View.GONE), so only the branch below makes one
        // visible (0 is View.VISIBLE); a success result with null data leaves all three hidden.
        errorLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        contentFrame.setVisibility(View.GONE);
        // Error is tested before loading, so a resource flagged both ways shows the error.
        if (resource.isError()) {
            Logger.log("AcmeSequence: KYC.Sequence: ERROR: %s", resource.getMessage());
            errorText.setText(resource.getMessage());
            errorLayout.setVisibility(View.VISIBLE);
        } else if (resource.loading) {
            Logger.log("AcmeSequence: KYC.Sequence: LOADING");
            progressBar.setVisibility(View.VISIBLE);
        } else {
            final AgentEntity agentEntity = (AgentEntity) resource.data;
            Logger.log("AcmeSequence: KYC.Sequence: agentEntity: %s", agentEntity);
            if (agentEntity != null) {
                // The agent's uuid and name are tracked before any navigation, so every loaded
                // agent is recorded whichever screen follows.
                final EventProperties eventProperties = EventProperties.create();
                eventProperties.put("uuid", agentEntity.getUuid());
                eventProperties.put("user_name", agentEntity.getAgentName());
                activity.analytics.track((JSONObject) eventProperties.json);
                if (agentEntity.isVerified()) {
                    // A verified agent without a PIN is sent to PIN creation with its uuid under
                    // the extra key "agentUUid"; the return skips the fragment path.
                    if (!agentEntity.isHasPin()) {
                        final Intent intent = new Intent(activity, NewPinActivity.class);
                        intent.putExtra("agentUUid", agentEntity.getUuid());
                        activity.startActivity(intent);
                        activity.finish();
                        return;
                    }
                    // The activity's stored pin is handed to the PIN fragment as its "pin"
                    // argument.
                    final String newPin = activity.pin;
                    final Bundle bundle = new Bundle();
                    bundle.putString("pin", newPin);
                    final AgentVerificationPinFragment fragment = new AgentVerificationPinFragment();
                    fragment.setArguments(bundle);
                    // The frame is made visible even when the visibility check below returns
                    // early.
                    contentFrame.setVisibility(View.VISIBLE);
                    // The class name serves as the fragment tag; if a fragment with that tag is
                    // already visible, nothing is replaced, so repeated emissions don't start new
                    // transactions.
                    final Fragment byTag = activity.getSupportFragmentManager().findFragmentByTag(AgentVerificationPinFragment.class.getName());
                    if (byTag != null && byTag.isVisible()) {
                        Logger.log("AcmeSequence: KYC.Sequence: switchScreen by fragment(%s) WHYYY???", fragment);
                        return;
                    }
                    final FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    final FragmentTransaction backStackRecord = supportFragmentManager.beginTransaction();
                    // replace removes whatever fragment occupies the main frame;
                    // commitInternal(false) is the path a plain commit takes, without allowing
                    // state loss.
                    backStackRecord.replace(R.id.main_frame_layout, fragment, AgentVerificationPinFragment.class.getName());
                    backStackRecord.commit();
                } else if (agentEntity.getStep() >= 11) {
                    Logger.log("AcmeSequence: KYC.Sequence: switchScreen(%s)", AgentContractFragment.class);
                    contentFrame.setVisibility(View.VISIBLE);
                    final Fragment byTag2 = activity.getSupportFragmentManager().findFragmentByTag(AgentContractFragment.class.getName());
                    if (byTag2 != null && byTag2.isVisible()) {
                        Logger.log("AcmeSequence: KYC.Sequence: switchScreen(%s) WHYYY???", AgentContractFragment.class);
                        return;
                    }
                    final FragmentManager supportFragmentManager2 = activity.getSupportFragmentManager();
                    final FragmentTransaction backStackRecord2 = supportFragmentManager2.beginTransaction();
                    backStackRecord2.add(R.id.main_frame_layout, AgentContractFragment.class, null, AgentContractFragment.class.getName());
                    backStackRecord2.commit();
                } else {
                    Logger.log("AcmeSequence: KYC.Sequence: TO_GENERAL_INTEREST_SCREEN");
                    activity.startActivity(GeneralInterestFormActivity.createIntent(activity));
                    activity.finish();
                }
            }
        }
    }
}
