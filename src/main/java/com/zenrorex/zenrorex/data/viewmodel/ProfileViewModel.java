package com.zenrorex.zenrorex.data.viewmodel;

import Z1.U_2;
import Z1.y_2;

import app.auth.LogoutEvents;
import repository.ProfileRepository;
import app.data.sync.SessionRepository;
import di.CurrencyHolder;

public class ProfileViewModel extends U_2 {

    public final ProfileRepository profileRepository;

    public final LogoutEvents userRepository;

    public final SessionRepository sessionStore;

    public final CurrencyHolder accountRepository;

    public ProfileViewModel(ProfileRepository profileRepository, LogoutEvents userRepository, SessionRepository sessionStore, CurrencyHolder accountRepository) {
        new y_2<>();
        this.profileRepository = profileRepository;
        this.userRepository = userRepository;
        this.sessionStore = sessionStore;

        this.accountRepository = accountRepository;
    }
}
