/*
 * Keeps the session repository passed in and exposes it as entryRepository; the class is final and
 * has no other state.
 */
package com.zenrorex.zenrorex.data.viewmodel;

import androidx.lifecycle.ViewModel;

import app.data.sync.SessionRepository;

public final class AppEntryPointViewModel extends ViewModel {

    public final SessionRepository entryRepository;

    public AppEntryPointViewModel(SessionRepository entryRepository) {
        this.entryRepository = entryRepository;
    }
}
