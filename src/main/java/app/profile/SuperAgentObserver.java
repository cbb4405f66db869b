/*
 * Applies the master-agent list resource to the master dropdown. Loading shows the progress bar,
 * and an error puts the message on the layout. A result is stored on the fragment as masterList,
 * becomes the dropdown's adapter and, if the agent is already known, is used to show the agent's
 * current master.
 */
package app.profile;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.AgentEntity;

import androidx.lifecycle.Observer;
import resource.Resource;
import ui.fieldagent.form.OptionMap;

public final class SuperAgentObserver implements Observer {
    public final AfricellProfileFragment fragment;
    public final ProgressBar progressBar;
    public final TextInputLayout superAgentLayout;
    public final MaterialAutoCompleteTextView superAgentInput;
    public final View view;

        public SuperAgentObserver(View view, ProgressBar progressBar, MaterialAutoCompleteTextView superAgentInput, TextInputLayout superAgentLayout, AfricellProfileFragment fragment) {
            this.fragment = fragment;
            this.progressBar = progressBar;
            this.superAgentLayout = superAgentLayout;
            this.superAgentInput = superAgentInput;
            this.view = view;
        }

        @Override
        public final void onChanged(Object data) {
            Resource res = (Resource) data;
            AfricellProfileFragment fragment = this.fragment;
            // The progress bar is hidden on every update and shown again only while loading.
            View view = this.progressBar;
            view.setVisibility(View.GONE);
            TextInputLayout layout = this.superAgentLayout;
            MaterialAutoCompleteTextView spinner = this.superAgentInput;
            
            // This lock is reapplied on every update and matches the one AgentObserver applies
            // when hasNoPhone is false.
            if (!fragment.viewModel.hasNoPhone) {
                layout.setEnabled(false);
                spinner.setEnabled(false);
            }

            if (res.loading) {
                view.setVisibility(View.VISIBLE);
                return;
            }
            
            if (res.isError()) {
                String message = res.getMessage();
                // On error masterList is left unchanged, so it stays null if no result has arrived
                // yet.
                layout.setError(message);
                return;
            }
            
            fragment.masterList = (OptionMap) res.data;
            
            // The adapter shows labels; SaveClickListener later maps the chosen label back to a
            // uuid.
            spinner.setAdapter(new ArrayAdapter(this.view.getContext(), R.layout.small_spinner_item, fragment.masterList.getLabels()));
            AgentEntity agent = fragment.agent;
            // If the agent has not loaded yet, AgentObserver selects the master when it arrives,
            // using the map stored above.
            if (agent == null) return;
            if (agent.getSuperAgent() != null && fragment.agent.getSuperAgent().getUuid() != null) {
                if (!fragment.agent.getSuperAgent().getUuid().isEmpty()) {
                    spinner.setText(fragment.masterList.getLabel(fragment.agent.getSuperAgent().getUuid()), false);
                }
            }
        }
    }
