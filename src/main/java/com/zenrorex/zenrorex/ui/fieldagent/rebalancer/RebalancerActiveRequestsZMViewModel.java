/*
 * Holds the approved-requests screen state and starts its load. loadActiveRequests asks
 * FloatCashRepository for requests with a fixed set of query parameters and hands each emitted
 * Resource to an ActiveResultHandler, which updates mutableState. state and requests are the same
 * objects as mutableState and mutableRequests.
 */
package com.zenrorex.zenrorex.ui.fieldagent.rebalancer;

import app.analytics.AnalyticsTracker;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;

import java.util.HashMap;
import java.util.List;

import kotlin.Pair;

import app.data.sync.FloatCashRepository;
import app.data.sync.SessionRepository;

import kotlin.collections.MapsKt;

public final class RebalancerActiveRequestsZMViewModel extends ViewModel {
    public final AnalyticsTracker appRepository;
    public final FloatCashRepository requestService;
    public final SessionRepository prefsStore;

    public final MutableLiveData<ActiveRequestsState> mutableState;
    /**
     * Same object as mutableState; it is raw-typed, so readers must cast values to
     * ActiveRequestsState.
     */
    public final MutableLiveData state;

    public final MutableLiveData<List<FloatCashEntity>> mutableRequests;
    public final MutableLiveData<List<FloatCashEntity>> requests;

    public RebalancerActiveRequestsZMViewModel(AnalyticsTracker appRepository, FloatCashRepository requestService, SessionRepository prefsStore) {
        this.appRepository = appRepository;
        this.requestService = requestService;
        this.prefsStore = prefsStore;

        MutableLiveData<ActiveRequestsState> stateLD = new MutableLiveData<>();
        this.mutableState = stateLD;
        this.state = stateLD;

        MutableLiveData<List<FloatCashEntity>> requestsLD = new MutableLiveData<>();
        this.mutableRequests = requestsLD;
        this.requests = requestsLD;
    }

    public final void loadActiveRequests() {
        // pp and overrideHierarchy match the done-requests load, but oo here has no leading minus
        // and status is a plain value rather than an isAnyOf filter.
        HashMap params = MapsKt.hashMapOf(
                new Pair<>("status", "APPROVED"),
                new Pair<>("pp", "1:200"),
                new Pair<>("oo", "createdAt"),
                new Pair<>("overrideHierarchy", Boolean.TRUE)
        );

        LiveData result = requestService.fetchRequests(params);
        // observeForever binds no lifecycle owner, so the handler runs for every emission whether
        // or not a screen is visible, and each call registers a new adapter on whatever LiveData
        // fetchRequests returned.
        result.observeForever(new ActiveObserverAdapter(new ActiveResultHandler(this)));
    }

    /** Reloads the approved requests (the screen's retry/refresh button). */
    public final void refresh() {
        // Repeats the identical query; no state is cleared first, so the last state stays in place
        // until the handler sets a new one.
        loadActiveRequests();
    }
}
