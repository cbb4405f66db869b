/*
 * Serves agent data from the backend and the local database, and runs the KYC photo and signature
 * uploads. Agent queries are exposed as LiveData, either directly from API calls, from an
 * AgentPhoneSearch, or by switching on the signed-in user's record in SessionRepository.
 * createStore hands the offline sync a SyncCallbacks bound to this repository, which uses its
 * DAOs, session, executors and uploadIfNeeded. Database writes go through saveAgent, either
 * directly or through saveLocally, which queues the write on the worker executor.
 */
package app.data.sync;

import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.auth.LogoutEvents;
import resource.Resource;
import app.data.dao.AgentContractDao;
import app.data.dao.AgentDao;
import app.data.dao.IdentificationDocumentDao;
import app.data.dao.SimNumberDao;
import app.di.ThreadPools;
import app.camera.CameraFeature;
import app.upload.TaskBinder;
import api.ApiClient;
import app.offline.OfflineFetchHelper;
import app.offline.OfflineHook;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import app.util.IndexedRunnable;
import logging.Logger;
import app.viewmodel.ViewModelFactoryHelper;
import identity.parser.CardFieldParser;
import identity.parser.ImageLoader;
import identity.parser.UriLoader;

import com.zenrorex.zenrorex.data.db.entity.AgentConfigurationEntity;
import com.zenrorex.zenrorex.data.db.entity.AgentContractEntity;
import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.db.entity.IdentificationDocumentEntity;
import com.zenrorex.zenrorex.data.db.entity.SimNumberEntity;

