package com.zenrorex.zenrorex.data.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MediatorLiveData;

import app.auth.LogoutEvents;
import app.data.sync.AgentRepository2;
import app.data.sync.SessionRepository;
import currency.CurrencyHolder;

public class ProfileViewModel extends ViewModel {

    public final AgentRepository2 profileRepository;

    /** The same repository under the name the home and report screens read it by. */
    public final AgentRepository2 repository;

    public final LogoutEvents userRepository;

    public final SessionRepository sessionStore;

    public final CurrencyHolder accountRepository;

    /** The same currency under the name the dashboard reads it by (FloatResultHandler kind 0). */
    public final CurrencyHolder currency;

    public ProfileViewModel(AgentRepository2 profileRepository, LogoutEvents userRepository, SessionRepository sessionStore, CurrencyHolder accountRepository) {
        new MediatorLiveData<>();
        this.profileRepository = profileRepository;
        this.repository = profileRepository;
        this.userRepository = userRepository;
        this.sessionStore = sessionStore;

        this.accountRepository = accountRepository;
        this.currency = accountRepository;
    }

    /**
     * Reloads the signed-in user (and so the agent profile) from the backend into the local store; the
     * profile LiveData (repository.getProfile()) then shows it.
     */
    public final void loadAgentData() {
        profileRepository.syncManager.fetch(profileRepository.meRepository,
                result -> timber.log.Timber.d("ProfileViewModel.loadAgentData(): reloaded"),
                e -> timber.log.Timber.e(e, "ProfileViewModel.loadAgentData(): failed"));
    }

    public final SessionRepository getSessionStore() {
        return sessionStore;
    }
}
