/*
 * Parked (ROUND2 rule 3) from FieldAgentUiObserver kind 0: the collect cash screen's field agent load (loading/content/
 * error views, retry through app.ui.callbacks.NavigationClickListener kind 2). FieldAgentCollectCashFragment does not
 * compile yet (its view fields differ from the ones these lines read); when it does, these lines go back as kind 0.
 */
package app.fieldagent.support;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentCollectCashFragment;
import app.ui.callbacks.NavigationClickListener;

final class FieldAgentUiObserverCollectCashPart {
    Object target;

    void onChanged(Object value) {
            final FieldAgentCollectCashFragment fieldAgentCollectCashFragment = (FieldAgentCollectCashFragment) this.target;
            final Resource resource = (Resource) value;
            if (resource.loading) {
                fieldAgentCollectCashFragment.loadingView.setVisibility(View.VISIBLE);
                fieldAgentCollectCashFragment.contentView.setVisibility(View.INVISIBLE);
                fieldAgentCollectCashFragment.errorView.setVisibility(View.GONE);
                return;
            }
            if (resource.success) {
                final Object agent = resource.data;
                if (agent != null) {
                    fieldAgentCollectCashFragment.contentView.setVisibility(View.VISIBLE);
                    fieldAgentCollectCashFragment.loadingView.setVisibility(View.GONE);
                    fieldAgentCollectCashFragment.errorView.setVisibility(View.GONE);
                    fieldAgentCollectCashFragment.fieldAgent = (FieldAgentEntity) agent;
                    return;
                }
            }
            fieldAgentCollectCashFragment.errorView.setVisibility(View.VISIBLE);
            fieldAgentCollectCashFragment.contentView.setVisibility(View.INVISIBLE);
            fieldAgentCollectCashFragment.loadingView.setVisibility(View.GONE);
            final String message = resource.getMessage();
            if (message != null) {
                fieldAgentCollectCashFragment.errorMessageView.setText(message);
            }
            fieldAgentCollectCashFragment.retryButton.setOnClickListener(new NavigationClickListener(2, fieldAgentCollectCashFragment));
            return;
        }
}
