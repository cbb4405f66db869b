/*
 * Gives a screen the exchange rate repository passed in at construction; it holds nothing else.
 */
package com.zenrorex.zenrorex.data.viewmodel;

import exchange.ExchangeRateRepository;

import androidx.lifecycle.ViewModel;

public final class ExchangeRateViewModel extends ViewModel {

    public final ExchangeRateRepository rateRepository;

    public ExchangeRateViewModel(ExchangeRateRepository rateRepository) {
        this.rateRepository = rateRepository;
    }
}
