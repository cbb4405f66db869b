package app.fieldagent.support;

import android.content.Context;
import android.location.Location;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.zenrorex.zenrorex.ui.fieldagent.EzeeMoneyAgentDiscoveryFragment;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.AgentSearchViewModel;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldAgentTransactionsViewModel;
import com.zenrorex.zenrorex.ui.profile.ProfileCameraComponent;

import org.json.JSONObject;

import java.util.ArrayList;

import app.analytics.AnalyticsTracker;
import app.analytics.TrackingEvent;
import app.auth.PhoneFormat;
import app.binding.ProfileWizardBinding;
import app.camera.CameraFeature;
import app.event.EventProperties;
import app.fieldagent.search.AgentItemMapper;
import app.fieldagent.search.AgentListAdapter;
import app.location.LocationProvider;
import app.upload.TaskBinder;
import form.validation.FormValidator;
import form.validation.RequiredFieldRule;
import helpers.LoaderUtil;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger;

/**
 * Version 2 of the EzeeMoney agent discovery form ("v2" of the screen's flag): the field agent
 * looks an agent up by name (or picks the "new agent" row), the form is filled from the agent
 * found, the national ID photos are captured and uploaded, and the next button validates the form
 * and submits it (ClickDispatcher kind 0). The location is kept as it arrives so the submission
 * carries where the visit took place.
 */
public final class AgentDiscoveryImpl implements FragmentLifecycleCallbacks, ProfileCameraComponent.ActionListener {
    public final EzeeMoneyAgentDiscoveryFragment fragment;
    public final FragmentActivity activity;
    public final Context context;
    public final LoaderUtil loader;
    public final PhoneFormat phoneFormatter;
    public final AnalyticsTracker tracker;
    public final ProfileWizardBinding binding;
    public final FieldAgentTransactionsViewModel transactionsViewModel;
    public final AgentSearchViewModel agentSearchViewModel;
    public final LocationProvider locationSource;
    public final AgentItemMapper agentMapper;
    public Location lastLocation;

    public AgentDiscoveryImpl(EzeeMoneyAgentDiscoveryFragment fragment, FragmentActivity activity, LoaderUtil loader,
            PhoneFormat phoneFormatter, AnalyticsTracker tracker, ProfileWizardBinding binding,
            FieldAgentTransactionsViewModel transactionsViewModel, AgentSearchViewModel agentSearchViewModel,
            LocationProvider locationSource) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(transactionsViewModel, "fieldAgentTransactionsViewModel");
        this.fragment = fragment;
        this.activity = activity;
        this.context = activity;
        this.loader = loader;
        this.phoneFormatter = phoneFormatter;
        this.tracker = tracker;
        this.binding = binding;
        this.transactionsViewModel = transactionsViewModel;
        this.agentSearchViewModel = agentSearchViewModel;
        this.locationSource = locationSource;
        this.agentMapper = new AgentItemMapper(fragment.getString(2132018456));
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Logger.log("TraceSequence: EzeeMoneyAgentDiscoveryV2Impl.onViewCreated()");
        EventProperties eventProperties = EventProperties.create();
        eventProperties.put("version", "v2");
        tracker.track(new TrackingEvent("FA_NEW_AGENT", 0), (JSONObject) eventProperties.properties);
        ProfileWizardBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        LifecycleOwner owner = fragment.getViewLifecycleOwner();

        // Agent search: the drop-down lists the agents found, led by the "new agent" row.
        AgentListAdapter adapter = new AgentListAdapter(context, agentSearchViewModel);
        binding.regionDropdown.setAdapter(adapter);
        binding.regionDropdown.setThreshold(1);
        binding.regionDropdown.setOnItemClickListener(new AgentSearchItemClickListener(this, adapter));
        agentSearchViewModel.agentsLiveData.observe(owner, new ResultObserverAdapter(new AgentListObserver(this, adapter)));
        agentSearchViewModel.loadInitialAgents();

