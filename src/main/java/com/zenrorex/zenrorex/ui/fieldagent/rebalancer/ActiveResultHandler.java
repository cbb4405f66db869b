/*
 * Invoked by ActiveObserverAdapter for every Resource the fetch emits, it writes its result into
 * RebalancerActiveRequestsZMViewModel.mutableState; the viewModel field is the only state it
 * holds.
 */
package com.zenrorex.zenrorex.ui.fieldagent.rebalancer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import androidx.lifecycle.ViewModelKt;

import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntityListResponse;

import resource.Resource;

import kotlin.Unit;

/**
 * Maps each repository result onto the active requests state; a successful
 * response is handed to a coroutine for further processing.
 */
public final class ActiveResultHandler extends Lambda implements Function1 {
    public final RebalancerActiveRequestsZMViewModel viewModel;

    public ActiveResultHandler(RebalancerActiveRequestsZMViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        Resource res = (Resource) p1;

        // loading is tested before isError, so a Resource flagged as loading becomes Loading even
        // if it also reports an error.
        if (res.loading) {
            this.viewModel.mutableState.setValue(ActiveRequestsState.Loading.INSTANCE);
        } else if (res.isError()) {
            this.viewModel.mutableState.setValue(new ActiveRequestsState.LoadFailed(res.getErrorMessage()));
        } else {
            // data may be null here and is passed on as it is; this branch sets no Success state
            // itself.
            FloatCashEntityListResponse dto = (FloatCashEntityListResponse) res.data;
            RebalancerActiveRequestsZMViewModel vm = this.viewModel;

            // Runs in the view model's scope, so the work is cancelled when the view model is
            // cleared, and on the Default dispatcher, off the main thread.
            BuildersKt.launch(ViewModelKt.getViewModelScope(vm), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new FilterRequestsSuspendLambda(vm, dto, null));
        }

        return Unit.INSTANCE;
    }
}
