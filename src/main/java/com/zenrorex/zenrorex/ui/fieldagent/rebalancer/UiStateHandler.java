/*
 * Renders each DoneRequestsState onto the fragment's binding by switching among the progress bar,
 * the list, the empty view and the action panel. Loading shows only the progress bar, and a
 * failure shows the action panel with its message and a click listener. Success shows either the
 * empty view or a freshly built adapter for the data, and any other state changes nothing.
 */
package com.zenrorex.zenrorex.ui.fieldagent.rebalancer;

import android.view.View;
import app.ui.handlers.ViewClickListener;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrorex.zenrorex.R;

import app.fieldagent.adapter.FloatCashProvider;

public final class UiStateHandler extends Lambda implements Function1 {
    public final RebalancerDoneRequestsFragment this$0;

    public UiStateHandler(RebalancerDoneRequestsFragment rebalancerDoneRequestsFragment) {
        super(1);
        this.this$0 = rebalancerDoneRequestsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        DoneRequestsState doneRequestsState = (DoneRequestsState) obj;
        if (doneRequestsState instanceof DoneRequestsState.Loading) {
            this.this$0.getBinding().progressBar.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the list's space in the layout while loading.
            this.this$0.getBinding().recyclerView.setVisibility(View.INVISIBLE);
            this.this$0.getBinding().actionBinding.bodyLayout.setVisibility(View.GONE);
            this.this$0.getBinding().emptyView.setVisibility(View.GONE);
        } else if (doneRequestsState instanceof DoneRequestsState.LoadFailed) {
            String str = ((DoneRequestsState.LoadFailed) doneRequestsState).errorMessage;
            // A null message falls back to the error_occurred string, while an empty message is
            // shown as it is.
            if (str == null) {
                str = this.this$0.getString(R.string.error_occurred);
            }
            this.this$0.getBinding().progressBar.setVisibility(View.INVISIBLE);
            this.this$0.getBinding().recyclerView.setVisibility(View.INVISIBLE);
            this.this$0.getBinding().emptyView.setVisibility(View.GONE);
            this.this$0.getBinding().actionBinding.titleView.setText(str);
            // A new listener built with the fragment is set on each failure and replaces the
            // previous one.
            this.this$0.getBinding().actionBinding.actionButton.setOnClickListener(new ViewClickListener(6, this.this$0));
            this.this$0.getBinding().actionBinding.bodyLayout.setVisibility(View.VISIBLE);
        } else if (doneRequestsState instanceof DoneRequestsState.Success) {
            DoneRequestsState.Success success = (DoneRequestsState.Success) doneRequestsState;
            this.this$0.getBinding().progressBar.setVisibility(View.GONE);
            this.this$0.getBinding().actionBinding.bodyLayout.setVisibility(View.GONE);
            // An empty data list hides the list view and shows the empty view instead of attaching
            // an adapter with no rows.
            if (success.data.isEmpty()) {
                this.this$0.getBinding().recyclerView.setVisibility(View.GONE);
                this.this$0.getBinding().emptyView.setVisibility(View.VISIBLE);
                this.this$0.getBinding().progressBar.setVisibility(View.GONE);
            } else {
                this.this$0.getBinding().emptyView.setVisibility(View.GONE);
                this.this$0.getBinding().progressBar.setVisibility(View.GONE);
                this.this$0.getBinding().recyclerView.setVisibility(View.VISIBLE);
                // A new adapter is built on each Success with the fragment as its action listener,
                // so clicks reach the fragment's handlers, and clearing selectedUuids starts it
                // with nothing selected.
                FloatCashProvider floatCashProvider = new FloatCashProvider("CANCELLED", this.this$0);
                floatCashProvider.entities = success.data;
                floatCashProvider.selectedUuids.clear();
                floatCashProvider.notifyDataSetChanged();
                RecyclerView recyclerView = this.this$0.getBinding().recyclerView;
                recyclerView.setAdapter(floatCashProvider);
            }
        }
        // Unit is returned to satisfy the Function1 contract, and FunctionObserver ignores the
        // value.
        return Unit.INSTANCE;
    }
}
