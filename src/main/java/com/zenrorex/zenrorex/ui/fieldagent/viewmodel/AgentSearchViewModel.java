package com.zenrorex.zenrorex.ui.fieldagent.viewmodel;

import livedata.LiveDataConverter;

import K9.Function1;

import L9.Lambda;

import Sa.Logger;

import Z1.ViewModel;
import Z1.MediatorLiveData;

import com.zenrorex.zenrorex.data.db.entity.AgentEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import resource.Resource;

import x9.Pair;
import x9.Unit;

import app.data.sync.AgentRepository2;

import y9.CollectionsKt__MutableCollectionsJVMKt;
import y9.MapsKt__MapsKt;

public final class AgentSearchViewModel extends ViewModel {
    public final ArrayList agents;
    public final AgentRepository2 agentRepository;
    public final ArrayList loadedAgents;
    public final MediatorLiveData<p7.Resource<List<AgentEntity>>> agentsLiveData;

    public AgentSearchViewModel(AgentRepository2 agentRepository) {
        this.agentRepository = agentRepository;
        this.loadedAgents = new ArrayList();
        this.agents = new ArrayList();
        this.agentsLiveData = new MediatorLiveData<>();
    }

    public final void loadInitialAgents() {
        Logger.log("VelquorSequence: AgentSearchViewModel.getInitialAgents()");
        MediatorLiveData<Resource<List<AgentEntity>>> liveData = this.agentsLiveData;
        Map map = MapsKt__MapsKt.mapOf(new Pair("oo", "agentName"), new Pair("pp", "1:10"));
        Z1.MutableLiveData source = LiveDataConverter.toLiveData(agentRepository.api.searchAgents(map));
        final class LoadAgentsFunction extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                Resource resource = (Resource) o;
                agentsLiveData.setValue(resource);
                return Unit.INSTANCE;
            }

            public LoadAgentsFunction() {
                super(1);
            }
        }
        LoadAgentsFunction function = new LoadAgentsFunction();
        liveData.addSource(source, new ObserverAdapter(function));
    }

    public final ArrayList appendAgents(List newAgents) {
        L9.Intrinsics.checkNotNullParameter("newAgents", newAgents);
        Integer size = newAgents.size();
        Object[] args = new Object[1];
        int appended = 0;
        args[0] = size;
        Logger.log("VelquorSequence: AgentSearchViewModel.mayBeAppendAgents(%s)", args);
        ArrayList agents = this.agents;
        ArrayList existingUuids = new ArrayList<>(y9.CollectionsKt__IterablesKt.collectionSizeOrDefault(agents, 10));
        for (AgentEntity entity : (ArrayList<AgentEntity>) agents) {
            existingUuids.add(entity.getUuid());
        }
        for (AgentEntity entity : (List<AgentEntity>) newAgents) {
            String uuid = entity.getUuid();
            L9.Intrinsics.checkNotNullExpressionValue("getUuid(...)", uuid);
            if (uuid.length() > 0 && !existingUuids.contains(entity.getUuid())) {
                agents.add(entity);
                appended = 1;
            }
        }
        if (appended != 0 && agents.size() > 1) {
            CollectionsKt__MutableCollectionsJVMKt.sortWith(agents, new I0.AgentComparator(1));
        }
        return agents;
    }
}
