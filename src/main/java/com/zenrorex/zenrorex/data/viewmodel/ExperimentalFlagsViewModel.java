package com.zenrorex.zenrorex.data.viewmodel;

import Z1.U_2;

import app.data.sync.AgentDependencies;

public class ExperimentalFlagsViewModel extends U_2 {

    public final AgentDependencies flagsRepository;

    public ExperimentalFlagsViewModel(AgentDependencies flagsRepository) {
        this.flagsRepository = flagsRepository;

    }
}
