/*
 * Holds the float-cash repository and currency holder for the field agent's float-cash request
 * screen, and rejects a null currency holder at construction.
 */
package com.zenrorex.zenrorex.ui.fieldagent.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import currency.CurrencyHolder;

import androidx.lifecycle.ViewModel;

import app.data.sync.FloatCashRepository;

public final class FieldAgentFloatCashRequestViewModel extends ViewModel {
    public final FloatCashRepository floatRepository;
    public final CurrencyHolder currency;

    public FieldAgentFloatCashRequestViewModel(FloatCashRepository floatRepository, CurrencyHolder currency) {
        super();
        // Throws if currency is null, naming it currencyInterface in the message.
        Intrinsics.checkNotNullParameter(currency, "currencyInterface");
        this.floatRepository = floatRepository;
        this.currency = currency;
    }
}
