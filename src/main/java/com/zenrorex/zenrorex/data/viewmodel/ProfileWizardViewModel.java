/*
 * Tracks a profile wizard's current step and the agent entity it edits, with LiveData for the
 * entity and its three photo Uris. initialize starts an agent lookup on the repository's IO
 * executor and returns a mediator that begins as loading. onInitialized accepts the first non-null
 * entity, publishes its photo Uris and jumps to the entity's saved step. WizardState is shared
 * with the other wizard view model in this package and pairs the step index with the activity's
 * step list, which setActivityCallback must attach before goBack can clamp.
 */
package com.zenrorex.zenrorex.data.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import android.net.Uri;

import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.ui.profile.ProfileWizardActivity;

import resource.Resource;

import contract.ProfileWizardContract;

import app.location.LocationProvider;

import logging.Logger;

import app.data.sync.AgentLookupTask;
import app.data.sync.AgentRepository2;
import app.data.sync.LocationRepository;

public class ProfileWizardViewModel extends ViewModel implements ProfileWizardContract {

    public final AgentRepository2 repository;
    public final LocationProvider locationProvider;
    public AgentEntity agentEntity;
    /**
     * Holds one WizardState for the life of the view model; methods change it in place and post it
     * back.
     */
    public final MutableLiveData<WizardState> state = new MutableLiveData<>(new WizardState());
    public final MutableLiveData<Uri> profilePhotoUri = new MutableLiveData<>(null);
    public final MutableLiveData<Uri> nationalIdFrontUri = new MutableLiveData<>(null);
    public final MutableLiveData<Uri> nationalIdBackUri = new MutableLiveData<>(null);
    public final MutableLiveData<AgentEntity> agentEntityLive;

    public ProfileWizardViewModel(
            AgentRepository2 repository,
            LocationRepository preferences,
            LocationProvider locationProvider
    ) {
        super();
        new MutableLiveData<>(false);
        agentEntityLive = new MutableLiveData<>(null);
        this.repository = repository;
        this.locationProvider = locationProvider;
    }


    /**
     * Mutable holder read by both wizard view models; step may exceed the step list's last index
     * until getClampedStep caps it.
     */
    public static final class WizardState {
        public ProfileWizardActivity.StepList activityCallback;

        public int step = 0;

        /**
         * Caps step at the last index of the list: with size 4, step 6 gives 3 and step 2 stays 2.
         * A negative step is returned unchanged, and a missing step list throws a
         * NullPointerException.
         */
        public final int getClampedStep() {
            int lastIndex = activityCallback.size-1;
            int clampedStep = Math.min(step, lastIndex);
            Logger.log("KYC.Sequence: step:%s max:%s result:%s totaladded:%s", step, lastIndex, clampedStep,activityCallback.size);
            return clampedStep;
        }
    }
    @Override
    public final ProfileWizardActivity.StepList setActivityCallback(ProfileWizardActivity.StepList activityCallback) {
        WizardState currentState = getCurrentState();
        // Not posted, so observers see the attached list only with the next posted state.
        currentState.activityCallback = activityCallback;
        return activityCallback;
    }
    @Override
    public final MediatorLiveData initialize(String phoneNumber, boolean isNewRegistration) {
        // Only a null phone number counts as having no phone.
        boolean hasNoPhone = phoneNumber == null;
        AgentRepository2 agentRepository = this.repository;
        // Starts in the loading state; the lookup runs on the repository's background executor
        MediatorLiveData result = new MediatorLiveData<>(Resource.loading(null, false));
        agentRepository.executors.ioExecutor.execute(new AgentLookupTask(agentRepository, result, isNewRegistration, hasNoPhone, phoneNumber));
        return result;
    }

    @Override
    public final void goBack() {
        WizardState currentState = getCurrentState();
        // With 4 steps and step 9, the clamped 3 becomes 2.
        currentState.step = currentState.getClampedStep() - 1;
        state.postValue(currentState);
    }


    @Override
    public final void onInitialized(AgentEntity entity) {
        Logger.log("KYC.Sequence: ProfileWizardAfricellViewModel.agentEntity: %s",entity);
        Logger.log("KYC.Sequence: ProfileWizardAfricellViewModel.this.agentEntity: %s",this.agentEntity);
        // The first non-null entity wins, and later calls are ignored.
        if (entity != null && this.agentEntity == null) {
            this.agentEntity = entity;
            String profilePhotoUrl = entity.getProfilePhotoUrl();
            String nationalIdFrontPhotoUrl = entity.getNationalIdFrontPhotoUrl();
            String nationalIdBackPhotoUrl = entity.getNationalIdBackPhotoUrl();
            if (profilePhotoUrl != null && !profilePhotoUrl.isEmpty()) {
                profilePhotoUri.postValue(Uri.parse(profilePhotoUrl));
            }
            if (nationalIdFrontPhotoUrl != null && !nationalIdFrontPhotoUrl.isEmpty()) {
                nationalIdFrontUri.postValue(Uri.parse(nationalIdFrontPhotoUrl));
            }
            if (nationalIdBackPhotoUrl != null && !nationalIdBackPhotoUrl.isEmpty()) {
                nationalIdBackUri.postValue(Uri.parse(nationalIdBackPhotoUrl));
            }
            // The entity's saved step is kept here, because this view model has no
            // new-registration reset.
            agentEntityLive.postValue(entity);
            WizardState currentState = getCurrentState();
            currentState.step = entity.getStep();
            state.postValue(currentState); // Post the updated state
            Logger.log("KYC.Sequence: ProfileWizardAfricellViewModel.initialize.postValue: %s", entity);
        }
    }
    @Override
    public final LiveData<WizardState> getState() {
        return state;
    }

    public final WizardState getCurrentState() {
        WizardState currentState = state.getValue();
        // If the LiveData holds null, a fresh WizardState is returned that observers only see once
        // it is posted.
        return currentState != null ? currentState : new WizardState();
    }

}
