/*
 * Runnable that re-triggers a fragment's data load, with kind choosing which: 0 fetches
 * activations on a customers fragment, and any other value loads remittances on a remittances
 * fragment.
 */
package app.fieldagent.support;

import androidx.fragment.app.Fragment;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentCustomersFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentRemittancesFragment;

public final class LocationInsertionAdapter implements Runnable {
    public final int kind;
    public final Fragment fragment;

    public LocationInsertionAdapter(int i, Fragment fragment) {
        kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((FieldAgentCustomersFragment) fragment).fetchActivations();
                break;
            // The fragment must be of the type that matches kind, or the cast throws
            // ClassCastException.
            default:
                FieldAgentRemittancesFragment fieldAgentRemittancesFragment = (FieldAgentRemittancesFragment) fragment;
                fieldAgentRemittancesFragment.loadRemittances();
                break;
        }
    }
}
