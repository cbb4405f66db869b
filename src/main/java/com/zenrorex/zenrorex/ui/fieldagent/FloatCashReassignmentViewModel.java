package com.zenrorex.zenrorex.ui.fieldagent;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;

import app.auth.PhoneFormat;

import com.zenrorex.zenrorex.data.db.entity.FieldAgentEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;

import app.repository.AttachmentRepository;

import resource.Resource;

import app.data.sync.FieldAgentRepository;

public final class FloatCashReassignmentViewModel extends ViewModel {
    public final FieldAgentRepository agentRepository;
    public final AttachmentRepository transactionRepository;
    public final PhoneFormat phoneNumberCorrector;
    public final MutableStateFlow mutableState;
    public final StateFlow state;
    public FieldAgentEntity fieldAgent;
    public FloatCashEntity floatCash;
    public boolean isProcessing;

    public FloatCashReassignmentViewModel(FieldAgentRepository agentRepository, AttachmentRepository transactionRepository, PhoneFormat phoneNumberCorrecterInterface) {
        this.agentRepository = agentRepository;
        this.transactionRepository = transactionRepository;

        Intrinsics.checkNotNullParameter(phoneNumberCorrecterInterface, "phoneNumberCorrecterInterface");
        phoneNumberCorrector = phoneNumberCorrecterInterface;
        mutableState = StateFlowKt.MutableStateFlow(Resource.of(null, false));

        state = FlowKt.asStateFlow(mutableState);
    }

}
