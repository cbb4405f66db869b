/*
 * Receives each Resource from the done-requests fetch through DoneObserverAdapter and writes the
 * matching DoneRequestsState into the view model: Loading, LoadFailed with the error message, or
 * Success. Unlike the active handler, it sets Success directly on the calling thread, with no
 * coroutine.
 */
package com.zenrorex.zenrorex.ui.fieldagent.rebalancer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntityListResponse;

import resource.Resource;

import java.util.List;

import kotlin.Unit;

import kotlin.collections.EmptyList;

public final class DoneResultHandler extends Lambda implements Function1 {
    public final RebalancerDoneRequestsZMViewModel viewModel;

    public DoneResultHandler(RebalancerDoneRequestsZMViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        Resource res = (Resource) p1;

        // loading takes priority over isError when both hold.
        if (res.loading) {
            this.viewModel.mutableState.setValue(DoneRequestsState.Loading.INSTANCE);
        } else if (res.isError()) {
            this.viewModel.mutableState.setValue(new DoneRequestsState.LoadFailed(res.getErrorMessage()));
        } else {
            FloatCashEntityListResponse dto = (FloatCashEntityListResponse) res.data;

            List data;
            if (dto != null) {
                data = dto.getData();
            } else {
                data = null;
            }

            // A missing list is shown as an empty result
            if (data == null) {
                data = EmptyList.INSTANCE;
            }

            // Success.data is therefore never null, which its hashCode relies on; an empty list
            // equals any other empty list, so repeated empty results compare equal.
            this.viewModel.mutableState.setValue(new DoneRequestsState.Success(data));
        }

        return Unit.INSTANCE;
    }
}
