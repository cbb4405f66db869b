/*
 * Lines of app.fieldagent.support.FieldAgentUiObserver that stay out of the build: kind 0, the collect cash screen's
 * load of the field agent (loading, content and error views, and a retry through app.ui.callbacks.NavigationClickListener
 * kind 2). FieldAgentCollectCashFragment builds, but it has none of the views these lines read (loadingView,
 * contentView, errorView, errorMessageView, retryButton): it loads the field agent through its own AgentDataObserver,
 * and only these lines start the retry. The pom leaves *Part.java files out of the build, and nothing refers to this
 * file.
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
