/*
 * Loads the next page of customer activations when a scroll leaves the list's last item fully
 * visible. Each scroll event reads state kept on the fragment: its loading and hasMore flags,
 * which ObserverDispatcher kind 0 updates, and its date-range check. Only when all of these allow
 * it does the listener call loadActivations(true) on the fragment.
 */
package app.fieldagent.support;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentCustomerActivationsFragment;
import timber.log.Timber;

public final class ActivationsScrollListener extends RecyclerView.OnScrollListener {
    public final FieldAgentCustomerActivationsFragment fragment;

    public ActivationsScrollListener(FieldAgentCustomerActivationsFragment fieldAgentCustomerActivationsFragment) {
        this.fragment = fieldAgentCustomerActivationsFragment;
    }

    /**
     * Scroll-state changes are ignored; the paging check runs only in onScrolled.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.r
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }

    @Override // androidx.recyclerview.widget.RecyclerView.r
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        FieldAgentCustomerActivationsFragment fieldAgentCustomerActivationsFragment = this.fragment;
        Timber.d(">>> Attempting to scroll. Has next? %s", Boolean.valueOf(fieldAgentCustomerActivationsFragment.hasMore));
        // Any one of these stops the request: a page is already loading, the last page held no
        // more results, the date range fails validation, or no layout manager is attached.
        if (fieldAgentCustomerActivationsFragment.loading || !fieldAgentCustomerActivationsFragment.hasMore || !fieldAgentCustomerActivationsFragment.validateDateRange() || linearLayoutManager == null) {
            return;
        }
        // Loads the next page once the last item becomes visible
        View lastVisibleChild = linearLayoutManager.findViewByPosition(linearLayoutManager.findLastCompletelyVisibleItemPosition());
        // The position is -1 when no item is completely visible. If the adapter is empty,
        // itemCount - 1 is also -1, so the two match and a load starts. For example, with 20 items
        // a load starts only when item 19 is fully shown.
        if ((lastVisibleChild != null ? linearLayoutManager.getPosition(lastVisibleChild) : -1) == fieldAgentCustomerActivationsFragment.adapter.getItemCount() - 1) {
            Timber.d(">>> Loading more items: ");
            fieldAgentCustomerActivationsFragment.loadActivations(true);
        }
    }
}
