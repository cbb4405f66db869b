package com.zenrorex.zenrorex.data.viewmodel;

import agent.SessionMapper;

import app.data.sync.FieldAgentRepository;
import app.data.sync.SessionRepository;

import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;

public class FieldAgentViewModel extends ViewModel {

    public final FieldAgentRepository agentRepository;


    public final SessionRepository sessionRepository;

    // The field agent repository under the name the tabs read it by
    public final FieldAgentRepository repository;

    public FieldAgentViewModel(FieldAgentRepository agentRepository, SessionRepository sessionRepository) {
        this.agentRepository = agentRepository;
        this.sessionRepository = sessionRepository;
        this.repository = agentRepository;
    }

    /** Same as loadAgentData (the deposit screen's name for it). */
    public final LiveData getFieldAgent() {
        return loadAgentData();
    }

    public final LiveData loadAgentData() {

        return Transformations.switchMap(sessionRepository.observeSession(), new SessionMapper(0, this));
    }
}
