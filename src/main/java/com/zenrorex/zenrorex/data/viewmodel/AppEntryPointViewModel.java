package com.zenrorex.zenrorex.data.viewmodel;

import Z1.U_2;

import app.data.sync.SessionRepository;

public final class AppEntryPointViewModel extends U_2 {

    public final SessionRepository entryRepository;

    public AppEntryPointViewModel(SessionRepository entryRepository) {
        this.entryRepository = entryRepository;
    }
}
