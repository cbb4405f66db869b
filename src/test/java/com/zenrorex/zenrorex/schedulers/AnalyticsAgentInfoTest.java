package com.zenrorex.zenrorex.schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.TestListenableWorkerBuilder;

import api.ApiClient;

import app.di.ThreadPools;
import app.rest.TestBackend;

import com.zenrorex.zenrorex.BaseApplication;
import com.zenrorex.zenrorex.data.db.AppDatabase;
import com.zenrorex.zenrorex.ui.MainActivity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;
import stubs.backend.Seed;

import timber.log.Timber;

/** The agent's home enqueues FirebaseAnalyticsAgentInfoScheduler, which sets the analytics user properties. */
@RunWith(testing.AppTestRunner.class)
public class AnalyticsAgentInfoTest {
    @Test
    public void theAgentsHomeSetsTheAnalyticsUserProperties() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        BackendServer server = BackendServer.start(0);
        ApiClient api = TestBackend.api(server);
        TestBackend.signIn(api, Seed.AGENT_PHONE, Seed.PIN);
        AppDatabase db = AppDatabase.getInstance(app, new ThreadPools()); // JVM-wide: an earlier test's user goes first
        Executors.newSingleThreadExecutor().submit(() -> { db.clearAllTables(); db.meDao().saveMe(api.getMe().execute().body()); return null; }).get();
        List<String> log = new CopyOnWriteArrayList<>();
        Timber.Tree logged = new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                log.add(message);
            }
        };
        Timber.plant(logged);

        Robolectric.buildActivity(MainActivity.class).setup();
        List<WorkInfo> enqueued = WorkManager.getInstance(app).getWorkInfosForUniqueWork("schedule_analytics_agent_info").get();
        assertEquals(1, enqueued.size());
        ListenableWorker worker = TestListenableWorkerBuilder.from(app, FirebaseAnalyticsAgentInfoScheduler.class)
                .setWorkerFactory(((BaseApplication) app).configuration.workerFactory).build();
        assertEquals(ListenableWorker.Result.success(), Executors.newSingleThreadExecutor().submit(() -> worker.startWork().get()).get());
        server.stop();
        Timber.uproot(logged);
        assertTrue(log.toString(), log.stream().anyMatch(line -> line.startsWith("ContosoSequence: updateProfile(")
                && line.contains("\"agent\":\"" + Seed.AGENT_UUID + "\"") && line.contains("\"phone\":\"" + Seed.AGENT_PHONE + "\"")));
    }
}
