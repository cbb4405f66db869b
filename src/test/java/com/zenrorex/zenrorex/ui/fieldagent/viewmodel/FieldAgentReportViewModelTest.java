package com.zenrorex.zenrorex.ui.fieldagent.viewmodel;

import static app.rest.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import agent.AttachmentSource;

import api.ApiClient;

import app.analytics.CompositeAnalyticsLogger;
import app.data.sync.SessionRepository;
import app.di.ThreadPools;
import app.rest.TestBackend;

import com.google.firebase.auth.FirebaseAuth;
import com.zenrorex.zenrorex.data.db.AppDatabase;
import com.zenrorex.zenrorex.data.db.entity.MeEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.DashboardEntity;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import resource.Resource;

import stubs.backend.BackendServer;
import stubs.backend.Seed;

/** The field agent report screen's view model (ViewModelFactory case 21): the dashboard loads once the session knows the user. */
@RunWith(testing.AppTestRunner.class)
public class FieldAgentReportViewModelTest {
    private BackendServer server;
    private AppDatabase db;

    @After
    public void tearDown() {
        FirebaseAuth.getInstance().signOut();
        db.close();
        server.stop();
    }

    @Test
    public void dashboardOfTheSignedInFieldAgentIsExposed() throws Exception {
        server = BackendServer.start(0);
        Context context = RuntimeEnvironment.getApplication();
        ApiClient api = TestBackend.api(server);
        db = AppDatabase.buildDatabase(context, new ThreadPools());
        SessionRepository session = new SessionRepository(new ThreadPools(), api, db.meDao(), db.fieldAgentDao(), db.agentDao(),
                new CompositeAnalyticsLogger(Collections.emptyList()));

        TestBackend.signIn(api, Seed.FIELD_AGENT_PHONE, Seed.PIN);
        Resource<MeEntity> me = await(session.getMeEntityRemote());
        assertTrue(me.getMessage(), me.success);

        FieldAgentReportViewModel viewModel = new FieldAgentReportViewModel(new AttachmentSource(api), session,
                FirebaseAuth.getInstance(), new ThreadPools(), null);
        Resource<DashboardEntity.ListResponse> dashboard = await(viewModel.dashboardData);
        assertTrue(dashboard.getMessage(), dashboard.success);
        assertEquals(4, dashboard.data.getTotal());
        assertEquals(4, dashboard.data.getData().size());
    }

}
