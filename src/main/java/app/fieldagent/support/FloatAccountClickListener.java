/*
 * Handles a pick from the float-account drop-down. It clears any error on the account field, then
 * records the chosen FloatAccountEntity both on the view model and as the input's tag. Finally it
 * logs the choice and asks the fragment to refresh its buttons.
 */
package app.fieldagent.support;

import android.view.View;
import android.widget.AdapterView;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentAdvanceCashFragment;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatAccountEntity;
import timber.log.Timber;

/**
 * Item-click listener for the float-account auto-complete in
 * {@link FieldAgentAdvanceCashFragment}.
 *
 * <p>Clears the field error, stores the selected {@link FloatAccountEntity}
 * and calls {@link FieldAgentAdvanceCashFragment#updateButtons()}.
 */
public final class FloatAccountClickListener implements AdapterView.OnItemClickListener {
    public final FieldAgentAdvanceCashFragment fragment;

    public FloatAccountClickListener(FieldAgentAdvanceCashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.accountLayout.setError("");
        fragment.accountLayout.setErrorEnabled(false);
        // The cast assumes the adapter holds only FloatAccountEntity items; any other item type
        // throws ClassCastException here.
        FloatAccountEntity entity = (FloatAccountEntity) parent.getItemAtPosition(position);
        fragment.advanceCashViewModel.floatAccount = entity;
        fragment.accountInput.setTag(entity);
        Timber.d(">>> Float account selected: %s", parent.getItemAtPosition(position));
        // Runs last so the button state is computed from the selection just stored.
        fragment.updateButtons();
    }
}
