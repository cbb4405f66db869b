// Click listener of the review-remittance-requests error view (written from its caller): kind 0 reloads the list.
package handlers;

import android.view.View;

import com.zenrorex.zenrorex.ui.transaction.remittances.ReviewRemittanceRequestsFragment;

import java.util.HashMap;

public final class NavigationButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public NavigationButtonClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
            default:
                // Retry: load the remittance requests again with no extra filters.
                ((ReviewRemittanceRequestsFragment) target).loadRemittances(new HashMap<>());
                break;
        }
    }
}
