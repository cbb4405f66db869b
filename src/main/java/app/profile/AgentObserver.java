/*
 * Copies a loaded agent into the profile form. It stores the agent on the fragment and fills the
 * main and contact phone fields from the agent's SIM numbers. It also selects the agent's
 * territory and master in the dropdowns when their option maps have already loaded; if those maps
 * arrive later, TerritoryObserver and SuperAgentObserver make the selection using the agent stored
 * here.
 */
package app.profile;

import android.widget.EditText;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.db.entity.SimNumberEntity;

import androidx.lifecycle.Observer;
import ui.fieldagent.form.OptionMap;

public final class AgentObserver implements Observer {
    public final AfricellProfileFragment fragment;
    /**
     * Receives the master dropdown's layout from AfricellProfileFragment, whatever its name
     * suggests.
     */
    public final TextInputLayout agentContactLayout;
    public final MaterialAutoCompleteTextView superAgentInput;
    public final EditText agentNumberInput;
    public final EditText agentContactInput;
    public final MaterialAutoCompleteTextView territoryInput;

        public AgentObserver(AfricellProfileFragment fragment, TextInputLayout agentContactLayout, MaterialAutoCompleteTextView superAgentInput, EditText agentNumberInput, EditText agentContactInput, MaterialAutoCompleteTextView territoryInput) {
            this.fragment = fragment;
            this.agentContactLayout = agentContactLayout;
            this.superAgentInput = superAgentInput;
            this.agentNumberInput = agentNumberInput;
            this.agentContactInput = agentContactInput;
            this.territoryInput = territoryInput;
        }

        @Override
        public final void onChanged(Object data) {
            AgentEntity agent = (AgentEntity) data;
            AfricellProfileFragment fragment = this.fragment;
            
            // Null updates are ignored, leaving the form and fragment.agent as they were.
            if (agent == null) {
                return;
            }
            
            // When hasNoPhone is false, the master layout and dropdown are locked; nothing here
            // re-enables them when it is true.
            if (!fragment.viewModel.hasNoPhone) {
                this.agentContactLayout.setEnabled(false);
                this.superAgentInput.setEnabled(false);
            }
            
            fragment.agent = agent;
            
            // Either SIM may be missing; the matching field is then set to null text, which leaves
            // it empty.
            SimNumberEntity gmSim = agent.getSimNumberFor(SimNumberEntity.Category.GM_AFRICELL);
            SimNumberEntity backupSim = agent.getSimNumberFor(SimNumberEntity.Category.CONTACT);
            
            String gmPhone = (gmSim == null || gmSim.getPhoneNumber() == null) ? null : gmSim.getPhoneNumber();
            EditText gmInput = this.agentNumberInput;
            gmInput.setText(gmPhone);
            
            String backupPhone = backupSim == null || backupSim.getPhoneNumber() == null ? null : backupSim.getPhoneNumber();
            EditText backupInput = this.agentContactInput;
            backupInput.setText(backupPhone);
            
            // The main number is made read-only only for a verified agent that already has one.
            // Any other agent leaves it editable, so a later update can unlock it again.
            if (agent.isVerified() && gmSim != null && gmSim.getPhoneNumber() != null) {
                gmInput.setEnabled(false);
            } else {
                gmInput.setEnabled(true);
            }
            
            if (fragment.territories != null && agent.getPhysicalLocation() != null) {
                // Territory options are keyed by the location id as text: id 12 looks up "12".
                // Passing false to setText stops the dropdown from filtering its list.
                String territoryId = String.valueOf(agent.getPhysicalLocation().getId());
                OptionMap terr = fragment.territories;
                territoryInput.setText(terr.getLabel(territoryId), false);
            }
            
            if (fragment.masterList != null && agent.getSuperAgent() != null && agent.getSuperAgent().getUuid() != null) {
                // An empty uuid is treated like no master, so the dropdown keeps its current text.
                if (!agent.getSuperAgent().getUuid().isEmpty()) {
                    OptionMap master = fragment.masterList;
                    String superaUuid = agent.getSuperAgent().getUuid();
                    superAgentInput.setText(master.getLabel(superaUuid), false);
                    return;
                }
            }
        }
    }
