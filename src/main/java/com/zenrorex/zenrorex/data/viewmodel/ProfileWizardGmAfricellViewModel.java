/*
 * Keeps the state of a multi-step profile wizard: a WizardState in LiveData with the current step
 * and the activity's step list, plus LiveData for the agent entity and its three photo Uris.
 * initialize starts an agent lookup on the repository's IO executor and returns a mediator that
 * begins as loading. onInitialized takes the first loaded entity, publishes its photo Uris and
 * moves to its saved step. goBack and nextStep change the step in place and post the state.
 * saveProfileEntity stamps location, version, step and timestamps on the entity before queuing its
 * write. setActivityCallback must run before goBack or saveProfileEntity, because both clamp
 * against the step list's size.
 */
package com.zenrorex.zenrorex.data.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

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

import app.util.IndexedRunnable;

import org.joda.time.DateTime;

public class ProfileWizardGmAfricellViewModel extends ViewModel implements ProfileWizardContract {

    public final AgentRepository2 repository;
    /** The same repository under the name the contract page's listener reads it by. */
    public final AgentRepository2 agentRepository;
    public final FieldAgentRepository dataHelper;
    public final LocationProvider locationProvider;
    public final LocationRepository preferences;
    public AgentEntity agentEntity;
    /**
     * Starts with a non-null WizardState, so getCurrentState normally returns this one object;
     * methods mutate it in place and post it again to notify observers.
     */
    public final MutableLiveData<ProfileWizardViewModel.WizardState> state = new MutableLiveData<>(new ProfileWizardViewModel.WizardState());
    public final MutableLiveData<Uri> profilePhotoUri = new MutableLiveData<>(null);
    public final MutableLiveData<Uri> nationalIdFrontUri = new MutableLiveData<>(null);
    public final MutableLiveData<Uri> nationalIdBackUri = new MutableLiveData<>(null);
    public final MutableLiveData<Uri> photoUri = new MutableLiveData<>(null);
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    public final MutableLiveData<AgentEntity> agentEntityLive = new MutableLiveData<>(null);
    /**
     * Set by initialize when the phone number is null, and passed on to the lookup task.
     */
    public boolean hasNoPhone = false;
    public boolean initialized = false;
    public boolean isNewRegistration = false;
    /** The profile is shown for reading only (its fields cannot be changed). */
    public boolean editLocked = false;
    /** The "agent since" date is asked for. */
    public boolean agentSinceEnabled = false;
    /** The master agent can be picked from the list (set by the Africell profile page). */
    public boolean masterAgentSelectable = false;


    public ProfileWizardGmAfricellViewModel(
            AgentRepository2 repository,
            FieldAgentRepository dataHelper,
            LocationProvider locationProvider,
            LocationRepository preferences
    ) {
        super();
        this.repository = repository;
        this.agentRepository = repository;
        this.dataHelper = dataHelper;
        this.locationProvider = locationProvider;
        this.preferences = preferences;
    }

    @Override
    public final ProfileWizardActivity.StepList setActivityCallback(ProfileWizardActivity.StepList activityCallback) {
        ProfileWizardViewModel.WizardState currentState = getCurrentState();
        currentState.activityCallback = activityCallback;
        return activityCallback;
    }
    @Override
    public final MediatorLiveData initialize(String phoneNumber, boolean isNewRegistration) {
        // Only null counts as having no phone.
        hasNoPhone = phoneNumber == null;
        this.isNewRegistration = isNewRegistration;
        Logger.log("KYC.Sequence: ProfileWizardAfricellViewModel.initialize(%s, %s)", phoneNumber, isNewRegistration);
        boolean noPhone = hasNoPhone;
        AgentRepository2 agentRepository = repository;
        // Starts in the loading state; the lookup runs on the repository's background executor
        MediatorLiveData result = new MediatorLiveData<>(Resource.loading(null, false));
        // The mediator is returned at once, before the lookup finishes, so callers must observe it
        // rather than read its value.
        agentRepository.executors.ioExecutor.execute(new AgentLookupTask(agentRepository, result, isNewRegistration, noPhone, phoneNumber));
        return result;
    }

    @Override
    public final void goBack() {
        ProfileWizardViewModel.WizardState currentState = getCurrentState();
        // The step is clamped first and then reduced: with 5 steps and step 7, getClampedStep
        // gives 4 and the new step is 3.
        currentState.step = currentState.getClampedStep() - 1;
        // Because the state object is mutated in place, readers of getValue see the new step at
        // once, even though postValue notifies observers later on the main thread.
        state.postValue(currentState);
    }


