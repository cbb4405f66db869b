// Navigation directions from FieldAgentAgentDiscoveryFragment (Safe Args shape): the step after the new agent's details.
package com.zenrorex.zenrorex.ui.fieldagent;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenrorex.zenrorex.R;

public final class FieldAgentAgentDiscoveryFragmentDirections {

    private FieldAgentAgentDiscoveryFragmentDirections() {
    }

    /** To the biometric capture step of the new agent's registration. */
    @NonNull
    public static NavDirections actionFieldAgentFragmentToFieldAgentAddBiometricFragment() {
        return new ActionOnlyNavDirections(R.id.action_fieldAgentFragment_to_fieldAgentAddBiometricFragment);
    }
}
