/*
 * Records the agent type chosen on the first wizard page and enables the continue button as soon
 * as any option is checked.
 */
package app.profile;

import android.view.View;
import android.widget.RadioGroup;

import com.zenrorex.zenrorex.R;

public final class AgentTypeListener implements RadioGroup.OnCheckedChangeListener {
    public final View continueButton;
    public final AgentTypeFragment fragment;

    public AgentTypeListener(AgentTypeFragment agentTypeFragment, View view) {
        this.fragment = agentTypeFragment;
        this.continueButton = view;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        AgentTypeFragment agentTypeFragment = this.fragment;
        View view = this.continueButton;
        view.setEnabled(true);
        // Only the brand-ambassador id is tested, so every other checked id maps to the retail
        // label.
        if (i == R.id.cmp_agent_type_ba) {
            agentTypeFragment.agentType = "Brand Ambassador";
        } else {
            agentTypeFragment.agentType = "Retail Agent";
        }
    }
}
