/*
 * Backs the field agent's transaction screens. It turns the last known location into a
 * PointEntity, finds an agent either from the cached selection or from the backend, and saves
 * float-cash records after stamping them with an id, time, status, connection type and size. The
 * save runs on the attachment repository's worker executor and reports through a LiveData that
 * starts as loading. The constructor registers a forever observer on the saved agents, and
 * onCleared removes it.
 */
package com.zenrorex.zenrorex.ui.fieldagent.viewmodel;

import app.util.LocationSource;

import app.event.AmountFormatter;

import app.camera.CameraFeature;

import livedata.LiveDataConverter;

import logging.Logger;

import app.zenrorex.menu.ViewUpdateObserver;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import android.location.Location;
import android.net.Uri;

import com.google.gson.Gson;
import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.db.entity.FieldAgentEntity;
import com.zenrorex.zenrorex.data.db.entity.PointEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;

import app.repository.SaveFloatCashTask;
import app.repository.AttachmentRepository;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import resource.Resource;

import app.auth.PhoneFormat;

import app.data.sync.AgentRepository;
import app.data.sync.AgentRepository2;
import app.data.sync.ProfileSyncHandler;
import app.data.sync.SessionRepository;

import app.location.LocationProvider;

public class FieldAgentTransactionsViewModel extends ViewModel {
    /**
     * The list that agentUuidsLiveData holds as its value; adding to it changes that value without
     * notifying observers.
     */
    public final ArrayList pendingUploads;
    public final AgentRepository2 userManager;
    public final PhoneFormat transactionRepository;
    public final MutableLiveData<List<String>> agentUuidsLiveData;
    public final AttachmentRepository syncRepository;
    public final LocationSource fileStore;
    /**
     * String settings keyed by name; isSignatureRequired reads "REQUIRE_SIGNATURE" from it.
     */
    public final HashMap settingsMap;
    public final LocationProvider locationSource;
    public final AmountFormatter agentRepository;

    /**
     * The cached agent that findAgent returns without a backend call when the requested uuid
     * matches.
     */
    public AgentEntity selectedAgent;
    public String currentUuid;

    // The phone number format and amount formatter under the names the screens read them by
    public final PhoneFormat phoneHelper;
    public final PhoneFormat phoneFormatter;
    public final PhoneFormat phoneUtil;
    public final AmountFormatter balanceFormatter;
    // The agents' repository under the name the my-agents list loads them by
    public final AgentRepository2 repository;

    // The field agent being registered by the discovery screen
    public FieldAgentEntity agent;

    private final LiveData agentsSource;
    private final ViewUpdateObserver agentsObserver;

    public FieldAgentTransactionsViewModel(PhoneFormat transactionRepository, AttachmentRepository syncRepository, LocationSource fileStore,
                                           AgentRepository2 userManager, LocationProvider locationSource, AgentRepository agentSource,
                                           SessionRepository sessionRepository, AmountFormatter agentRepository) {
        this.settingsMap = new HashMap();
        // setValue needs the main thread, so the instance must be built there. Afterwards the
        // value is pendingUploads itself rather than the empty list passed in.
        this.agentUuidsLiveData = new MutableLiveData(new ArrayList());
        this.pendingUploads = new ArrayList();
        this.agentUuidsLiveData.setValue(pendingUploads);

        this.userManager = userManager;
        this.transactionRepository = transactionRepository;
        this.syncRepository = syncRepository;
        this.fileStore = fileStore;
        this.locationSource = locationSource;
        this.agentRepository = agentRepository;
        this.phoneHelper = transactionRepository;
        this.phoneFormatter = transactionRepository;
        this.phoneUtil = transactionRepository;
        this.balanceFormatter = agentRepository;
        this.repository = userManager;

        ViewUpdateObserver lifecycleOwner = new ViewUpdateObserver(4, this);
        this.agentsObserver = lifecycleOwner;
        this.agentsSource = agentSource.observeAll();
        // observeForever keeps this observer, which holds the ViewModel, until onCleared removes
        // it; without that removal the repository's LiveData would keep this ViewModel reachable.
        this.agentsSource.observeForever(lifecycleOwner);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        agentsSource.removeObserver(agentsObserver);
    }

    public final String getAccuracyText() {
        LocationProvider locationSource = this.locationSource;
        // With no location yet, the text is "0.0".
        float acc = (locationSource.getLastLocation() == null) ? 0.0F : locationSource.getLastLocation().getAccuracy();
        return String.valueOf(acc);
    }

