/*
 * Backs an agent search. loadInitialAgents and filterAgents each turn a backend search into
 * LiveData and forward its results into agentsLiveData, which screens observe; filteredAgents is
 * the same object. Separately, appendAgents merges pages of agents into the agents list, skipping
 * agents whose uuid is empty or already held, and keeps that list sorted.
 */
package com.zenrorex.zenrorex.ui.fieldagent.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

import livedata.LiveDataConverter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import logging.Logger;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.zenrorex.zenrorex.data.db.entity.AgentEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import resource.Resource;

import kotlin.Pair;
import kotlin.Unit;

import app.data.sync.AgentRepository2;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class AgentSearchViewModel extends ViewModel {
    /**
     * The accumulated agents that appendAgents merges into and returns, so callers receive this
     * list itself.
     */
    public final ArrayList agents;
    public final AgentRepository2 agentRepository;
    public final ArrayList loadedAgents;
    public final MediatorLiveData<Resource<List<AgentEntity>>> agentsLiveData;
    /** The agents of the latest search (initial list or typed text): the same LiveData as agentsLiveData. */
    public final MediatorLiveData<Resource<List<AgentEntity>>> filteredAgents;

    public AgentSearchViewModel(AgentRepository2 agentRepository) {
        this.agentRepository = agentRepository;
        this.loadedAgents = new ArrayList();
        this.agents = new ArrayList();
        this.agentsLiveData = new MediatorLiveData<>();
        this.filteredAgents = this.agentsLiveData;
    }

    public final void loadInitialAgents() {
        Logger.log("VelquorSequence: AgentSearchViewModel.getInitialAgents()");
        MediatorLiveData<Resource<List<AgentEntity>>> liveData = this.agentsLiveData;
        // Sends only the "oo" and "pp" keys with no name filter; filterAgents adds an "agentName"
        // contains-condition to the same two keys.
        Map map = MapsKt.mapOf(new Pair("oo", "agentName"), new Pair("pp", "1:10"));
        MutableLiveData source = LiveDataConverter.toLiveData(agentRepository.api.searchAgents(map));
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
        // The source stays attached, so every later value it emits is also copied into
        // agentsLiveData.
        liveData.addSource(source, new ObserverAdapter(function));
    }

    /** Searches the backend for agents whose name contains the typed text; the result reaches agentsLiveData. */
    public final void filterAgents(String query) {
        Logger.log("VelquorSequence: AgentSearchViewModel.filterAgents(%s)", query);
        MediatorLiveData<Resource<List<AgentEntity>>> liveData = this.agentsLiveData;
        // Example: the query "jo" sends agentName="contains:jo" together with the same two keys as
        // the initial load.
        Map map = MapsKt.mapOf(new Pair("agentName", "contains:" + query), new Pair("oo", "agentName"), new Pair("pp", "1:10"));
        MutableLiveData source = LiveDataConverter.toLiveData(agentRepository.api.searchAgents(map));
        liveData.addSource(source, new Observer() {
            @Override
            public void onChanged(Object o) {
                liveData.setValue((Resource) o);
                // Detaching after the first emission forwards only that value. Each call adds a
                // fresh source, so repeated searches each deliver once.
                liveData.removeSource(source);
            }
        });
    }

    public final ArrayList appendAgents(List newAgents) {
        Intrinsics.checkNotNullParameter(newAgents, "newAgents");
        Integer size = newAgents.size();
        Object[] args = new Object[1];
        int appended = 0;
        args[0] = size;
        Logger.log("VelquorSequence: AgentSearchViewModel.mayBeAppendAgents(%s)", args);
        ArrayList agents = this.agents;
        // Uuids of the agents held before this call; the list is not updated inside the loop
        // below.
        ArrayList existingUuids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(agents, 10));
        for (AgentEntity entity : (ArrayList<AgentEntity>) agents) {
            existingUuids.add(entity.getUuid());
        }
        for (AgentEntity entity : (List<AgentEntity>) newAgents) {
            String uuid = entity.getUuid();
            Intrinsics.checkNotNullExpressionValue(uuid, "getUuid(...)");
            // Agents with an empty uuid are skipped, and a null uuid makes the check above throw.
            // Example: with held uuids a and b, new agents a, c and "" add only c.
            if (uuid.length() > 0 && !existingUuids.contains(entity.getUuid())) {
                agents.add(entity);
                appended = 1;
            }
        }
        // Sorts only when something was added and at least two agents are held, so a call that
        // adds nothing keeps the existing order.
        if (appended != 0 && agents.size() > 1) {
            CollectionsKt.sortWith(agents, new AgentComparator(1));
        }
        return agents;
    }
}
