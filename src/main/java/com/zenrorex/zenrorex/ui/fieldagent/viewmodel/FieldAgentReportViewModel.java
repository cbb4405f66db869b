/*
 * Supplies the field agent's dashboard report as dashboardData, a MediatorLiveData fed from the
 * session's LiveData through a ReportObserver created in the constructor. The filter and page
 * index are plain fields that start as null and zero.
 */
package com.zenrorex.zenrorex.ui.fieldagent.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MediatorLiveData;

import app.fieldagent.support.ReportObserver;

import com.google.firebase.auth.FirebaseAuth;
import com.zenrorex.zenrorex.ui.fieldagent.entity.DashboardEntity;

import agent.AttachmentSource;

import resource.Resource;

import app.auth.LogoutEvents;

import app.data.sync.SessionRepository;

import app.di.ThreadPools;

public class FieldAgentReportViewModel extends ViewModel {
    public final MediatorLiveData<Resource<DashboardEntity.ListResponse>> dashboardData = new MediatorLiveData<>();
    public final AttachmentSource reportRepository;
    public final FirebaseAuth auth;
    public final LogoutEvents settings;
    public final ThreadPools userManager;
    // The executors under the name the report detail runs its fetch by
    public final ThreadPools executors;
    public String currentFilter;
    public int pageIndex;

    public FieldAgentReportViewModel(AttachmentSource reportRepository, SessionRepository session, FirebaseAuth auth,
                                     ThreadPools userManager, LogoutEvents settings) {
        this.reportRepository = reportRepository;
        this.auth = auth;
        this.userManager = userManager;
        this.executors = userManager;
        this.settings = settings;

        ReportObserver observer = new ReportObserver(2, this);
        // MediatorLiveData passes values from its sources only while it has an active observer, so
        // ReportObserver sees session changes only while a screen observes dashboardData.
        this.dashboardData.addSource(session.getLiveData(), observer);
    }
}
