// STALE (fa, round 3): these lines are back in ViewUpdateCallback (kind 0); this file can be removed.
/*
 * Parked (ROUND2 rule 3) from ViewUpdateCallback kind 0: the collect cash screen's daily debt threshold (progress,
 * threshold, refreshThresholdViews). FieldAgentCollectCashFragment does not compile yet (its fields differ from the
 * ones these lines read); when it does, these lines go back as kind 0.
 */
package app.fieldagent.support;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentCollectCashFragment;
import helpers.ProgressDialogHelper;

final class ViewUpdateCallbackCollectCashPart {
    Object target;

    void onChanged(Object t) {
        switch (0) {
            case 0:
                FieldAgentCollectCashFragment fieldAgentCollectCashFragment = 
                    (FieldAgentCollectCashFragment) this.target;
                Resource thresholdEntityResourcePaginatedServerResponse = (Resource) t;
                ProgressDialogHelper progressDialog = fieldAgentCollectCashFragment.progressDialog;
                boolean loading = thresholdEntityResourcePaginatedServerResponse.loading;
                String loadingMessage = fieldAgentCollectCashFragment.getString(R.string.loading_json);
                if (loading && loadingMessage != null) {
                    progressDialog.show(loadingMessage, false);
                } else {
                    progressDialog.dismiss();
                }
                if (thresholdEntityResourcePaginatedServerResponse.data != null && ((PaginatedServerResponse) thresholdEntityResourcePaginatedServerResponse.data).getData() != null) {
                    List<?> data = ((PaginatedServerResponse) thresholdEntityResourcePaginatedServerResponse.data).getData();
                    fieldAgentCollectCashFragment.threshold = data.isEmpty() ? null : (ThresholdEntity) data.get(0);
                    fieldAgentCollectCashFragment.thresholdLoaded = true;
                    fieldAgentCollectCashFragment.refreshThresholdViews();
                    break;
                }
                break;
        }
    }
}
