package com.zenrorex.zenrorex.data.viewmodel;

import androidx.lifecycle.ViewModel;

import repository.ProfileRepository;
import app.auth.LogoutEvents;

import exchange.DataRepository;

public class FloatExchangeViewModel extends ViewModel {

    public final DataRepository exchangeRepository;

    public final ProfileRepository sessionStore;

    public final LogoutEvents cashRepository;

    public FloatExchangeViewModel(DataRepository exchangeRepository, ProfileRepository sessionStore, LogoutEvents cashRepository) {
        this.exchangeRepository = exchangeRepository;
        this.sessionStore = sessionStore;
        this.cashRepository = cashRepository;
    }
}
