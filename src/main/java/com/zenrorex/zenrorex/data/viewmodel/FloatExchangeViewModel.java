/*
 * Gives the float exchange screens their data, session and cash repositories. sessionStore and
 * sessionManager are the same object, so changes seen through one are seen through the other.
 */
package com.zenrorex.zenrorex.data.viewmodel;

import androidx.lifecycle.ViewModel;

import app.data.sync.AgentRepository2;
import app.auth.LogoutEvents;

import exchange.DataRepository;

public class FloatExchangeViewModel extends ViewModel {

    public final DataRepository exchangeRepository;

    public final AgentRepository2 sessionStore;

    /** The same repository under the name the float exchange wizard reads (the agent's contract). */
    public final AgentRepository2 sessionManager;

    public final LogoutEvents cashRepository;

    public FloatExchangeViewModel(DataRepository exchangeRepository, AgentRepository2 sessionStore, LogoutEvents cashRepository) {
        this.exchangeRepository = exchangeRepository;
        this.sessionStore = sessionStore;
        this.sessionManager = sessionStore;
        this.cashRepository = cashRepository;
    }
}
