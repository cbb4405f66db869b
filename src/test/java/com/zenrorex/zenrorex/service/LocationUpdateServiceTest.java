package com.zenrorex.zenrorex.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.os.Looper;

import api.ApiClient;

import app.di.ThreadPools;
import app.rest.TestBackend;
import app.util.LocationLiveData;

import com.google.android.gms.location.LocationResult;
import com.zenrorex.zenrorex.data.db.AppDatabase;

import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;
import stubs.backend.Seed;

/** While it runs, LocationUpdateService sends the field agent's new fixes as check-ins (after more than 100 m). */
@RunWith(testing.AppTestRunner.class)
public class LocationUpdateServiceTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final ExecutorService io = Executors.newSingleThreadExecutor();
    private BackendServer server;

    /** A fix as the fused location provider hands it to the app's location callback. */
    private void fix(LocationUpdateService service, double lat, double lng) throws Exception {
        Location location = new Location("fused");
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(8f);
        ((LocationLiveData) service.locationTracker).listener.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private String fieldAgentOnBackend() throws Exception {
        OkHttpClient client = (OkHttpClient) TestBackend.retrofit(server).callFactory();
        Request get = new Request.Builder().url(server.baseUrl() + "api/field-agents/" + Seed.FIELD_AGENT_UUID).build();
        return io.submit(() -> client.newCall(get).execute().body().string()).get();
    }

    @Test
    public void newFixesAreCheckedInOnlyAfterMovingMoreThan100Metres() throws Exception {
        server = BackendServer.start(0);
        ApiClient api = TestBackend.api(server);
        TestBackend.signIn(api, Seed.FIELD_AGENT_PHONE, Seed.PIN);
        AppDatabase db = AppDatabase.getInstance(app, new ThreadPools()); // JVM-wide: an earlier test's user goes first
        io.submit(() -> { db.clearAllTables(); db.meDao().saveMe(api.getMe().execute().body()); return null; }).get();
        LocationUpdateService service = Robolectric.buildService(LocationUpdateService.class).create().startCommand(0, 1).get();

        fix(service, 13.4549, -16.5790);
        assertTrue(fieldAgentOnBackend(), fieldAgentOnBackend().contains("[-16.579,13.4549]"));
        fix(service, 13.4551, -16.5790); // about 22 m
        assertFalse(fieldAgentOnBackend().contains("[-16.579,13.4551]"));
        fix(service, 13.4449, -16.5790); // about 1.1 km
        assertTrue(fieldAgentOnBackend(), fieldAgentOnBackend().contains("[-16.579,13.4449]"));
        io.shutdown();
        server.stop();
    }
}
