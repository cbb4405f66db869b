/*
 * Gives a screen the key-value store passed in at construction; it holds nothing else.
 */
package com.zenrorex.zenrorex.data.viewmodel;

import androidx.lifecycle.ViewModel;

import app.data.sync.AgentRepository;

public class KeyValueViewModel extends ViewModel {

    public final AgentRepository keyValueStore;

    public KeyValueViewModel(AgentRepository keyValueStore) {
        this.keyValueStore = keyValueStore;
    }
}
