package app.data.sync;

import androidx.fragment.app.d0_2;

import com.zenrorex.zenrorex.data.db.entity.AgentContractEntity;
import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.db.entity.FieldAgentEntity;
import com.zenrorex.zenrorex.data.db.entity.MeEntity;

import java.util.concurrent.atomic.AtomicInteger;

import app.di.ThreadPools;

import app.offline.CallbackAdapter;

import app.fieldagent.support.MultiCallback;

import ui.fieldagent.form.FormCallback;

import photo.PhotoUploadCallback;

import resource.Resource;

public final class AgentUploadTask implements Runnable {
    public final AgentEntity agent;
    public final AgentRepository2 sequence;
    public final Z1.z_2 result;

    public AgentUploadTask(AgentRepository2 sequence, Z1.z_2 result, AgentEntity agent) {
        this.sequence = sequence;
        this.result = result;
        this.agent = agent;
    }

    @Override
    public final void run() {
        AgentEntity agent = this.agent;
        AgentRepository2 repository = this.sequence;
        ThreadPools appExecutors = repository.executors;
        Resource resource = Resource.loading(null, false);
        Z1.z_2 liveDataHolder = this.result;
        liveDataHolder.n(resource);
        MeEntity meEntity = repository.meRepository.getMe();
        FieldAgentEntity fe = new FieldAgentEntity();
        fe.setUuid(meEntity.getFieldAgentUuid());
        try {
            agent.setKyaFieldAgent(fe);
            repository.saveAgent(agent);
            // The agent is saved remotely once every upload below has finished
            int maxTasks = agent.getContract() == null ? 3 : 5;
            AtomicInteger currentTask = new AtomicInteger(0);
            AgentSaveCallable agentSaveCallable = new AgentSaveCallable(repository, currentTask, maxTasks, agent, liveDataHolder);
            String authToken = repository.session.getCurrent().getId();
            String profileKey = "KYC.Sequence: Profile Upload: ";
            String idFrontKey = "KYC.Sequence: ID Front Upload: ";
            String idBackKey = "KYC.Sequence: ID Back Upload: ";
            repository.uploadIfNeeded(profileKey, agent.shouldUploadProfilePhoto(), agent.getProfilePhotoUri(), agent.getSaveProfilePath(authToken), agentSaveCallable, new d0_2(4, agent), appExecutors.ioExecutor);
            repository.uploadIfNeeded(idFrontKey, agent.shouldUploadNationalIdFrontPhoto(), agent.getNationalIdFrontPhotoUri(), agent.getSaveNationalIdFrontPath(authToken), agentSaveCallable, new PhotoUploadCallback(9, agent), appExecutors.ioExecutor);
            repository.uploadIfNeeded(idBackKey, agent.shouldUploadNationalIdBackPhoto(), agent.getNationalIdBackPhotoUri(), agent.getSaveNationalIdBackPath(authToken), agentSaveCallable, new MultiCallback(11, agent), appExecutors.ioExecutor);

            if (agent.getContract() != null) {
                AgentContractEntity contract = agent.getContract();

                String signatureKey = "KYC.Sequence: Signature: ";
                String witnessSignatureKey = "KYC.Sequence: Witness Signature: ";

                repository.uploadIfNeeded(signatureKey, contract.shouldUploadSignatureUrl(), contract.getSignatureUri(), contract.getSaveSignaturePath(authToken), agentSaveCallable, new FormCallback(6, contract), appExecutors.ioExecutor);
                repository.uploadIfNeeded(witnessSignatureKey, contract.shouldUploadWitnessSignatureUrl(), contract.getWitnessSignatureUri(), contract.getSaveWitnessSignaturePath(authToken), agentSaveCallable, new CallbackAdapter(11, contract), appExecutors.ioExecutor);
            }
        } catch (Exception exception) {
            Sa.a_2.e(exception);
            String message = exception.getMessage();
            String errorMessage = message != null ? message : "Unknown System Error (3)";
            liveDataHolder.n(Resource.error(errorMessage));
        }
    }
}
