package com.zenrorex.zenrorex.data.viewmodel;

import agent.SessionMapper;

import app.data.sync.FieldAgentRepository;
import app.data.sync.SessionRepository;

import Z1.Q_2;
import Z1.U_2;
import Z1.y_2;

public class FieldAgentViewModel extends U_2 {

    public final FieldAgentRepository agentRepository;


    public final SessionRepository sessionRepository;

    public FieldAgentViewModel(FieldAgentRepository agentRepository, SessionRepository sessionRepository) {
        this.agentRepository = agentRepository;
        this.sessionRepository = sessionRepository;
    }

    public final y_2 loadAgentData() {

        return Q_2.b(sessionRepository.observeSession(), new SessionMapper(0, this));
    }
}
