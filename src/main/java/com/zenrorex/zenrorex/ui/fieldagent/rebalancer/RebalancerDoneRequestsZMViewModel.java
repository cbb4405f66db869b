/*
 * Holds the done-requests screen state: loadDoneRequests builds a status filter from the caller's
 * statuses, fetches matching requests from FloatCashRepository and observes the result with a
 * DoneResultHandler that fills mutableState.
 */
package com.zenrorex.zenrorex.ui.fieldagent.rebalancer;

import app.analytics.AnalyticsTracker;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.HashMap;

import kotlin.Pair;

import app.data.sync.FloatCashRepository;

import kotlin.collections.MapsKt;

public final class RebalancerDoneRequestsZMViewModel extends ViewModel {
    public final AnalyticsTracker appRepository;
    public final FloatCashRepository requestService;

    public final MutableLiveData<DoneRequestsState> mutableState;
    /**
     * Raw-typed view of the same LiveData as mutableState.
     */
    public final MutableLiveData state;

    public RebalancerDoneRequestsZMViewModel(AnalyticsTracker appRepository, FloatCashRepository requestService) {
        this.appRepository = appRepository;
        this.requestService = requestService;
        MutableLiveData<DoneRequestsState> stateLD = new MutableLiveData<>();
        this.mutableState = stateLD;
        this.state = stateLD;
    }

    public final void loadDoneRequests(String statuses) {
        // statuses is appended unchanged after the isAnyOf: prefix, e.g. "A,B" gives
        // "isAnyOf:A,B"; an empty string gives just "isAnyOf:", and null makes String.concat
        // throw.
        String filter = "isAnyOf:".concat(statuses);
        HashMap params = MapsKt.hashMapOf(
                new Pair<>("status", filter),
                new Pair<>("oo", "-createdAt"),
                new Pair<>("pp", "1:200"),
                new Pair<>("overrideHierarchy", Boolean.TRUE)
        );

        LiveData result = requestService.fetchRequests(params);
        // Registered with observeForever, so it receives every emission with no lifecycle owner
        // attached.
        result.observeForever(
                new DoneObserverAdapter(
                        new DoneResultHandler(this)
                )
        );
    }
}
