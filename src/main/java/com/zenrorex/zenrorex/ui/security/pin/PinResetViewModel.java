/*
 * Holds the four repository and callback references passed to its constructor, plus mutable PIN
 * reset state: the current MeEntity, a state string and the entered PIN.
 */
package com.zenrorex.zenrorex.ui.security.pin;

import api.ApiCallback;

import androidx.lifecycle.ViewModel;

import com.zenrorex.zenrorex.data.db.entity.MeEntity;

import app.data.sync.AgentRepository2;
import app.data.sync.AuthRepository;
import app.data.sync.SessionRepository;

public class PinResetViewModel extends ViewModel {

    public final AuthRepository pinService;
    public final AgentRepository2 accountService;
    public final ApiCallback encryptionHelper;
    public final SessionRepository errorMapper;

    /**
     * meEntity and currentState start null, and nothing in this class assigns them after
     * construction.
     */
    public MeEntity meEntity;

    public String currentState;

    /** The PIN entered on the new-PIN screen, kept across its steps. */
    public String pin;

    public PinResetViewModel(
            AuthRepository pinService,
            AgentRepository2 accountService,
            ApiCallback encryptionHelper,
            SessionRepository errorMapper
    ) {

        this.pinService = pinService;
        this.accountService = accountService;
        this.encryptionHelper = encryptionHelper;
        this.errorMapper = errorMapper;
    }

}
