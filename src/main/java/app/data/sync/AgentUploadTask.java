/*
 * Uploads an agent's KYC photos and signatures, then has the agent saved remotely, reporting
 * progress on a LiveData. It posts a loading state, stamps the agent with the signed-in user's
 * field-agent uuid and saves it locally. It then calls the repository's uploadIfNeeded for each
 * file, with one shared AgentSaveCallable as the completion step. Each upload's setter stores the
 * returned URI as the matching URL on the agent or contract. The callable performs the remote
 * update once the expected number of uploads has reported. Any exception during this setup posts
 * an error instead.
 */
package app.data.sync;

import androidx.lifecycle.MutableLiveData;

import com.zenrorex.zenrorex.data.db.entity.AgentContractEntity;
import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.db.entity.FieldAgentEntity;
import com.zenrorex.zenrorex.data.db.entity.MeEntity;

import java.util.concurrent.atomic.AtomicInteger;

import app.di.ThreadPools;

import resource.Resource;

import timber.log.Timber;

public final class AgentUploadTask implements Runnable {
    public final AgentEntity agent;
    public final AgentRepository2 sequence;
    public final MutableLiveData result;

    public AgentUploadTask(AgentRepository2 sequence, MutableLiveData result, AgentEntity agent) {
        this.sequence = sequence;
        this.result = result;
        this.agent = agent;
    }

    @Override
    public final void run() {
        AgentEntity agent = this.agent;
        AgentRepository2 repository = this.sequence;
        ThreadPools appExecutors = repository.executors;
        // Loading is posted first, so observers see progress before any file work starts.
        Resource resource = Resource.loading(null, false);
        MutableLiveData liveDataHolder = this.result;
        liveDataHolder.postValue(resource);
        try {
            // getMe() is not null-checked here. A missing user makes the next line throw, and the
            // catch below turns that into an error.
            MeEntity meEntity = repository.meRepository.getMe();
            FieldAgentEntity fe = new FieldAgentEntity();
            fe.setUuid(meEntity.getFieldAgentUuid());
            agent.setKyaFieldAgent(fe);
            // Saved locally before any upload, so the field-agent link is stored even if uploads
            // fail.
            repository.saveAgent(agent);
            // The agent is saved remotely once every upload below has finished
            int maxTasks = agent.getContract() == null ? 3 : 5;
            // The count matches the number of uploadIfNeeded calls below: three for the agent
            // photos, plus two for the contract signatures when a contract exists. Example: with a
            // contract, expectedCount is 5 and the fifth report triggers the save.
            AtomicInteger currentTask = new AtomicInteger(0);
            AgentSaveCallable agentSaveCallable = new AgentSaveCallable(repository, currentTask, maxTasks, agent, liveDataHolder);
            // The current user's id goes into each file's storage path.
            String authToken = repository.session.getCurrentUser().getId();
            String profileKey = "KYC.Sequence: Profile Upload: ";
            String idFrontKey = "KYC.Sequence: ID Front Upload: ";
            String idBackKey = "KYC.Sequence: ID Back Upload: ";
            // Each call passes the log key, whether an upload is needed, the local URI, the
            // storage path, the shared completion step, a setter for the uploaded URL and the io
            // executor.
            repository.uploadIfNeeded(profileKey, agent.shouldUploadProfilePhoto(), agent.getProfilePhotoUri(), agent.getSaveProfilePath(authToken), agentSaveCallable, uri -> agent.setProfilePhotoUrl(uri.toString()), appExecutors.ioExecutor);
            repository.uploadIfNeeded(idFrontKey, agent.shouldUploadNationalIdFrontPhoto(), agent.getNationalIdFrontPhotoUri(), agent.getSaveNationalIdFrontPath(authToken), agentSaveCallable, uri -> agent.setNationalIdFrontPhotoUrl(uri.toString()), appExecutors.ioExecutor);
            repository.uploadIfNeeded(idBackKey, agent.shouldUploadNationalIdBackPhoto(), agent.getNationalIdBackPhotoUri(), agent.getSaveNationalIdBackPath(authToken), agentSaveCallable, uri -> agent.setNationalIdBackPhotoUrl(uri.toString()), appExecutors.ioExecutor);

            if (agent.getContract() != null) {
                AgentContractEntity contract = agent.getContract();

                String signatureKey = "KYC.Sequence: Signature: ";
                String witnessSignatureKey = "KYC.Sequence: Witness Signature: ";

                // These two calls run only when a contract exists, matching the count of 5 chosen
                // above.
                repository.uploadIfNeeded(signatureKey, contract.shouldUploadSignatureUrl(), contract.getSignatureUri(), contract.getSaveSignaturePath(authToken), agentSaveCallable, uri -> contract.setSignatureUrl(uri.toString()), appExecutors.ioExecutor);
                repository.uploadIfNeeded(witnessSignatureKey, contract.shouldUploadWitnessSignatureUrl(), contract.getWitnessSignatureUri(), contract.getSaveWitnessSignaturePath(authToken), agentSaveCallable, uri -> contract.setWitnessSignatureUrl(uri.toString()), appExecutors.ioExecutor);
            }
        } catch (Exception exception) {
            Timber.e(exception);
            String message = exception.getMessage();
            // A missing message falls back to a fixed text.
            String errorMessage = message != null ? message : "Unknown System Error (3)";
            liveDataHolder.postValue(Resource.error(errorMessage));
        }
    }
}
