package com.zenrorex.zenrorex.data.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MediatorLiveData;

import app.auth.LogoutEvents;
import app.data.sync.AgentRepository2;
import app.data.sync.SessionRepository;
import currency.CurrencyHolder;

public class ProfileViewModel extends ViewModel {

    public final AgentRepository2 profileRepository;

    public final LogoutEvents userRepository;

    public final SessionRepository sessionStore;

    public final CurrencyHolder accountRepository;

    public ProfileViewModel(AgentRepository2 profileRepository, LogoutEvents userRepository, SessionRepository sessionStore, CurrencyHolder accountRepository) {
        new MediatorLiveData<>();
        this.profileRepository = profileRepository;
        this.userRepository = userRepository;
        this.sessionStore = sessionStore;

        this.accountRepository = accountRepository;
    }
}
