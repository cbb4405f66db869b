package app.fieldagent.adapter;

import android.view.View;

import com.zenrorex.zenrorex.data.db.entity.CustomerActivationEntity;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentCustomerActivationsFragment;

import java.util.ArrayList;

/**
 * Handles selection toggling when a customer activation row is clicked.
 *
 * Updates the adapter’s selected UUID list and refreshes the item UI to reflect
 * its selected/deselected state.
 */
public final class CustomerActivationClickListener implements View.OnClickListener {

    public final FieldAgentCustomerActivationsFragment fragment;   // Reference to the parent fragment (provides adapter)
    public final CustomerActivationEntity activation;              // Activation entity bound to this row

    public CustomerActivationClickListener(FieldAgentCustomerActivationsFragment fragment, CustomerActivationEntity activation) {
        this.fragment = fragment;
        this.activation = activation;
    }

    /**
     * Toggles the selection state of this activation item.
     *
     * @param __ The clicked view (unused)
     */
    @Override
    public final void onClick(View __) {
        ArrayList selectedItems = fragment.adapter.selectedUuids;

        // If the activation is not yet selected → add to list
        if (!selectedItems.contains(activation.getUuid())) {
            selectedItems.add(activation.getUuid());
        } else {
            // Otherwise deselect it
            selectedItems.remove(activation.getUuid());
        }

        int position = fragment.adapter.activations.indexOf(activation);

        // Refresh UI row to show new selection state.
        fragment.adapter.notifyItemRangeChanged(
                position,
                1
        );

    }
}
