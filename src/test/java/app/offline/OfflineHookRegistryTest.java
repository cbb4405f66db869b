package app.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.preference.PreferenceManager;

import api.ApiClient;

import app.adapter.CallAdapterFactory;
import app.data.sync.FieldAgentRepository;
import app.di.ThreadPools;
import app.network.AuthInterceptor;
import app.remote.ApiClientFactory;

import com.google.firebase.auth.FirebaseAuth;
import com.zenrorex.zenrorex.data.db.AppDatabase;
import com.zenrorex.zenrorex.data.db.entity.AuthResponseEntity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;

import stubs.backend.BackendServer;
import stubs.backend.Seed;

/** The offline sync of one repository hook: the registry fetches from the backend stand-in and fills the database. */
@RunWith(RobolectricTestRunner.class)
public class OfflineHookRegistryTest {
    private BackendServer server;
    private ApiClient api;
    private AppDatabase db;
    private final ExecutorService io = Executors.newSingleThreadExecutor();

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        Context context = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("api_base_url", server.baseUrl()).commit();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new AuthInterceptor(FirebaseAuth.getInstance(), null)).build();
        api = new Retrofit.Builder().baseUrl(ApiClientFactory.baseUrl(context)).client(client)
                .addConverterFactory(ApiClientFactory.createConverterFactory())
                .addCallAdapterFactory(new CallAdapterFactory()).build().create(ApiClient.class);
        db = AppDatabase.buildDatabase(context, new ThreadPools());
    }

    @After
    public void tearDown() {
        FirebaseAuth.getInstance().signOut();
        io.shutdown();
        db.close();
        server.stop();
    }

    private int count(String sql, Object... args) {
        try (Cursor cursor = db.getOpenHelper().getReadableDatabase().query(sql, args)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    @Test
    public void fieldAgentHookFillsTheDatabaseFromTheBackend() throws Exception {
        AuthResponseEntity auth = api.authenticateWithPin(new AuthResponseEntity(Seed.FIELD_AGENT_PHONE).setPin(Seed.PIN)).execute().body();
        assertTrue(FirebaseAuth.getInstance().signInWithCustomToken(auth.getToken()).isSuccessful());
        FieldAgentRepository repository = new FieldAgentRepository(api, new ThreadPools(), db.fieldAgentDao(), db.meDao());
        OfflineHookRegistry registry = new OfflineHookRegistry(db.localChangeDao(), new OfflineHook[]{repository});

        // the worker runs a hook off the main thread, as Room requires
        io.submit(() -> {
            registry.triggerSync(FieldAgentRepository.class.getCanonicalName());
            return null;
        }).get();

        int fieldAgents = io.submit(() -> count("SELECT COUNT(*) FROM field_agents")).get();
        assertTrue("field agents saved: " + fieldAgents, fieldAgents >= 2);
        assertEquals(1, (int) io.submit(() -> count(
                "SELECT COUNT(*) FROM field_agents WHERE uuid = ?", Seed.FIELD_AGENT_UUID)).get());
    }

    @Test
    public void hookSavesNothingWhenTheBackendRefusesTheCaller() throws Exception {
        // nobody signed in: the backend answers 401, the hook gets no list and the database stays empty
        FieldAgentRepository repository = new FieldAgentRepository(api, new ThreadPools(), db.fieldAgentDao(), db.meDao());
        OfflineHookRegistry registry = new OfflineHookRegistry(db.localChangeDao(), new OfflineHook[]{repository});
        io.submit(() -> {
            registry.triggerSync(FieldAgentRepository.class.getCanonicalName());
            return null;
        }).get();
        assertEquals(0, (int) io.submit(() -> count("SELECT COUNT(*) FROM field_agents")).get());
    }
}