        // The national ID photos uploaded so far (or those of the agent picked).
        transactionsViewModel.agentUuidsLiveData.observe(owner, new ResultObserverAdapter(new UploadedFilesObserver(this)));

        locationSource.requestLocation(owner, new FieldAgentDataCallback(0, this));
        locationSource.startUpdates(activity, 10.0F);

        binding.nextButton.setOnClickListener(new ClickDispatcher(buildValidator(), 0, this));
    }

    /** The rules of the form: the agent's name, gender, national ID, address, location, trading name and phone, and one photo. */
    public final FormValidator buildValidator() {
        ProfileWizardBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        String required = fragment.getString(2132017853);
        FormValidator validator = new FormValidator();
        validator.addRule("agentName", new RequiredFieldRule(required));
        validator.bind("agentName", () -> String.valueOf(binding.streetInput.getText()).trim(), message -> binding.streetLayout.setError((String) message));
        validator.addRule("gender", new RequiredFieldRule(required));
        validator.bind("gender", this::getDisplayName, message -> binding.firstNameLabel.setError((String) message));
        validator.addRule("nationalId", new RequiredFieldRule(required));
        validator.bind("nationalId", () -> String.valueOf(binding.commentInput.getText()).trim(), message -> binding.commentLayout.setError((String) message));
        validator.addRule("address", new RequiredFieldRule(required));
        validator.bind("address", () -> String.valueOf(binding.fullNameInput.getText()).trim(), message -> binding.fullNameLayout.setError((String) message));
        validator.addRule("location", new RequiredFieldRule(required));
        validator.bind("location", () -> String.valueOf(binding.zipInput.getText()).trim(), message -> binding.zipLayout.setError((String) message));
        validator.addRule("phoneNumber", new RequiredFieldRule(fragment.getString(2132018051)));
        validator.bind("phoneNumber", () -> String.valueOf(binding.referenceInput.getText()).trim(), message -> binding.referenceLayout.setError((String) message));
        validator.addRule("photos", new RequiredFieldRule(required));
        validator.bind("photos", () -> transactionsViewModel.pendingUploads.isEmpty() ? null : transactionsViewModel.pendingUploads.get(0),
                message -> { if (message != null) binding.cameraComponent.setError((String) message); });
        return validator;
    }

    /** The gender picked ("male" or "female"), or null while none is. */
    public final String getAgentCode() {
        ProfileWizardBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        if (binding.maleButton.isChecked()) {
            return "male";
        }
        if (binding.femaleButton.isChecked()) {
            return "female";
        }
        return null;
    }

    /** The gender picked, as the form validates it ("" while none is). */
    public final String getDisplayName() {
        String gender = getAgentCode();
        return gender != null ? gender : "";
    }

    /** A captured ID photo is uploaded; its URL joins the uploaded photos, or the camera shows the failure. */
    @Override
    public final void onUploadRequested(ProfileCameraComponent component, Uri image, String comment) {
        CameraFeature.UploadTask task = transactionsViewModel.uploadAttachment(image);
        if (!(task instanceof TaskBinder.ResultSlots)) {
            component.setError(context.getString(2132017683));
            return;
        }
        TaskBinder.ResultSlots slots = (TaskBinder.ResultSlots) task;
        slots.onSuccess = uri -> {
            ArrayList uploads = transactionsViewModel.pendingUploads;
            uploads.add(uri.toString());
            transactionsViewModel.agentUuidsLiveData.setValue(uploads);
            component.setSuccess(context.getString(2132018862));
        };
        slots.onFailure = e -> component.setError(context.getString(2132017683));
    }

    @Override
    public final void onCameraClosed(ProfileCameraComponent component) {
    }

    /** Hands each value of a LiveData to a Kotlin-style function (the screen's observers are Function1 lambdas). */
    public static final class ResultObserverAdapter implements Observer {
        public final Function1 function;

        public ResultObserverAdapter(Function1 function) {
            this.function = function;
        }

        @Override
        public final void onChanged(Object value) {
            function.invoke(value);
        }
    }
}
