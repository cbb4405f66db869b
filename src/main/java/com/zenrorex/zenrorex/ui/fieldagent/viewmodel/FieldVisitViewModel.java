/*
 * Holds the state of a field visit: the visit entity, the agent picked for it, form values and the
 * items to show. The constructor loads every saved agent into agents on the agent repository's IO
 * executor and registers a forever observer on the key-value table, which onCleared removes.
 * setViewMargins is a standalone static helper for laying out views.
 */
package com.zenrorex.zenrorex.ui.fieldagent.viewmodel;

import app.location.LocationProvider;

import app.ui.callbacks.ActionObserverDispatcher;

import holder.ExtrasHolder;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FieldVisitEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.data.sync.AgentRepository;
import app.data.sync.AgentRepository2;
import app.data.sync.UploadHolder;

public class FieldVisitViewModel extends ViewModel {
    public final AgentRepository2 userManager;
    public final UploadHolder config;

    public final MutableLiveData<AgentEntity> agentLiveData;
    public final ExtrasHolder dispatcher;
    /** The same holder under the name the visit submit reads (repository.service = the backend client). */
    public final ExtrasHolder repository;
    public final LocationProvider store;

    public final MutableLiveData<List<String>> itemsLiveData;
    public final HashMap<String, Object> valuesMap;

    public final ArrayList visibleItems;
    public ArrayList pendingItems;

    public FieldVisitEntity visit;

    public final MutableLiveData<String> stringLiveData;

    // The agents saved on the device (the visited agent is picked among them)
    public final MutableLiveData<List<AgentEntity>> agents = new MutableLiveData<>();

    private final LiveData observedKeyValues;
    private final ActionObserverDispatcher keyValueObserver;

    public FieldVisitViewModel(ExtrasHolder dispatcher, AgentRepository2 userManager, LocationProvider store, UploadHolder config, AgentRepository agentSource) {

        this.agentLiveData = new MutableLiveData<>();
        this.stringLiveData = new MutableLiveData<>();
        this.valuesMap = new HashMap<>();

        this.dispatcher = dispatcher;
        this.repository = dispatcher;

        this.userManager = userManager;
        this.store = store;
        this.config = config;
        this.visibleItems = new ArrayList();
        // Starts by holding visibleItems itself, so changes to that list show in the value but
        // notify no one until a new value is set.
        this.itemsLiveData = new MutableLiveData(this.visibleItems);

        // postValue is used because the load runs off the main thread; agents stays null until the
        // load finishes.
        userManager.executors.ioExecutor.execute(() -> agents.postValue(userManager.agentDao.getAllAgents()));

        ActionObserverDispatcher observer = new ActionObserverDispatcher(3, this);
        this.keyValueObserver = observer;
        this.observedKeyValues = agentSource.keyValueDao.observeAll();
        // observeForever keeps ActionObserverDispatcher, which holds this ViewModel, attached
        // until onCleared.
        this.observedKeyValues.observeForever(observer);

    }

    @Override
    protected void onCleared() {
        // Without this removal, the DAO's LiveData would keep the ViewModel reachable after its
        // screen is gone.
        observedKeyValues.removeObserver(keyValueObserver);
        super.onCleared();
    }

    public static void setViewMargins(View view, int left, int top, int right, int bottom) {
        // Replaces the view's layout params with new LinearLayout ones of full width and
        // wrap-content height, so any earlier size, weight or gravity is lost before the margins
        // are applied.
        ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        layoutParams.setMargins(left, top, right, bottom);
        view.setLayoutParams(layoutParams);
    }
}
