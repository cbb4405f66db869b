package com.zenrorex.zenrorex.schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.testing.TestListenableWorkerBuilder;

import api.ApiClient;

import app.di.ThreadPools;
import app.rest.TestBackend;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.zenrorex.zenrorex.BaseApplication;
import com.zenrorex.zenrorex.data.db.AppDatabase;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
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

/** The graph's FirebaseTokenScheduler sends the device's FCM registration token to the backend (updateMe). */
@RunWith(testing.AppTestRunner.class)
public class FirebaseTokenSchedulerTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final ExecutorService io = Executors.newSingleThreadExecutor();
    private BackendServer server;

    @After
    public void tearDown() {
        io.shutdown();
        server.stop();
    }

    /**
     * The device's registration token, as Play services left it in firebase-messaging's token store (no FCM server
     * here to issue one).
     */
    private void deviceHasToken(String token) throws Exception {
        Class<?> storeClass = Class.forName("com.google.firebase.messaging.Store");
        Constructor<?> create = storeClass.getDeclaredConstructor(Context.class);
        create.setAccessible(true);
        Method save = storeClass.getDeclaredMethod("saveToken", String.class, String.class, String.class, String.class);
        save.setAccessible(true);
        String version = String.valueOf(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode);
        // the store FirebaseMessaging reads (it keeps one for the whole JVM), else a new one on this app
        Field shared = FirebaseMessaging.class.getDeclaredField("store");
        shared.setAccessible(true);
        Object store = shared.get(null) != null ? shared.get(null) : create.newInstance(app);
        save.invoke(store, "", FirebaseApp.getInstance().getOptions().getGcmSenderId(), token, version);
    }

    private ListenableWorker.Result runWorker() throws Exception {
        ListenableWorker worker = TestListenableWorkerBuilder.from(app, FirebaseTokenScheduler.class)
                .setWorkerFactory(((BaseApplication) app).configuration.workerFactory).build();
        return io.submit(() -> worker.startWork().get()).get();
    }

    private String meOnBackend() throws Exception {
        OkHttpClient client = (OkHttpClient) TestBackend.retrofit(server).callFactory();
        return io.submit(() -> client.newCall(new Request.Builder().url(server.baseUrl() + "api/me").build()).execute().body().string()).get();
    }

    @Test
    public void theDevicesTokenIsStoredOnTheSignedInUser() throws Exception {
        server = BackendServer.start(0);
        ApiClient api = TestBackend.api(server);
        TestBackend.signIn(api, Seed.FIELD_AGENT_PHONE, Seed.PIN);
        AppDatabase db = AppDatabase.getInstance(app, new ThreadPools()); // JVM-wide: an earlier test's user goes first
        io.submit(() -> { db.clearAllTables(); db.meDao().saveMe(api.getMe().execute().body()); return null; }).get();

        deviceHasToken("fcm-token-1");
        assertEquals(ListenableWorker.Result.success(), runWorker());
        assertTrue(meOnBackend(), meOnBackend().contains("\"fcmToken\":\"fcm-token-1\""));
        deviceHasToken("fcm-token-2");
        assertEquals(ListenableWorker.Result.success(), runWorker());
        assertTrue(meOnBackend(), meOnBackend().contains("\"fcmToken\":\"fcm-token-2\""));

        io.submit(() -> { db.meDao().clearMe(); return null; }).get();
        assertEquals("no signed-in user saved: the app gives up", ListenableWorker.Result.failure(), runWorker());
    }
}
