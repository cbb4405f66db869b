package com.zenrorex.zenrorex.ui.fieldagent.rebalancer;

/**
 * Row-selection callback of FloatCashRequestsAdapter on the pending tab: the tapped position becomes the view
 * model's selected request, which redraws the list with that row highlighted and enables the accept button.
 */
public final class SelectedRequestHandler {
    public final PendingRequestsZMFragment fragment;

    public SelectedRequestHandler(PendingRequestsZMFragment fragment) {
        this.fragment = fragment;
    }

    public final void select(Integer position) {
        fragment.getViewModel().updateSelection(position);
    }
}
