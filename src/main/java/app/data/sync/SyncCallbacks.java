/*
 * Implements the offline sync store for agents on top of an AgentRepository2. getFromLocal
 * flattens the stored agents with their relations, getFromRemote fetches the full agent list with
 * a blocking call, and keyOf keys entries by uuid. writeItem starts the KYC uploads for one agent
 * and shares a counter among them. saveToLocal writes each received agent with its super agent,
 * SIM numbers, contract and documents, then passes the ids of stored agents that were not received
 * to the DAO.
 */
package app.data.sync;

import app.offline.OfflineHook;

import com.zenrorex.zenrorex.data.db.entity.AgentContractEntity;
import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.db.entity.IdentificationDocumentEntity;
import com.zenrorex.zenrorex.data.db.entity.MeEntity;
import com.zenrorex.zenrorex.data.db.entity.SimNumberEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class SyncCallbacks implements OfflineHook.OfflineStore {
    public final AgentRepository2 repository;

    public SyncCallbacks(AgentRepository2 agentRepository2) {
        this.repository = agentRepository2;
    }

    @Override
    public void beforeSave(List list) throws Exception {
        OfflineHook.beforeSave(this, list);
    }

    @Override
    public List<AgentEntity> getFromLocal() {
        List<AgentEntity.AgentWithRelations> list =
                (ArrayList<AgentEntity.AgentWithRelations>) this.repository.agentDao.getAllAgents();
        ArrayList agents = new ArrayList();
        Iterator<AgentEntity.AgentWithRelations> it = list.iterator();
        while (it.hasNext()) {
            AgentEntity value = AgentEntity.AgentWithRelations.getAgentWithRelations(it.next());
            agents.add(value);
        }
        return agents;
    }

    @Override
    public void writeItem(Object value) throws Exception {
        AgentEntity agent = (AgentEntity) value;
        // three photo uploads, plus two signatures when a contract is present
        int uploadCount = agent.getContract() == null ? 3 : 5;
        // One counter and one KycStepCompletionCallable are shared by all uploads of this agent,
        // together with the expected count: 3 without a contract, 5 with one.
        AtomicInteger completed = new AtomicInteger(0);
        KycStepCompletionCallable onStepDone = new KycStepCompletionCallable(this, completed, uploadCount, agent);
        AgentRepository2 repo = this.repository;
        // The signed-in user's id goes into every remote path below.
        String userId = repo.session.getCurrentUser().getId();
        // Each success lambda stores the uploaded URL on the entity, and its listener runs on the
        // main executor. A skipped upload calls onStepDone directly instead.
        repo.uploadIfNeeded("KYC.Sequence: Profile Upload: ", agent.shouldUploadProfilePhoto(),
                agent.getProfilePhotoUri(), agent.getSaveProfilePath(userId), onStepDone, uri -> agent.setProfilePhotoUrl(uri.toString()),
                repo.executors.mainExecutor);
        repo.uploadIfNeeded("KYC.Sequence: ID Front Upload: ", agent.shouldUploadNationalIdFrontPhoto(),
                agent.getNationalIdFrontPhotoUri(), agent.getSaveNationalIdFrontPath(userId), onStepDone,
                uri -> agent.setNationalIdFrontPhotoUrl(uri.toString()), repo.executors.mainExecutor);
        repo.uploadIfNeeded("KYC.Sequence: ID Back Upload: ", agent.shouldUploadNationalIdBackPhoto(),
                agent.getNationalIdBackPhotoUri(), agent.getSaveNationalIdBackPath(userId), onStepDone,
                uri -> agent.setNationalIdBackPhotoUrl(uri.toString()), repo.executors.mainExecutor);
        // The contract is read again here, so the check matches the count chosen above only if the
        // contract is not changed in between.
        if (agent.getContract() != null) {
            AgentContractEntity contract = agent.getContract();
            repo.uploadIfNeeded("KYC.Sequence: Signature: ", contract.shouldUploadSignatureUrl(),
                    contract.getSignatureUri(), contract.getSaveSignaturePath(userId), onStepDone,
                    uri -> contract.setSignatureUrl(uri.toString()), repo.executors.mainExecutor);
            repo.uploadIfNeeded("KYC.Sequence: Witness Signature: ", contract.shouldUploadWitnessSignatureUrl(),
                    contract.getWitnessSignatureUri(), contract.getSaveWitnessSignaturePath(userId), onStepDone,
                    uri -> contract.setWitnessSignatureUrl(uri.toString()), repo.executors.mainExecutor);
        }
    }

    @Override
    public String keyOf(Object obj) {
        return ((AgentEntity) obj).getUuid();
    }

    @Override
    public List<AgentEntity> getFromRemote() throws IOException {
        // Blocking fetch of the full agent list; a null body is returned as null.
        return (List) this.repository.api.getAgents().execute().body();
    }

    @Override
    public ArrayList toRemoteList(List list) {
        return OfflineHook.toRemoteList(this, list);
    }

    @Override
    public void saveToLocal(List list) {
        AgentRepository2 repo = this.repository;
        // Starts from every stored agent id; each received agent is removed from the set below.
        HashSet<String> staleIds = new HashSet<>(repo.agentDao.getAllAgentIds());
        for (AgentEntity agent : (List<AgentEntity>) list) {
            staleIds.remove(agent.getUuid());
            AgentEntity superAgent = agent.getSuperAgent();
            // The super agent is linked and inserted only when it is present and has a uuid.
            if (superAgent != null) {
                String superAgentUuid = superAgent.getUuid();
                if (superAgentUuid != null) {
                    agent.setSuperAgentUuid(superAgent.getUuid());
                    repo.agentDao.insertAgent(superAgent);
                }
            }
            ArrayList<String> phoneNumbers = new ArrayList<>();
            // Each SIM is stamped with the agent uuid and its number added to the raw list before
            // the agent row is inserted.
            for (SimNumberEntity simNumber : agent.getSimNumbers()) {
                simNumber.setAgentUuid(agent.getUuid());
                phoneNumbers.add(simNumber.getPhoneNumber());
            }
            agent.setRawSimNumbers(phoneNumbers);
            repo.agentDao.insertAgent(agent);
            repo.simNumberDao.insertSimNumbers(agent.getSimNumbers());
            AgentContractEntity contract = agent.getContract();
            if (contract != null) {
                contract.setAgentUuid(agent.getUuid());
                repo.contractDao.insert(contract);
            }
            List<IdentificationDocumentEntity> documents = agent.getIdentificationDocuments();
            for (IdentificationDocumentEntity document : documents) {
                document.setAgentUuid(agent.getUuid());
            }
            repo.identificationDao.insertAll(agent.getIdentificationDocuments());
        }
        // The signed-in user's own agent id is removed as well, so it never counts as unreceived.
        // Example: stored {A, B, C}, received [A], signed-in agent C, so only B remains.
        MeEntity me = repo.meRepository.getMe();
        if (me != null) {
            String meAgentUuid = me.getAgentUuid();
            if (meAgentUuid != null) {
                staleIds.remove(me.getAgentUuid());
            }
        }
        // ids still in the set were not part of the received list
        repo.agentDao.insertAgents(new ArrayList<>(staleIds));
    }
}
