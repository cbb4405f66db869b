package worker;

import app.data.sync.AgentDependencies;

import com.google.gson.Gson;
import com.zenrorex.zenrorex.data.db.entity.ExperimentalFlagEntityTwo;
import com.zenrorex.zenrorex.data.network.dto.ExperimentalFlagDTO;

import java.util.List;

import logging.Logger;

/**
 * Refreshes the experimental flags from the backend into the local store, each flag kept as the
 * JSON of its answer (the form the flag readers parse back).
 */
public final class OfflineTask implements Runnable {
    public final AgentDependencies repository;

    public OfflineTask(AgentDependencies repository) {
        this.repository = repository;
    }

    @Override
    public final void run() {
        try {
            List<ExperimentalFlagDTO> flags = repository.api.getExperimentalFlags().execute().body();
            Logger.debug("Offline: experimental flags fetched: %s", flags);
            if (flags == null) {
                return;
            }
            Gson gson = new Gson();
            for (ExperimentalFlagDTO flag : flags) {
                repository.userDao.insertFlag(new ExperimentalFlagEntityTwo(flag.getParameter(), gson.toJson(flag), flag.isJson()));
            }
        } catch (Exception e) {
            Logger.logError(e, "Offline: experimental flags refresh failed");
        }
    }
}
