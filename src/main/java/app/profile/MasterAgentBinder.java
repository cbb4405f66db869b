/*
 * Renders the loading, error or loaded state of a Resource holding FieldAgentMetaDataEntity into
 * the master-agent section of AfricellProfileFragment. Each update first hides the progress bar,
 * error text and content, and clears the view model's masterAgentSelectable flag. It then reveals
 * only what the current state needs, so nothing lingers from a previous state. A direct agent gets
 * an editable dropdown; otherwise the dropdown is locked to the agent's own master agent.
 */
package app.profile;

import timber.log.Timber;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.FieldAgentMetaDataEntity;
import com.zenrorex.zenrorex.data.db.entity.MasterAgentEntity;

import resource.Resource;
import ui.fieldagent.form.OptionMap;

public final class MasterAgentBinder implements androidx.lifecycle.Observer {
    public final AfricellProfileFragment fragment;
    public final ProgressBar progressBar;
    public final TextInputLayout contentLayout;
    public final TextView errorText;
    public final TextInputLayout agentLayout;
    public final MaterialAutoCompleteTextView agentDropdown;
    public final View rootView;

    public MasterAgentBinder(
            AfricellProfileFragment fragment,
            ProgressBar progressBar,
            TextInputLayout contentLayout,
            TextView errorText,
            TextInputLayout agentLayout,
            MaterialAutoCompleteTextView agentDropdown,
            View rootView
    ) {
        this.fragment         = fragment;
        this.progressBar     = progressBar;
        this.contentLayout    = contentLayout;
        this.errorText    = errorText;
        this.agentLayout         = agentLayout;
        this.agentDropdown     = agentDropdown;
        this.rootView    = rootView;
    }

    @Override
    public void onChanged(Object data) {
        View rv              = rootView;
        Resource resource   = (Resource) data;
        ProgressBar pb      = progressBar;
        TextView error      = errorText;
        TextInputLayout content     = contentLayout;
        TextInputLayout agentLayout = this.agentLayout;

        pb.setVisibility(View.GONE);
        error.setVisibility(View.GONE);
        content.setVisibility(View.GONE);
        fragment.viewModel.masterAgentSelectable = false;

        // loading is checked before isError, so a resource that is loading shows only the progress
        // bar.
        if (resource.loading) {
            pb.setVisibility(View.VISIBLE);
        } else if (resource.isError()) {
            error.setText(resource.getMessage());
            error.setVisibility(View.VISIBLE);
        } else {
            FieldAgentMetaDataEntity meta = (FieldAgentMetaDataEntity) resource.data;
            if (meta == null) {
                // Null data on a non-loading, non-error resource leaves everything hidden and
                // masterAgentSelectable false.
                return;
            }

            // Only this branch shows the content layout and sets masterAgentSelectable true.
            if (meta.isDirect()) {
                agentLayout.setEnabled(true);
                agentDropdown.setEnabled(true);
                fragment.viewModel.masterAgentSelectable = true;
                content.setVisibility(View.VISIBLE);
            } else {
                agentLayout.setEnabled(false);
                agentDropdown.setEnabled(false);

                MasterAgentEntity ma = meta.getMasterAgent();
                // Without a UUID, the dropdown stays disabled and keeps whatever text and adapter
                // it already had.
                if (ma.getUuid() != null) {
                    try {
                        // Passing false turns off filtering, so setting the text does not pop the
                        // suggestion list open.
                        agentDropdown.setText(meta.getMasterAgent().getAgentName(), false);
                        // A fresh one-entry OptionMap replaces fragment.masterList, mapping the
                        // agent's name to its UUID, so the list and the adapter offer exactly one
                        // choice.
                        fragment.masterList = new OptionMap<>();
                        fragment.masterList.addOption(ma.getAgentName(), ma.getUuid());
                        agentDropdown.setAdapter(new ArrayAdapter<>(
                                rv.getContext(), R.layout.simple_list_item_single_choice, fragment.masterList.getLabels()
                        ));
                    } catch (Exception e) {
                        Timber.e(e);
                    }
                }
            }
        }
    }
}
