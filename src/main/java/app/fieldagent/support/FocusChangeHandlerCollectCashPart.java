// STALE (fa, round 3): these lines are back in FocusChangeHandler (kind 0); this file can be removed.
/*
 * Parked (ROUND2 rule 3) from FocusChangeHandler kind 0: the collect cash screen's phone field looks the agent up
 * when it loses focus (q()). FieldAgentCollectCashFragment does not compile yet; when it does, these lines go back as kind 0.
 */
package app.fieldagent.support;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentCollectCashFragment;

final class FocusChangeHandlerCollectCashPart {
    androidx.fragment.app.Fragment fragment;

    void onFocusChange(boolean hasFocus) {
                FieldAgentCollectCashFragment fieldAgentCollectCashFragment = (FieldAgentCollectCashFragment) this.fragment;
                if (!hasFocus) {
                    fieldAgentCollectCashFragment.q();
                }
                return;
    }
}
