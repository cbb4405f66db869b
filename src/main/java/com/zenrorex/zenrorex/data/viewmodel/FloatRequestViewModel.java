package com.zenrorex.zenrorex.data.viewmodel;

import Z1.U_2;
import Z1.z_2;

import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;

import java.util.List;

import app.location.LocationProvider;
import app.data.sync.FloatCashRepository;
import app.data.sync.SessionRepository;
import di.CurrencyHolder;

public class FloatRequestViewModel extends U_2 {

    public final FloatCashRepository floatRepository;

    public final LocationProvider agentRepository;

    public final CurrencyHolder requestRepository;

    public final SessionRepository sessionRepository;

    public final z_2<String> requestError = new z_2<>();

    public final z_2<List<FloatCashEntity>> pendingFloats = new z_2<>();

    public final z_2<List<FloatCashEntity>> approvedFloats = new z_2<>();

    public final z_2<List<FloatCashEntity>> rejectedFloats = new z_2<>();

    public FloatRequestViewModel(FloatCashRepository floatRepository, LocationProvider agentRepository, CurrencyHolder requestRepository, SessionRepository sessionRepository) {
        this.floatRepository = floatRepository;
        this.agentRepository = agentRepository;
        this.requestRepository = requestRepository;
        this.sessionRepository = sessionRepository;
    }
}
