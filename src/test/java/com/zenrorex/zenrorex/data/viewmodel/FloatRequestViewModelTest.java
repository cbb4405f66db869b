package com.zenrorex.zenrorex.data.viewmodel;

import static app.rest.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.location.Location;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import api.ApiClient;

import app.analytics.CompositeAnalyticsLogger;
import app.currency.CurrencyProvider;
import app.data.sync.FloatCashRepository;
import app.data.sync.SessionRepository;
import app.di.ThreadPools;
import app.location.LocationProvider;
import app.rest.TestBackend;
import app.rest.WalletRestApi;

import com.google.firebase.auth.FirebaseAuth;
import com.zenrorex.zenrorex.data.db.AppDatabase;
import com.zenrorex.zenrorex.data.db.entity.MeEntity;
import com.zenrorex.zenrorex.data.db.entity.PointEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import resource.Resource;

import retrofit2.Retrofit;

import stubs.backend.BackendServer;
import stubs.backend.Seed;

/** The float request screens' view model (built as ViewModelFactory case 27 builds it) against the backend stand-in. */
@RunWith(testing.AppTestRunner.class)
public class FloatRequestViewModelTest {
    private BackendServer server;
    private AppDatabase db;
    private FloatRequestViewModel viewModel;

    private final LocationProvider location = new LocationProvider() {
        public Location getLocation() { return getLastLocation(); }
        public Location getLastLocation() {
            Location fix = new Location("gps");
            fix.setLatitude(13.45);
            fix.setLongitude(-16.58);
            fix.setAccuracy(12.0f);
            return fix;
        }
        public String getProviderName() { return "gps"; }
        public void startUpdates(Activity activity, Float distance) { }
        public void stopUpdates() { }
        public void requestLocation(LifecycleOwner owner, Observer<Location> observer) { }
    };

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        Context context = RuntimeEnvironment.getApplication();
        FirebaseAuth.getInstance().signOut();
        // AppComponent2.createRestApiClient and cases 12/30: one client with the app's interceptor, converter and call adapter
        Retrofit retrofit = TestBackend.retrofit(server);
        ApiClient api = retrofit.create(ApiClient.class);
        db = AppDatabase.buildDatabase(context, new ThreadPools());
        SessionRepository session = new SessionRepository(new ThreadPools(), api, db.meDao(), db.fieldAgentDao(), db.agentDao(),
                new CompositeAnalyticsLogger(Collections.emptyList()));
        viewModel = new FloatRequestViewModel(new FloatCashRepository(retrofit.create(WalletRestApi.class)), location,
                new CurrencyProvider(), session);

        TestBackend.signIn(api, Seed.AGENT_PHONE, Seed.PIN);
    }

    @After
    public void tearDown() {
        FirebaseAuth.getInstance().signOut();
        db.close();
        server.stop();
    }

    /** The request the float request screen builds (ActionClickListener case 4): type, location fix, currency, amount. */
    private FloatCashEntity screenRequest(double amount) {
        Location fix = viewModel.agentRepository.getLastLocation();
        ArrayList<Double> pt = new ArrayList<>();
        pt.add(0, fix.getLongitude());
        pt.add(1, fix.getLatitude());
        return new FloatCashEntity().setRequestType("FLOAT")
                .setLocation(new PointEntity().setCoordinates(pt))
                .setLocationAccuracy(String.valueOf(fix.getAccuracy()))
                .setCurrency(viewModel.requestRepository.getCurrency())
                .setAmount(amount);
    }

    @Test
    public void postedRequestIsTheSignedInAgentsActiveRequest() {
        Resource<FloatCashEntity> posted = await(viewModel.floatRepository.postRequest(screenRequest(500.0)));
        assertTrue(posted.getMessage(), posted.success);
        assertEquals("pending", posted.data.getStatus());

        Resource<FloatCashEntity> active = await(viewModel.floatRepository.getActiveRequest());
        assertTrue(active.getMessage(), active.success);
        assertNotNull(active.data);
        assertEquals(posted.data.getUuid(), active.data.getUuid());
        assertEquals(500.0, active.data.getAmount(), 0.001);
        assertEquals(new CurrencyProvider().getCurrency(), active.data.getCurrency());
        assertEquals(-16.58, active.data.getLocation().getCoordinates()[0], 0.0001);

        // the request belongs to the agent the session holds
        Resource<MeEntity> me = await(viewModel.sessionRepository.getMeEntityRemote());
        assertTrue(me.getMessage(), me.success);
        assertEquals(me.data.getAgentUuid(), active.data.getAgent().getUuid());
    }

    @Test
    public void requestWithoutAPositiveAmountIsRefusedAndLeavesNoActiveRequest() {
        Resource<FloatCashEntity> posted = await(viewModel.floatRepository.postRequest(screenRequest(0.0)));
        assertFalse(posted.success);
        assertTrue(posted.getMessage(), posted.getMessage().contains("amount must be positive"));

        Resource<FloatCashEntity> active = await(viewModel.floatRepository.getActiveRequest());
        assertTrue(active.getMessage(), active.success);
        assertEquals(null, active.data);
    }

}
