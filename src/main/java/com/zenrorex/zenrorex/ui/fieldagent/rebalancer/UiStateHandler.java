package com.zenrorex.zenrorex.ui.fieldagent.rebalancer;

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
            this.this$0.getBinding().progressBar.setVisibility(0);
            this.this$0.getBinding().recyclerView.setVisibility(4);
            this.this$0.getBinding().actionBinding.bodyLayout.setVisibility(8);
            this.this$0.getBinding().emptyView.setVisibility(8);
        } else if (doneRequestsState instanceof DoneRequestsState.LoadFailed) {
            String str = ((DoneRequestsState.LoadFailed) doneRequestsState).errorMessage;
            if (str == null) {
                str = this.this$0.getString(R.string.error_occurred);
            }
            this.this$0.getBinding().progressBar.setVisibility(4);
            this.this$0.getBinding().recyclerView.setVisibility(4);
            this.this$0.getBinding().emptyView.setVisibility(8);
            this.this$0.getBinding().actionBinding.titleView.setText(str);
            this.this$0.getBinding().actionBinding.actionButton.setOnClickListener(new ViewClickListener(6, this.this$0));
            this.this$0.getBinding().actionBinding.bodyLayout.setVisibility(0);
        } else if (doneRequestsState instanceof DoneRequestsState.Success) {
            DoneRequestsState.Success success = (DoneRequestsState.Success) doneRequestsState;
            this.this$0.getBinding().progressBar.setVisibility(8);
            this.this$0.getBinding().actionBinding.bodyLayout.setVisibility(8);
            if (success.data.isEmpty()) {
                this.this$0.getBinding().recyclerView.setVisibility(8);
                this.this$0.getBinding().emptyView.setVisibility(0);
                this.this$0.getBinding().progressBar.setVisibility(8);
            } else {
                this.this$0.getBinding().emptyView.setVisibility(8);
                this.this$0.getBinding().progressBar.setVisibility(8);
                this.this$0.getBinding().recyclerView.setVisibility(0);
                FloatCashProvider floatCashProvider = new FloatCashProvider("CANCELLED", this.this$0);
                floatCashProvider.entities = success.data;
                floatCashProvider.selectedUuids.clear();
                floatCashProvider.notifyDataSetChanged();
                RecyclerView recyclerView = this.this$0.getBinding().recyclerView;
                recyclerView.setAdapter(floatCashProvider);
            }
        }
        return Unit.INSTANCE;
    }
}
