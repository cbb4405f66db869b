package com.zenrorex.zenrorex.data.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;

import java.util.List;

import app.location.LocationProvider;
import app.data.sync.FloatCashRepository;
import app.data.sync.SessionRepository;
import currency.CurrencyHolder;

public class FloatRequestViewModel extends ViewModel {

    public final FloatCashRepository floatRepository;

    /** The same repository under the name the active float request screen reads. */
    public final FloatCashRepository floatRequestRepository;

    public final LocationProvider agentRepository;

    public final CurrencyHolder requestRepository;

    public final SessionRepository sessionRepository;

    public final MutableLiveData<String> requestError = new MutableLiveData<>();

    public final MutableLiveData<List<FloatCashEntity>> pendingFloats = new MutableLiveData<>();

    public final MutableLiveData<List<FloatCashEntity>> approvedFloats = new MutableLiveData<>();

    public final MutableLiveData<List<FloatCashEntity>> rejectedFloats = new MutableLiveData<>();

    /** Result of reviewing (assigning, reassigning or rejecting) a request from the review lists (CardListener observes it). */
    public final MutableLiveData<Object> updateResult = new MutableLiveData<>();

    /** Result of a cash action on a reviewed request (CardListener observes it). */
    public final MutableLiveData<Object> cashResult = new MutableLiveData<>();

    /** The signed-in field agent's uuid, set when a review list loads (the list marks the requests assigned to it). */
    public final java.util.concurrent.atomic.AtomicReference<String> sessionHolder = new java.util.concurrent.atomic.AtomicReference<>();

    public FloatRequestViewModel(FloatCashRepository floatRepository, LocationProvider agentRepository, CurrencyHolder requestRepository, SessionRepository sessionRepository) {
        this.floatRepository = floatRepository;
        this.floatRequestRepository = floatRepository;
        this.agentRepository = agentRepository;
        this.requestRepository = requestRepository;
        this.sessionRepository = sessionRepository;
    }
}
