package com.zenrorex.zenrorex.data.viewmodel;

import app.event.ExchangeRateRepository;

import Z1.U_2;

public final class ExchangeRateViewModel extends U_2 {

    public final ExchangeRateRepository rateRepository;

    public ExchangeRateViewModel(ExchangeRateRepository rateRepository) {
        this.rateRepository = rateRepository;
    }
}
