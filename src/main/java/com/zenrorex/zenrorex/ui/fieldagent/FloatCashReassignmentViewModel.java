package com.zenrorex.zenrorex.ui.fieldagent;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import livedata.LiveDataConverter;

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
    /** True while the request being (re)assigned already had a field agent, i.e. this is a reassignment. */
    public boolean isReassign;

    public FloatCashReassignmentViewModel(FieldAgentRepository agentRepository, AttachmentRepository transactionRepository, PhoneFormat phoneNumberCorrecterInterface) {
        this.agentRepository = agentRepository;
        this.transactionRepository = transactionRepository;

        Intrinsics.checkNotNullParameter(phoneNumberCorrecterInterface, "phoneNumberCorrecterInterface");
        phoneNumberCorrector = phoneNumberCorrecterInterface;
        mutableState = StateFlowKt.MutableStateFlow(Resource.of(null, false));

        state = FlowKt.asStateFlow(mutableState);
    }

    /**
     * Assigns the loaded float request to the given field agent (a reassignment when it already had one): the
     * request is updated with the agent's uuid on the backend and each state of that call (loading, then success
     * with the updated request or the error) is published on {@link #state}.
     */
    public final void assignOrReassignFloatRequest(FieldAgentEntity agent) {
        FloatCashEntity request = this.floatCash;
        if (request == null || agent == null) {
            return;
        }
        this.isReassign = request.assignedFieldAgent != null;
        this.isProcessing = true;
        FloatCashEntity body = new FloatCashEntity();
        body.assignedFieldAgentUuid = agent.getUuid();
        mutableState.setValue(Resource.loading(null, false));
        LiveDataConverter.convert(transactionRepository.api.updateRequest(request.uuid, body))
                .observeForever(new Observer<Resource<FloatCashEntity>>() {
                    @Override
                    public void onChanged(Resource<FloatCashEntity> result) {
                        if (!result.loading) {
                            isProcessing = false;
                            mutableState.setValue(result);
                        }
                    }
                });
    }

}
