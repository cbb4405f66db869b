/*
 * Single callback method, onRequestsChanged, receiving a FieldAgentReviewRequestsFragment
 * instance.
 */
package app.fieldagent.support;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentReviewRequestsFragment;

public interface ReviewRequestsCallback {
    void onRequestsChanged(FieldAgentReviewRequestsFragment fieldAgentReviewRequestsFragment);
}