    @Override
    public final void onInitialized(AgentEntity entity) {
        Logger.log("KYC.Sequence: ProfileWizardAfricellViewModel.onInitialized(%s)",entity);
        Logger.log("KYC.Sequence: ProfileWizardAfricellViewModel.this.agentEntity: %s",this.agentEntity);
        // Only the first non-null entity is taken; later calls leave the stored entity, the Uris
        // and the step untouched.
        if (entity != null && this.agentEntity == null) {
            this.agentEntity = entity;
            String profilePhotoUrl = entity.getProfilePhotoUrl();
            String nationalIdFrontPhotoUrl = entity.getNationalIdFrontPhotoUrl();
            String nationalIdBackPhotoUrl = entity.getNationalIdBackPhotoUrl();
            // A null or empty URL leaves that Uri LiveData at its previous value, which is null at
            // start, rather than posting an empty Uri.
            if (profilePhotoUrl != null && !profilePhotoUrl.isEmpty()) {
                profilePhotoUri.postValue(Uri.parse(profilePhotoUrl));
            }
            if (nationalIdFrontPhotoUrl != null && !nationalIdFrontPhotoUrl.isEmpty()) {
                nationalIdFrontUri.postValue(Uri.parse(nationalIdFrontPhotoUrl));
            }
            if (nationalIdBackPhotoUrl != null && !nationalIdBackPhotoUrl.isEmpty()) {
                nationalIdBackUri.postValue(Uri.parse(nationalIdBackPhotoUrl));
            }
            // A new registration always restarts at the first page; the saved step is overwritten
            // before the entity is published and copied into the state.
            if(isNewRegistration)entity.setStep(0);
            agentEntityLive.postValue(entity);
            ProfileWizardViewModel.WizardState currentState = getCurrentState();
            // The step is taken from the entity without clamping; getClampedStep applies the upper
            // bound where it is read.
            currentState.step = entity.getStep();
            state.postValue(currentState); // Post the updated state
            Logger.log("KYC.Sequence: ProfileWizardAfricellViewModel.initialize.postValue: %s", entity);
        }
    }
    @Override
    public final LiveData<ProfileWizardViewModel.WizardState> getState() {
        return state;
    }

    /**
     * If the LiveData holds null, a fresh WizardState is returned; changes to it reach observers
     * only once it is posted.
     */
    public final ProfileWizardViewModel.WizardState getCurrentState() {
        ProfileWizardViewModel.WizardState currentState = state.getValue();
        return currentState != null ? currentState : new ProfileWizardViewModel.WizardState();
    }


    /**
     * A pair of step index and progress value; no method in this class creates one.
     */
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
        // Unlike goBack, this does not clamp, so the step can pass the last index until
        // getClampedStep limits it on the next read.
        currentState.step++;
        state.postValue(currentState);
    }

    /** The agent type page's "continue": the wizard moves on to the next page (same as nextStep). */
    public final void refreshState() {
        nextStep();
    }

    public final void saveProfileEntity() {
        Logger.log("KYC.Sequence: ProfileWizardAfricellViewModel.saveProfileEntity");
        // Requires onInitialized to have stored an entity first, otherwise this dereference throws
        // a NullPointerException. The provider's value is parsed as a comma-separated point.
        agentEntity.setLastLocation(PointEntity.fromCommaSepareted(locationProvider.getProviderName()));
        agentEntity.setAppVersion("1.1.9");
        // The clamped step is stored, so with 5 steps and step 6 the entity records 4.
        agentEntity.setStep(getCurrentState().getClampedStep());
        Logger.log("KYC.Sequence: ProfileWizardAfricellViewModel.saveProfileEntity");
        agentEntityLive.postValue(agentEntity);
        AgentRepository2 agentRepository = repository;
        AgentEntity entity = agentEntity;
        Logger.log("KYC.Sequence: saveAgentEntity(%s)", entity.getUuid());
        // createdAt is filled only on the first save; updatedAt is refreshed on every save.
        if (entity.getCreatedAt() == null) {
            entity.setCreatedAt(new DateTime().toDate());
        }
        entity.setUpdatedAt(new DateTime().toDate());
        // The write runs on the repository's IO executor after agentEntityLive was already posted,
        // so observers may see the entity before it is stored.
        agentRepository.executors.ioExecutor.execute(new IndexedRunnable(agentRepository, 3, entity));
    }

}