    public final PointEntity getCurrentPoint() {
        Location location = locationSource.getLastLocation();
        ArrayList coordinates = new ArrayList();

        if (location != null) {
            double longitude = location.getLongitude();
            double latitude = location.getLatitude();
            // Longitude comes first, then latitude. With no location, the point gets an empty
            // coordinate list rather than null.
            coordinates.add(0, longitude);
            coordinates.add(1, latitude);
        }

        return new PointEntity().setCoordinates(coordinates);
    }

    /**
     * Makes the same conversion as getCurrentPoint, but for a location the caller supplies.
     */
    public final PointEntity toPoint(Location location) {
        ArrayList coordinates = new ArrayList();

        if (location != null) {
            double longitude = location.getLongitude();
            double latitude = location.getLatitude();
            coordinates.add(0, longitude);
            coordinates.add(1, latitude);
        }

        return new PointEntity().setCoordinates(coordinates);
    }

    public final LiveData findAgent(String uuid) {
        AgentEntity agent = this.selectedAgent;
        // Only a cached agent with the same uuid short-circuits; any other uuid, or no cached
        // agent, goes to the backend.
        if (agent != null && agent.getUuid().equals(uuid)) {
            return new MutableLiveData(Resource.success(this.selectedAgent));
        } else {
            AgentRepository2 repository = this.userManager;
            repository.getClass();
            MutableLiveData result = new MutableLiveData();
            // The fetched resource passes through a ProfileSyncHandler, which receives the
            // repository and a fresh MutableLiveData.
            return Transformations.switchMap(LiveDataConverter.toLiveData(repository.api.findAgentByUuid(uuid)), new ProfileSyncHandler(repository, result));
        }
    }

    public final boolean isSignatureRequired() {
        // Only the exact string "true" counts; an absent key or any other value gives false.
        return Objects.equals((String) settingsMap.get("REQUIRE_SIGNATURE"), "true");
    }

    public final void prepareEntity(FloatCashEntity entity) {
        // The size is measured before the stamps below are set. It counts the JSON as received,
        // plus the bytes of each attachment whose path names an existing file. Example: a
        // 300-character JSON and one 2000-byte file give "2300 Bytes".
        int length = (new Gson()).toJson(entity).length();
        List<Object> attachments = entity.attachments;
        if (attachments != null && !attachments.isEmpty()) {
            Iterator iterator = entity.attachments.iterator();
            while (iterator.hasNext()) {
                Object attachment = iterator.next();
                // Each attachment is read as a file path through its toString; a path that does
                // not exist adds nothing.
                File file = new File(attachment.toString());
                if (file.exists()) {
                    length += (int) file.length();
                }
            }
        }

        // Every call sets a new random uuid and resets status to "pending", dirty to true and
        // retry count to 0, so preparing the same entity twice changes its uuid.
        entity.setCreatedAt(new Date())
                .setUuid(UUID.randomUUID().toString())
                .setDirty(true)
                .setStatus("pending")
                .setConnInitiationFlag(fileStore.getConnectionType().toString())
                .setPacketSizeFlag(length + " Bytes")
                .setRetryCount(0);
    }

    public final MutableLiveData saveEntity(FloatCashEntity entity) {
        prepareEntity(entity);
        AttachmentRepository syncRepository = this.syncRepository;
        syncRepository.getClass();
        MutableLiveData result = new MutableLiveData<>();
        // Loading is posted before the task is queued, so observers see it first. The LiveData is
        // returned at once, and SaveFloatCashTask receives it.
        result.postValue(Resource.loading(null, false));
        syncRepository.executors.workerExecutor.execute(new SaveFloatCashTask(syncRepository, entity, result));
        return result;
    }

    public final CameraFeature.UploadTask uploadAttachment(Uri uri) {
        try {
            AttachmentRepository syncRepository = this.syncRepository;
            String uriString = uri.toString();
            Uri parsed;
            if (uriString != null) {
                try {
                    parsed = Uri.parse(uriString);
                } catch (Exception e) {
                    Logger.error(e);
                    parsed = null;
                }
            } else {
                parsed = null;
            }
            List pathSegments;
            String segmentName;
            if (parsed != null && (pathSegments = parsed.getPathSegments()).size() > 0) {
                // Example: a uri ending in /a/b.jpg gives "null/b.jpg"; a uri with no path
                // segments gives a null name.
                segmentName = "null/" + (String) pathSegments.get(pathSegments.size() - 1);
            } else {
                segmentName = null;
            }
            return syncRepository.uploader.createUploadTask(uri, segmentName);
        } catch (Exception e) {
            // Any failure, including one inside the uploader, is logged and yields null, so
            // callers must handle a null task.
            Logger.error(e);
            return null;
        }
    }
}
