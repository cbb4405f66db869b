package com.zenrorex.zenrorex.data.viewmodel;

import static com.zenrorex.zenrorex.ui.AgentHomeTestAccess.await;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;

import app.rest.TestBackend;

import com.zenrorex.zenrorex.BaseApplication;
import com.zenrorex.zenrorex.ui.MainActivity;

import java.util.List;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;

/** The home's offline sync fetches the experimental flags from the backend; the flag readers see them. */
@RunWith(testing.AppTestRunner.class)
public class ExperimentalFlagsTest {
    private static BackendServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        if (server == null) server = BackendServer.start(0);
        app = RuntimeEnvironment.getApplication();
        TestBackend.signIn(TestBackend.api(server), "+2203000001", "1234");
        WorkManagerTestInitHelper.initializeTestWorkManager(app, new Configuration.Builder()
                .setWorkerFactory(((BaseApplication) app).configuration.workerFactory).setExecutor(Executors.newSingleThreadExecutor()).build());
    }

    /** The fetched flag the field agent home switches on reads true; a flag the backend doesn't list reads false. */
    @Test
    public void theHomesSyncFetchesTheFlagsThatTheScreensRead() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> {
            try {
                List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("schedule_offline_fetch").get();
                // the phone is online: the sync's network constraint holds
                work.forEach(w -> WorkManagerTestInitHelper.getTestDriver(app).setAllConstraintsMet(w.getId()));
                return !work.isEmpty() && work.stream().allMatch(w -> w.getState() == WorkInfo.State.SUCCEEDED) ? true : null;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        ExperimentalFlagsViewModel flags = new ViewModelProvider(home).get(ExperimentalFlagsViewModel.class);
        assertEquals(Boolean.TRUE, value(flags.getFlagValue("key_value_constants")));
        assertEquals(Boolean.FALSE, value(flags.getFlagValue("no_such_flag")));
    }

    private static Boolean value(LiveData<Boolean> flag) throws Exception {
        return await(flag::getValue);
    }
}