import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class AgentRepository2 implements OfflineHook<AgentEntity> {

    public final ApiClient api;
    /** The backend client under the name the v1 agent discovery submit saves through (store.save). */
    public final ApiClient store;
    public final ThreadPools executors;

    public final MutableLiveData<Resource<AgentConfigurationEntity>> configLiveData = new MutableLiveData<>();
    /** The signed-in agent's contract as last requested from GET /api/agents/me/contract (loading, then success or error). */
    public final MutableLiveData<Resource<AgentContractEntity>> contractState = new MutableLiveData<>();
    public final AgentDao agentDao;
    public final OfflineFetchHelper syncManager;
    public final CameraFeature uploader;
    public final UriLoader photoRequests;
    public final LogoutEvents session;
    public static final DateTimeFormatter dateFormat = DateTimeFormat.forPattern("YYYY-MM-dd");
    public final SessionRepository meRepository;
    public final AgentContractDao contractDao;
    public final IdentificationDocumentDao identificationDao;
    public final SimNumberDao simNumberDao;

    public AgentRepository2(
            ApiClient auth,
            ThreadPools exec,
            OfflineFetchHelper sync,
            CameraFeature uploads,
            UriLoader images,
            LogoutEvents userSession,
            AgentDao agentDao,
            SessionRepository meRepository,
            SimNumberDao simNumberDao,
            AgentContractDao contractDao,
            IdentificationDocumentDao identificationDao
    ) {
        this.api = auth;
        // api and store receive the same client, so calls through either name reach one instance.
        this.store = auth;
        this.executors = exec;
        this.syncManager = sync;
        this.uploader = uploads;
        this.photoRequests = images;

        this.session = userSession;
        this.agentDao = agentDao;
        this.meRepository = meRepository;
        this.simNumberDao = simNumberDao;
        this.contractDao = contractDao;
        this.identificationDao = identificationDao;
        new MutableLiveData<>();
    }

    @Override
    public final String toString() {
        return "AgentRepository";
    }

    /**
     * Logs the local and remote paths first. When shouldUpload is true it starts the upload and
     * attaches a success listener and a failure listener, both given the same ui callable and tag;
     * otherwise ui is called at once on the caller's thread, and any exception it throws
     * propagates out of this method.
     */
    public final void uploadIfNeeded(String tag, boolean shouldUpload, Uri localPath, String remotePath,
                                Callable<Void> ui, CameraFeature.UploadSuccessListener error, Executor listenerExecutor) throws Exception {

        Logger.debug("%s%s -> %s", tag, localPath, remotePath);
        if (shouldUpload) {
            TaskBinder.ResultSlots res =
                    uploader.upload(localPath, remotePath, listenerExecutor);

            // The success listener also receives the error argument, which at the SyncCallbacks
            // call sites is the lambda that stores the uploaded URL on the entity.
            res.onSuccess = new LoggingSuccessListener(tag, error, ui);
            res.onFailure = new LoggingFailureListener(tag, ui);
        } else {
            Logger.debug("%sDIDN'T UPLOAD", tag);
            ui.call();
        }
    }


    /**
     * Each call builds a fresh AgentPhoneSearch for these parameters; nothing is cached between
     * calls.
     */
    public final LiveData findAgentsByPhone(HashMap params) {
        return new AgentPhoneSearch(this, params).asLiveData();
    }

    /** The agents that the filters (the app's filter language: contains:, not:, c.status) select, from GET /api/agents. */
    public final LiveData getAgents(HashMap params) {
        return livedata.LiveDataConverter.toLiveData(api.getAgents(params));
    }

    /** The signed-in agent's contract, loaded from GET /api/agents/me/contract (LiveData of Resource). */
    public final LiveData getContract() {
        return livedata.LiveDataConverter.toLiveData(api.getAgentContract());
    }

    /** Same as getProfile() (the loan application form's name). */
    public final LiveData fetchAgent() {
        return getProfile();
    }

    /** The signed-in agent's profile as a Resource (ProfileActivity: the loaded AgentEntity wrapped as a success). */
    public final LiveData loadProfile() {
        // Every value the profile source emits, including null, is wrapped as a success, so this
        // LiveData never emits a loading or error state.
        return Transformations.map(getProfile(), (kotlin.jvm.functions.Function1<Object, Object>) agent -> Resource.success(agent));
    }

    /** The signed-in agent's profile (LiveData of AgentEntity; same as loadAllAgents()). */
    public final LiveData getProfile() {
        return loadAllAgents();
    }

    /**
     * Each time the signed-in user's record changes, switchMap drops the previous inner source and
     * follows the LiveData that MeLookupFunction returns for the new value.
     */
    public final LiveData loadAllAgents() {
        return Transformations.switchMap(
                meRepository.observeMe(),
                new MeLookupFunction(this)
        );
    }

    @Override
    public OfflineStore<AgentEntity> createStore() {
        // Each call returns a new SyncCallbacks that works through this repository's DAOs, session
        // and upload helper.
        return new SyncCallbacks(this);
    }


    /**
     * Returns without doing anything when the back photo URL is null. Otherwise it requests the
     * back photo URI through the image loader; on success a FormAddressUpdater receives the parser
     * and the agent.
     */
    public final void uploadNationalIdBack(final CardFieldParser ui, final AgentEntity agent) {
        if (agent.getNationalIdBackPhotoUrl() == null) return;

        ImageLoader.LoadCallbacks backReq = photoRequests.load(agent.getNationalIdBackPhotoUri());
        backReq.successCallback = new FormAddressUpdater(this, ui, agent);
        backReq.errorCallback = new ViewModelFactoryHelper();
    }


    public final void saveLocally(final AgentEntity agentEntity) {
        Logger.debug("KYC.Sequence: Saving locally only");
        // Queues the write as task index 1 of IndexedRunnable on the worker executor and returns
        // at once, so callers cannot tell when the row is stored.
        executors.workerExecutor.execute(new IndexedRunnable(this, 1, agentEntity));
    }

    /** Saves an agent and what comes with it (SIM numbers, contract, identification documents) in the database; call off the main thread. */
    public final void saveAgent(AgentEntity agent) {
        Logger.debug("KYC.Sequence: saveAgent(%s)", agent.getUuid());
        // the agent is looked up by its SIM numbers (AgentDao.observeAgent), stored with it as the agents' sync stores them
        java.util.ArrayList<String> phoneNumbers = new java.util.ArrayList<>();
        for (SimNumberEntity simNumber : agent.getSimNumbers()) phoneNumbers.add(simNumber.getPhoneNumber());
        // The raw phone list is set before insertAgent so that the stored agent row already
        // carries it.
        agent.setRawSimNumbers(phoneNumbers);
        agentDao.insertAgent(agent);
        for (SimNumberEntity simNumber : agent.getSimNumbers()) {
            // Each SIM number is stamped with the agent's uuid before the batch insert so that the
            // rows link back to this agent.
            simNumber.setAgentUuid(agent.getUuid());
        }
        simNumberDao.insertSimNumbers(agent.getSimNumbers());
        AgentContractEntity contract = agent.getContract();
        // An agent without a contract skips the contract insert; the SIM numbers and documents are
        // still written.
        if (contract != null) {
            contract.setAgentUuid(agent.getUuid());
            contractDao.insert(contract);
        }
        for (IdentificationDocumentEntity document : agent.getIdentificationDocuments()) {
            document.setAgentUuid(agent.getUuid());
        }
        // The documents are stamped one by one above and then inserted as a single batch.
        identificationDao.insertAll(agent.getIdentificationDocuments());
    }


}
