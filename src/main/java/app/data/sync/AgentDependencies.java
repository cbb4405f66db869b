/*
 * Bundles an API client, a flag DAO, an agent repository and thread pools into one holder; the
 * constructor stores each argument unchanged in its public final field.
 */
package app.data.sync;

import app.data.dao.ExperimentalFlagDao;
import app.di.ThreadPools;
import api.ApiClient;

public final class AgentDependencies {

    public final ApiClient api;
    public final ExperimentalFlagDao userDao;
    public final AgentRepository helper;
    public final ThreadPools executors;

    public AgentDependencies(
            ApiClient auth,
            ExperimentalFlagDao dao,
            AgentRepository service,
            ThreadPools exec
    ) {
        this.api = auth;
        this.userDao = dao;
        this.helper = service;
        this.executors = exec;
    }
}
