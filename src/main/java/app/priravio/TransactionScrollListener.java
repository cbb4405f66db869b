/*
 * Loads the next page of remote transactions once the list is scrolled to its bottom.
 */
package app.priravio;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import logging.Logger;

import com.zenrorex.zenrorex.ui.transaction.TransactionTabFragment;

public final class TransactionScrollListener extends RecyclerView.OnScrollListener {
    public final TransactionTabFragment fragment;

    public TransactionScrollListener(TransactionTabFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrolled(@NonNull RecyclerView view, int i, int i2) {
        TransactionTabFragment fragment = this.fragment;
        Logger.debug(">>> Attempting to scroll. Has next? %s, page: %s, size: %s", fragment.hasMore, fragment.page, fragment.pageSize);
        // canScrollVertically(1) is false when the list cannot move further down. All four
        // conditions must hold, so no fetch starts while one is loading, after the last page, or
        // when remote loading is off.
        if (!view.canScrollVertically(1) && !fragment.isLoading && fragment.hasMore && fragment.useRemoteApi) {
            fragment.fetchRemoteTransactions(true);
        }
    }
}
