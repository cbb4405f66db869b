package com.zenrorex.zenrorex.schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.testing.TestListenableWorkerBuilder;

import api.ApiClient;

import app.rest.TestBackend;

import com.zenrorex.zenrorex.BaseApplication;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;
import stubs.backend.Seed;

/** The field agent's periodic check-in, made by the graph's CheckInWorker from the last known location. */
@RunWith(testing.AppTestRunner.class)
public class CheckInWorkerTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final ExecutorService io = Executors.newSingleThreadExecutor();
    private BackendServer server;

    @After
    public void tearDown() {
        io.shutdown();
        server.stop();
    }

    /** Runs the worker as WorkManager would, with the device's last fix at lat,lng. */
    private ListenableWorker.Result checkInAt(String lat, String lng) throws Exception {
        app.getSharedPreferences("com.zenrorex.location_pref", 0).edit()
                .putString("pref-last_location_lat", lat).putString("pref-last_location_lng", lng).commit();
        ListenableWorker worker = TestListenableWorkerBuilder.from(app, CheckInWorker.class)
                .setWorkerFactory(((BaseApplication) app).configuration.workerFactory).build();
        return io.submit(() -> worker.startWork().get()).get();
    }

    /** The field agent's record on the stand-in, as JSON. */
    private String fieldAgentOnBackend() throws Exception {
        OkHttpClient client = (OkHttpClient) TestBackend.retrofit(server).callFactory();
        Request get = new Request.Builder().url(server.baseUrl() + "api/field-agents/" + Seed.FIELD_AGENT_UUID).build();
        return io.submit(() -> client.newCall(get).execute().body().string()).get();
    }

    @Test
    public void aCheckInIsSentOnlyAfterMovingMoreThan100Metres() throws Exception {
        server = BackendServer.start(0);
        ApiClient api = TestBackend.api(server);
        TestBackend.signIn(api, Seed.FIELD_AGENT_PHONE, Seed.PIN);
        CheckInWorker.lastLatitude = null;
        CheckInWorker.lastLongitude = null;

        assertEquals(ListenableWorker.Result.success(), checkInAt("13.4549", "-16.5790"));
        assertTrue(fieldAgentOnBackend(), fieldAgentOnBackend().contains("[-16.579,13.4549]"));
        assertEquals(ListenableWorker.Result.success(), checkInAt("13.4552", "-16.5790")); // about 33 m: not sent
        assertTrue(fieldAgentOnBackend().contains("[-16.579,13.4549]"));
        assertEquals(ListenableWorker.Result.success(), checkInAt("13.4649", "-16.5790")); // about 1.1 km
        assertTrue(fieldAgentOnBackend(), fieldAgentOnBackend().contains("[-16.579,13.4649]"));

        app.getSharedPreferences("com.zenrorex.location_pref", 0).edit().clear().commit();
        ListenableWorker worker = TestListenableWorkerBuilder.from(app, CheckInWorker.class)
                .setWorkerFactory(((BaseApplication) app).configuration.workerFactory).build();
        assertEquals("no fix yet: the app tries again later", ListenableWorker.Result.retry(), io.submit(() -> worker.startWork().get()).get());
    }
}
