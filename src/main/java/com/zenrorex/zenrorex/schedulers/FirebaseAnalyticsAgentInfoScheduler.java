/*
 * Pushes the current user's details into the analytics tracker as global properties once an agent
 * record can be found. doWork first looks for the agent in the local database through the cached
 * session's agent id. If that gives nothing, it fetches the agent over the API with the live
 * session's agent id, and it fails the work if neither source yields one.
 */
package com.zenrorex.zenrorex.schedulers;

import app.util.AppUtils;

import app.analytics.AnalyticsTracker;

import app.location.LocationProvider;

import api.ApiClient;

import retrofit2.Response;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.db.entity.MeEntity;

import app.data.sync.SessionRepository;
import app.data.sync.AgentRepository2;

import timber.log.Timber;

public class FirebaseAnalyticsAgentInfoScheduler extends Worker {
    public final AgentRepository2 localDataSource;
    public final SessionRepository meRepository;
    public final ApiClient agentRepository;
    public AnalyticsTracker analyticsTracker;
    public LocationProvider locationProvider;

    public FirebaseAnalyticsAgentInfoScheduler(
            @NonNull Context context,
            @NonNull WorkerParameters workerParams,
            AgentRepository2 localDataSource,
            SessionRepository meRepository,
            ApiClient agentRepository
    ) {
        super(context, workerParams);
        this.localDataSource = localDataSource;
        this.meRepository = meRepository;
        this.agentRepository = agentRepository;
    }

    @NonNull
    @Override
    public final Result doWork() {
        try {
            final MeEntity me = meRepository.getCurrentMe();
            final MeEntity cachedMe = localDataSource.meRepository.getMe();
            AgentEntity agent;
            // With no cached session the local lookup is skipped, leaving the network path.
            if (cachedMe == null) {
                agent = null;
            } else {
                agent = AgentEntity.AgentWithRelations.getAgentWithRelations(
                        localDataSource.agentDao.getAgentWithRelations(cachedMe.getAgentUuid()));
            }

            if (agent == null) {
                // The network fallback needs the live session; without it there is no id to fetch
                // by.
                if (me == null) {
                    return Result.failure();
                }

                Response<AgentEntity> agentResponse = agentRepository.fetchAgent(me.getAgentUuid()).execute();
                agent = agentResponse.body();
            }

            if (agent == null) {
                return Result.failure();
            }

            // A cached agent can let the run succeed even when there is no live session; the
            // properties are then not applied.
            if (me != null) {
                AppUtils.applyGlobalProperties(analyticsTracker, me);
            }

            Timber.d("Saved analytics agent info");
            return Result.success();
        } catch (Exception ex) {
            Timber.e(ex, "Failed to set analytics agent info");
            return Result.failure();
        }
    }
}
