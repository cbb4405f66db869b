package app.fieldagent.support;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentCustomerActivationsFragment;

public final class ActivationsScrollListener extends RecyclerView.r {
    public final FieldAgentCustomerActivationsFragment fragment;

    public ActivationsScrollListener(FieldAgentCustomerActivationsFragment fieldAgentCustomerActivationsFragment) {
        this.fragment = fieldAgentCustomerActivationsFragment;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.r
    public final void a(RecyclerView recyclerView, int newState) {
    }

    @Override // androidx.recyclerview.widget.RecyclerView.r
    public final void b(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        FieldAgentCustomerActivationsFragment fieldAgentCustomerActivationsFragment = this.fragment;
        Sa.a_2.a(">>> Attempting to scroll. Has next? %s", Boolean.valueOf(fieldAgentCustomerActivationsFragment.hasNext));
        if (fieldAgentCustomerActivationsFragment.isLoading || !fieldAgentCustomerActivationsFragment.hasNext || !fieldAgentCustomerActivationsFragment.canLoadMore() || linearLayoutManager == null) {
            return;
        }
        // Loads the next page once the last item becomes visible
        View lastVisibleChild = linearLayoutManager.L0(linearLayoutManager.v() - 1, -1, true, false);
        if ((lastVisibleChild != null ? RecyclerView.m_2.D(lastVisibleChild) : -1) == fieldAgentCustomerActivationsFragment.adapter.items.size() - 1) {
            Sa.a_2.a(">>> Loading more items: ");
            fieldAgentCustomerActivationsFragment.loadItems(true);
        }
    }
}
