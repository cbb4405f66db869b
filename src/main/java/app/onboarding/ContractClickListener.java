/*
 * Click handler that picks the next screen from the agent contract's status.
 */
package app.onboarding;

import android.content.Intent;
import android.view.View;

import com.zenrorex.zenrorex.data.db.entity.AgentContractEntity;
import com.zenrorex.zenrorex.ui.MainActivity;
import com.zenrorex.zenrorex.ui.profile.ProfileWizardActivity;

public final class ContractClickListener implements View.OnClickListener {

    public final AgentContractFragment fragment;
    public final AgentContractEntity contract;

    public ContractClickListener(final AgentContractFragment fragment, final AgentContractEntity contract) {
        this.fragment = fragment;
        this.contract = contract;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        // Only "completed" leads to the main screen; every other status, listed or not, opens the
        // profile wizard. A null status throws here, because a string switch calls hashCode on it.
        switch (contract.getStatus()) {
            case "completed":
                intent = MainActivity.createIntent(fragment.getActivity());
                break;
            case "cleared":
            case "pending":
            case "refused":
            case "declines":
            default:
                intent = ProfileWizardActivity.createIntent(fragment.getActivity());
                break;
        }
        // The intent is started through the fragment, not directly on its activity.
        fragment.startActivity(intent);
    }

}
