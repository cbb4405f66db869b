/*
 * Handles a choice in the team-member drop-down. It removes the error shown on the agent field,
 * then keeps the selected FieldAgentEntity both on the view model and as the agent input's tag.
 * Finally it logs the choice and lets the fragment refresh its buttons.
 */
package app.fieldagent.support;

import android.view.View;
import android.widget.AdapterView;

import com.zenrorex.zenrorex.data.db.entity.FieldAgentEntity;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentAdvanceCashFragment;
import timber.log.Timber;

/**
 * Item-click listener for the team-member auto-complete in
 * {@link FieldAgentAdvanceCashFragment}.
 *
 * <p>Clears the field error, stores the selected {@link FieldAgentEntity}
 * and calls {@link FieldAgentAdvanceCashFragment#updateButtons()}.
 */
public final class TeamMemberClickListener implements AdapterView.OnItemClickListener {

    public final FieldAgentAdvanceCashFragment fragment;

    public TeamMemberClickListener(FieldAgentAdvanceCashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.agentLayout.setError("");
        fragment.agentLayout.setErrorEnabled(false);
        // Any item that is not a FieldAgentEntity makes this cast throw ClassCastException.
        FieldAgentEntity entity = (FieldAgentEntity) parent.getItemAtPosition(position);
        fragment.advanceCashViewModel.fieldAgent = entity;
        fragment.agentInput.setTag(entity);
        Timber.d(">>> Team member selected: %s", parent.getItemAtPosition(position));
        // Called after the selection is stored, so button state reflects the new team member.
        fragment.updateButtons();
    }
}
