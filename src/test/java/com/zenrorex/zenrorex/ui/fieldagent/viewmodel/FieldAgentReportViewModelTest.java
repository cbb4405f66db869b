package com.zenrorex.zenrorex.ui.fieldagent.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import agent.AttachmentSource;

import api.ApiClient;

import app.adapter.CallAdapterFactory;
import app.analytics.CompositeAnalyticsLogger;
import app.data.sync.SessionRepository;
import app.di.ThreadPools;
import app.network.AuthInterceptor;
import app.remote.ApiClientFactory;

import com.google.firebase.auth.FirebaseAuth;
import com.zenrorex.zenrorex.data.db.AppDatabase;
import com.zenrorex.zenrorex.data.db.entity.AuthResponseEntity;
import com.zenrorex.zenrorex.data.db.entity.MeEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.DashboardEntity;

import java.util.Collections;

import livedata.LiveDataConverter;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import resource.Resource;

import retrofit2.Retrofit;

import stubs.backend.BackendServer;
import stubs.backend.Seed;

/** The field agent report screen's view model (ViewModelFactory case 21): the dashboard loads once the session knows the user. */
@RunWith(RobolectricTestRunner.class)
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
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("api_base_url", server.baseUrl()).commit();
        ApiClient api = new Retrofit.Builder()
                .baseUrl(ApiClientFactory.baseUrl(context))
                .client(new OkHttpClient.Builder().addInterceptor(new AuthInterceptor(FirebaseAuth.getInstance(), null)).build())
                .addConverterFactory(ApiClientFactory.createConverterFactory())
                .addCallAdapterFactory(new CallAdapterFactory())
                .build().create(ApiClient.class);
        db = AppDatabase.buildDatabase(context, new ThreadPools());
        SessionRepository session = new SessionRepository(new ThreadPools(), api, db.meDao(), db.fieldAgentDao(), db.agentDao(),
                new CompositeAnalyticsLogger(Collections.emptyList()));

        Resource<AuthResponseEntity> auth = await(LiveDataConverter.toLiveData(api.authenticateWithPin(new AuthResponseEntity(Seed.FIELD_AGENT_PHONE).setPin(Seed.PIN))));
        assertTrue(auth.getMessage(), auth.success);
        assertTrue(FirebaseAuth.getInstance().signInWithCustomToken(auth.data.getToken()).isSuccessful());
        Resource<MeEntity> me = await(session.getMeEntityRemote());
        assertTrue(me.getMessage(), me.success);

        FieldAgentReportViewModel viewModel = new FieldAgentReportViewModel(new AttachmentSource(api), session,
                FirebaseAuth.getInstance(), new ThreadPools(), null);
        Resource<DashboardEntity.ListResponse> dashboard = await(viewModel.dashboardData);
        assertTrue(dashboard.getMessage(), dashboard.success);
        assertEquals(4, dashboard.data.getTotal());
        assertEquals(4, dashboard.data.getData().size());
    }

    /** Waits (running the main looper) until the resource has left the loading state. */
    private static <T> Resource<T> await(LiveData<Resource<T>> liveData) {
        Observer<Resource<T>> observer = value -> { };
        liveData.observeForever(observer);
        long end = System.currentTimeMillis() + 20_000L;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Resource<T> value = liveData.getValue();
            if (value != null && !value.loading) {
                liveData.removeObserver(observer);
                return value;
            }
            try {
                Thread.sleep(20L);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no answer from the backend stand-in");
    }
}
