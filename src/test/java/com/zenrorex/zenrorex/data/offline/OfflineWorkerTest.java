package com.zenrorex.zenrorex.data.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.testing.WorkManagerTestInitHelper;

import api.ApiClient;

import app.collect.ReadOnlyMap;
import app.data.sync.AgentDependencies;
import app.data.sync.FieldAgentRepository;
import app.di.ThreadPools;
import app.offline.OfflineHook;
import app.offline.OfflineHookRegistry;
import app.rest.TestBackend;
import app.work.AssistedWorkerFactory;
import app.work.MapWorkerFactory;

import com.google.firebase.auth.FirebaseAuth;
import com.zenrorex.zenrorex.data.db.AppDatabase;

import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;
import stubs.backend.Seed;

/** The offline sync: WorkManager builds OfflineWorker through the app's worker factory map, and it fills the database from the backend stand-in. */
@RunWith(testing.AppTestRunner.class)
public class OfflineWorkerTest {
    private BackendServer server;
    private ApiClient api;
    private AppDatabase db;
    private final ThreadPools pools = new ThreadPools();
    private final ExecutorService io = Executors.newSingleThreadExecutor();

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        Context context = RuntimeEnvironment.getApplication();
        api = TestBackend.api(server);
        db = AppDatabase.buildDatabase(context, pools);
    }

    @After
    public void tearDown() {
        FirebaseAuth.getInstance().signOut();
        io.shutdown();
        db.close();
        server.stop();
    }

    private int count(String sql, Object... args) throws Exception {
        return io.submit(() -> {
            try (Cursor cursor = db.getOpenHelper().getReadableDatabase().query(sql, args)) {
                cursor.moveToFirst();
                return cursor.getInt(0);
            }
        }).get();
    }

    /** As OfflineScheduler enqueues it: one request per hook, the hook's class name in the input data; WorkManager runs it on io. */
    private WorkInfo runOfflineSync(OfflineHookRegistry registry, String hookClassName) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AgentDependencies syncService = new AgentDependencies(api, db.experimentalFlagDao(), null, pools);
        AssistedWorkerFactory offlineWorkerFactory = new AssistedWorkerFactory() {
            @Override
            public ListenableWorker create(Context appContext, WorkerParameters params) {
                return new OfflineWorker(appContext, params, registry, syncService, EventBus.getDefault());
            }
        };
        ReadOnlyMap<String, Provider<?>> workerMap = new ReadOnlyMap.Builder<String, Provider<?>>(1)
                .put(OfflineWorker.class.getName(), () -> offlineWorkerFactory).build();
        WorkManagerTestInitHelper.initializeTestWorkManager(context, new Configuration.Builder()
                .setWorkerFactory(new MapWorkerFactory(workerMap)).setExecutor(io).build());

        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(OfflineWorker.class)
                .setInputData(new Data.Builder().putString("class_name", hookClassName).build()).build();
        UUID id = request.getId();
        WorkManager.getInstance(context).enqueue(request).getResult().get();
        io.submit(() -> null).get();            // the worker ran on io
        pools.ioExecutor.submit(() -> null).get(); // and its flag refresh on the app's io executor
        return WorkManager.getInstance(context).getWorkInfoById(id).get();
    }

    @Test
    public void offlineWorkerFillsTheDatabaseFromTheBackend() throws Exception {
        TestBackend.signIn(api, Seed.FIELD_AGENT_PHONE, Seed.PIN);
        FieldAgentRepository fieldAgents = new FieldAgentRepository(api, pools, db.fieldAgentDao(), db.meDao());
        OfflineHookRegistry registry = new OfflineHookRegistry(db.localChangeDao(), new OfflineHook[]{fieldAgents});

        WorkInfo info = runOfflineSync(registry, FieldAgentRepository.class.getName());

        assertEquals(WorkInfo.State.SUCCEEDED, info.getState());
        assertTrue(count("SELECT COUNT(*) FROM field_agents") >= 2);
        assertEquals(1, count("SELECT COUNT(*) FROM field_agents WHERE uuid = ?", Seed.FIELD_AGENT_UUID));
        assertTrue("experimental flags refreshed", count("SELECT COUNT(*) FROM experimental_flags") > 0);
    }

    @Test
    public void nothingIsSavedWhenNobodyIsSignedIn() throws Exception {
        FieldAgentRepository fieldAgents = new FieldAgentRepository(api, pools, db.fieldAgentDao(), db.meDao());
        OfflineHookRegistry registry = new OfflineHookRegistry(db.localChangeDao(), new OfflineHook[]{fieldAgents});

        WorkInfo info = runOfflineSync(registry, FieldAgentRepository.class.getName());

        assertEquals(WorkInfo.State.SUCCEEDED, info.getState());
        assertEquals(0, count("SELECT COUNT(*) FROM field_agents"));
        assertEquals(0, count("SELECT COUNT(*) FROM experimental_flags"));
    }
}
