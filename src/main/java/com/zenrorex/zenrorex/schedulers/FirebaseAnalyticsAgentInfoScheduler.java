package com.zenrorex.zenrorex.schedulers;

import app.util.AppUtils;

import analytics.AnalyticsTracker;

import app.location.LocationProvider;

import api.ApiClient;

import Pa.C_2;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.db.entity.MeEntity;

import repository.SessionRepository;
import app.data.sync.AgentRepository2;

public class FirebaseAnalyticsAgentInfoScheduler extends Worker {
    public final AgentRepository2 localDataSource;
    public final SessionRepository meRepository;
    public final ApiClient agentRepository;
    public AnalyticsTracker analyticsHelper;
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
            final MeEntity cachedMe = localDataSource.meDao.getMe();
            AgentEntity agent;
            if (cachedMe == null) {
                agent = null;
            } else {
                agent = AgentEntity.AgentWithRelations.getAgentWithRelations(
                        localDataSource.agentDao.findByUuid(cachedMe.getAgentUuid()));
            }

            if (agent == null) {
                if (me == null) {
                    return Result.failure();
                }

                C_2<AgentEntity> agentResponse = agentRepository.fetchAgent(me.getAgentUuid()).i();
                agent = agentResponse.b;
            }

            if (agent == null) {
                return Result.failure();
            }

            if (me != null) {
                AppUtils.setAnalyticsAgent(analyticsHelper, me);
            }

            Sa.a_2.a("Saved analytics agent info");
            return Result.success();
        } catch (Exception ex) {
            Sa.a_2.c(ex, "Failed to set analytics agent info");
            return Result.failure();
        }
    }
}
