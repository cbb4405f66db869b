package com.zenrorex.zenrorex.data.viewmodel;

import static app.rest.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.lifecycle.LiveData;

import api.ApiClient;

import app.analytics.CompositeAnalyticsLogger;
import app.data.sync.FieldAgentRepository;
import app.data.sync.SessionRepository;
import app.di.ThreadPools;
import app.rest.TestBackend;

import com.google.firebase.auth.FirebaseAuth;
import com.zenrorex.zenrorex.data.db.AppDatabase;
import com.zenrorex.zenrorex.data.db.entity.FieldAgentEntity;
import com.zenrorex.zenrorex.data.db.entity.MeEntity;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import resource.Resource;

import stubs.backend.BackendServer;
import stubs.backend.Seed;

/** The field agent home's view model (ViewModelFactory case 23): the signed-in field agent's record, through the session. */
@RunWith(testing.AppTestRunner.class)
public class FieldAgentViewModelTest {
    private BackendServer server;
    private AppDatabase db;
    private ApiClient api;
    private FieldAgentViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        Context context = RuntimeEnvironment.getApplication();
        FirebaseAuth.getInstance().signOut();
        api = TestBackend.api(server);
        db = AppDatabase.buildDatabase(context, new ThreadPools());
        SessionRepository session = new SessionRepository(new ThreadPools(), api, db.meDao(), db.fieldAgentDao(), db.agentDao(),
                new CompositeAnalyticsLogger(Collections.emptyList()));
        viewModel = new FieldAgentViewModel(new FieldAgentRepository(api, new ThreadPools(), db.fieldAgentDao(), db.meDao()), session);
    }

    @After
    public void tearDown() {
        FirebaseAuth.getInstance().signOut();
        db.close();
        server.stop();
    }

    @Test
    public void signedInFieldAgentIsLoadedFromTheBackend() {
        TestBackend.signIn(api, Seed.FIELD_AGENT_PHONE, Seed.PIN);
        Resource<MeEntity> me = await(viewModel.sessionRepository.getMeEntityRemote());
        assertTrue(me.getMessage(), me.success);

        Resource<FieldAgentEntity> agent = await((LiveData<Resource<FieldAgentEntity>>) viewModel.loadAgentData());
        assertTrue(agent.getMessage(), agent.success);
        assertEquals(me.data.getFieldAgentUuid(), agent.data.getUuid());
        assertEquals(Seed.FIELD_AGENT_PHONE, agent.data.getPhoneNumber());
    }

    @Test
    public void noSessionGivesAnErrorInsteadOfAFieldAgent() {
        Resource<FieldAgentEntity> agent = await((LiveData<Resource<FieldAgentEntity>>) viewModel.loadAgentData());
        assertFalse(agent.success);
        assertEquals("No field agent signed in", agent.getMessage());
    }

}
