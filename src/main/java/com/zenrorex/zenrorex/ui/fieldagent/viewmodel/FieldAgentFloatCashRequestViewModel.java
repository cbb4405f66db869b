package com.zenrorex.zenrorex.ui.fieldagent.viewmodel;

import L9.Intrinsics;

import N7.CurrencyHolder;

import Z1.ViewModel;

import app.data.sync.FloatCashRepository;

public final class FieldAgentFloatCashRequestViewModel extends ViewModel {
    public final FloatCashRepository floatRepository;
    public final CurrencyHolder currency;

    public FieldAgentFloatCashRequestViewModel(FloatCashRepository floatRepository, CurrencyHolder currency) {
        super();
        Intrinsics.checkNotNullParameter("currencyInterface", currency);
        this.floatRepository = floatRepository;
        this.currency = currency;
    }
}
