package com.zenrorex.zenrorex.data.viewmodel;

import Z1.U_2;
import Z1.x_2;
import Z1.y_2;
import Z1.z_2;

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

public class ProfileWizardViewModel extends U_2 implements ProfileWizardContract {

    public final AgentRepository2 repository;
    public final LocationProvider locationProvider;
    public AgentEntity agentEntity;
    public final z_2<WizardState> state = new z_2<>(new WizardState());
    public final z_2<Uri> profilePhotoUri = new z_2<>(null);
    public final z_2<Uri> nationalIdFrontUri = new z_2<>(null);
    public final z_2<Uri> nationalIdBackUri = new z_2<>(null);
    public final z_2<AgentEntity> agentEntityLive;

    public ProfileWizardViewModel(
            AgentRepository2 repository,
            LocationRepository preferences,
            LocationProvider locationProvider
    ) {
        super();
        new z_2<>(false);
        agentEntityLive = new z_2<>(null);
        this.repository = repository;
        this.locationProvider = locationProvider;
    }


    public static final class WizardState {
        public ProfileWizardActivity.ActivityCallback activityCallback;

        public int step = 0;

        public final int getClampedStep() {
            int lastIndex = activityCallback.size-1;
            int clampedStep = Math.min(step, lastIndex);
            Logger.log("KYC.Sequence: step:%s max:%s result:%s totaladded:%s", step, lastIndex, clampedStep,activityCallback.size);
            return clampedStep;
        }
    }
    @Override
    public final ProfileWizardActivity.ActivityCallback setActivityCallback(ProfileWizardActivity.ActivityCallback activityCallback) {
        WizardState currentState = getCurrentState();
        currentState.activityCallback = activityCallback;
        return activityCallback;
    }
    @Override
    public final y_2 initialize(String phoneNumber, boolean isNewRegistration) {
        boolean hasNoPhone = phoneNumber == null;
        AgentRepository2 agentRepository = this.repository;
        // Starts in the loading state; the lookup runs on the repository's background executor
        y_2 result = new y_2<>(Resource.loading(null, false));
        agentRepository.executors.diskIo.execute(new AgentLookupTask(agentRepository, result, isNewRegistration, hasNoPhone, phoneNumber));
        return result;
    }

    @Override
    public final void goBack() {
        WizardState currentState = getCurrentState();
        currentState.step = currentState.getClampedStep() - 1;
        state.n(currentState);
    }


    @Override
    public final void onInitialized(AgentEntity entity) {
        Logger.log("KYC.Sequence: ProfileWizardAfricellViewModel.agentEntity: %s",entity);
        Logger.log("KYC.Sequence: ProfileWizardAfricellViewModel.this.agentEntity: %s",this.agentEntity);
        if (entity != null && this.agentEntity == null) {
            this.agentEntity = entity;
            String profilePhotoUrl = entity.getProfilePhotoUrl();
            String nationalIdFrontPhotoUrl = entity.getNationalIdFrontPhotoUrl();
            String nationalIdBackPhotoUrl = entity.getNationalIdBackPhotoUrl();
            if (profilePhotoUrl != null && !profilePhotoUrl.isEmpty()) {
                profilePhotoUri.n(Uri.parse(profilePhotoUrl));
            }
            if (nationalIdFrontPhotoUrl != null && !nationalIdFrontPhotoUrl.isEmpty()) {
                nationalIdFrontUri.n(Uri.parse(nationalIdFrontPhotoUrl));
            }
            if (nationalIdBackPhotoUrl != null && !nationalIdBackPhotoUrl.isEmpty()) {
                nationalIdBackUri.n(Uri.parse(nationalIdBackPhotoUrl));
            }
            agentEntityLive.n(entity);
            WizardState currentState = getCurrentState();
            currentState.step = entity.getStep();
            state.n(currentState); // Post the updated state
            Logger.log("KYC.Sequence: ProfileWizardAfricellViewModel.initialize.postValue: %s", entity);
        }
    }
    @Override
    public final x_2<WizardState> getState() {
        return state;
    }

    public final WizardState getCurrentState() {
        WizardState currentState = state.i();
        return currentState != null ? currentState : new WizardState();
    }

}
