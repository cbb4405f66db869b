package com.zenrorex.zenrorex.data.viewmodel;

import Z1.U_2;

import app.data.sync.AgentRepository;

public class KeyValueViewModel extends U_2 {

    public final AgentRepository keyValueStore;

    public KeyValueViewModel(AgentRepository keyValueStore) {
        this.keyValueStore = keyValueStore;
    }
}
