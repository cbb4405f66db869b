package com.zenrorex.zenrorex.data.viewmodel;

import Z1.U_2;
import Z1.x_2;
import Z1.y_2;
import Z1.z_2;

import android.net.Uri;

import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.db.entity.PointEntity;
import com.zenrorex.zenrorex.ui.profile.ProfileWizardActivity;

import resource.Resource;

import contract.ProfileWizardContract;

import app.location.LocationProvider;

import logging.Logger;

import app.data.sync.AgentLookupTask;
import app.data.sync.AgentRepository2;
import app.data.sync.FieldAgentRepository;
import app.data.sync.LocationRepository;

import tasks.AgentSaveTask;

import time.DateFormatter;

public class ProfileWizardGmAfricellViewModel extends U_2 implements ProfileWizardContract {

    public final AgentRepository2 repository;
    public final FieldAgentRepository dataHelper;
    public final LocationProvider locationProvider;
    public final LocationRepository preferences;
    public AgentEntity agentEntity;
    public final z_2<ProfileWizardViewModel.WizardState> state = new z_2<>(new ProfileWizardViewModel.WizardState());
    public final z_2<Uri> profilePhotoUri = new z_2<>(null);
    public final z_2<Uri> nationalIdFrontUri = new z_2<>(null);
    public final z_2<Uri> nationalIdBackUri = new z_2<>(null);
    public final z_2<Uri> photoUri = new z_2<>(null);
    public final z_2<Boolean> isLoading = new z_2<>(false);
    public final z_2<AgentEntity> agentEntityLive = new z_2<>(null);
    public boolean hasNoPhone = false;
    public boolean initialized = false;
    public boolean isNewRegistration = false;


    public ProfileWizardGmAfricellViewModel(
            AgentRepository2 repository,
            FieldAgentRepository dataHelper,
            LocationProvider locationProvider,
            LocationRepository preferences
    ) {
        super();
        this.repository = repository;
        this.dataHelper = dataHelper;
        this.locationProvider = locationProvider;
        this.preferences = preferences;
    }

    @Override
    public final ProfileWizardActivity.ActivityCallback setActivityCallback(ProfileWizardActivity.ActivityCallback activityCallback) {
        ProfileWizardViewModel.WizardState currentState = getCurrentState();
        currentState.activityCallback = activityCallback;
        return activityCallback;
    }
    @Override
    public final y_2 initialize(String phoneNumber, boolean isNewRegistration) {
        hasNoPhone = phoneNumber == null;
        this.isNewRegistration = isNewRegistration;
        Logger.log("KYC.Sequence: ProfileWizardAfricellViewModel.initialize(%s, %s)", phoneNumber, isNewRegistration);
        boolean noPhone = hasNoPhone;
        AgentRepository2 agentRepository = repository;
        // Starts in the loading state; the lookup runs on the repository's background executor
        y_2 result = new y_2<>(Resource.loading(null, false));
        agentRepository.executors.diskIo.execute(new AgentLookupTask(agentRepository, result, isNewRegistration, noPhone, phoneNumber));
        return result;
    }

    @Override
    public final void goBack() {
        ProfileWizardViewModel.WizardState currentState = getCurrentState();
        currentState.step = currentState.getClampedStep() - 1;
        state.n(currentState);
    }


    @Override
    public final void onInitialized(AgentEntity entity) {
        Logger.log("KYC.Sequence: ProfileWizardAfricellViewModel.onInitialized(%s)",entity);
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
            if(isNewRegistration)entity.setStep(0);
            agentEntityLive.n(entity);
            ProfileWizardViewModel.WizardState currentState = getCurrentState();
            currentState.step = 0;
            state.n(currentState); // Post the updated state
            Logger.log("KYC.Sequence: ProfileWizardAfricellViewModel.initialize.postValue: %s", entity);
        }
    }
    @Override
    public final x_2<ProfileWizardViewModel.WizardState> getState() {
        return state;
    }

    public final ProfileWizardViewModel.WizardState getCurrentState() {
        ProfileWizardViewModel.WizardState currentState = state.i();
        return currentState != null ? currentState : new ProfileWizardViewModel.WizardState();
    }


    public static final class StepProgress {
        public final int step;
        public final int progress;

        public StepProgress(int step, int progress) {
            this.step = step;
            this.progress = progress;
        }
    }

    public final void nextStep() {
        ProfileWizardViewModel.WizardState currentState = getCurrentState();
        currentState.step++;
        state.n(currentState);
    }

    public final void saveProfileEntity() {
        Logger.log("KYC.Sequence: ProfileWizardAfricellViewModel.saveProfileEntity");
        agentEntity.setLastLocation(PointEntity.fromCommaSepareted(locationProvider.getProviderName()));
        agentEntity.setAppVersion("1.1.9");
        agentEntity.setStep(getCurrentState().getClampedStep());
        Logger.log("KYC.Sequence: ProfileWizardAfricellViewModel.saveProfileEntity");
        agentEntityLive.n(agentEntity);
        AgentRepository2 agentRepository = repository;
        AgentEntity entity = agentEntity;
        Logger.log("KYC.Sequence: saveAgentEntity(%s)", entity.getUuid());
        if (entity.getCreatedAt() == null) {
            entity.setCreatedAt(new DateFormatter().format());
        }
        entity.setUpdatedAt(new DateFormatter().format());
        agentRepository.executors.diskIo.execute(new AgentSaveTask(agentRepository, 3, entity));
    }

}
