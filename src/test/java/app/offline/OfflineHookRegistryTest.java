package app.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import api.ApiClient;

import app.data.sync.FieldAgentRepository;
import app.di.ThreadPools;
import app.rest.TestBackend;

import com.google.firebase.auth.FirebaseAuth;
import com.zenrorex.zenrorex.data.db.AppDatabase;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;
import stubs.backend.Seed;

/** The offline sync of one repository hook: the registry fetches from the backend stand-in and fills the database. */
@RunWith(testing.AppTestRunner.class)
public class OfflineHookRegistryTest {
    private BackendServer server;
    private ApiClient api;
    private AppDatabase db;
    private final ExecutorService io = Executors.newSingleThreadExecutor();

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        Context context = RuntimeEnvironment.getApplication();
        api = TestBackend.api(server);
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
        TestBackend.signIn(api, Seed.FIELD_AGENT_PHONE, Seed.PIN);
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
