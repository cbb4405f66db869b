package com.zenrorex.zenrorex.data.viewmodel;

import androidx.lifecycle.ViewModel;

import app.data.sync.AgentDependencies;

public class ExperimentalFlagsViewModel extends ViewModel {

    public final AgentDependencies flagsRepository;

    public ExperimentalFlagsViewModel(AgentDependencies flagsRepository) {
        this.flagsRepository = flagsRepository;

    }
}
