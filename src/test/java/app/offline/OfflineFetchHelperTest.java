package app.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.os.Looper;

import api.ApiClient;

import app.data.sync.FieldAgentRepository;
import app.di.ThreadPools;
import app.rest.TestBackend;

import com.google.firebase.auth.FirebaseAuth;
import com.zenrorex.zenrorex.data.db.AppDatabase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;
import stubs.backend.Seed;

/** One hook fetched on demand: the backend's list is saved locally; the caller hears REMOTE, then LOCAL, or the failure. */
@RunWith(testing.AppTestRunner.class)
public class OfflineFetchHelperTest {
    private BackendServer server;
    private AppDatabase db;
    private ThreadPools pools;
    private FieldAgentRepository repository;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        Context context = RuntimeEnvironment.getApplication();
        ApiClient api = TestBackend.api(server);
        pools = new ThreadPools();
        db = AppDatabase.buildDatabase(context, pools);
        repository = new FieldAgentRepository(api, pools, db.fieldAgentDao(), db.meDao());
        TestBackend.signIn(api, Seed.FIELD_AGENT_PHONE, Seed.PIN);
    }

    @After
    public void tearDown() {
        FirebaseAuth.getInstance().signOut();
        db.close();
        server.stop();
    }

    private void settle() throws Exception {
        pools.ioExecutor.submit(() -> null).get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fetchSavesTheBackendListAndReportsRemoteThenLocal() throws Exception {
        List<Object> heard = new ArrayList<>();
        new OfflineFetchHelper(pools).fetch(repository, heard::add, heard::add);
        settle();

        assertEquals(2, heard.size());
        assertEquals(SimNumberLookupCallable.REMOTE, heard.get(0));
        assertEquals(SimNumberLookupCallable.LOCAL, heard.get(1));
        int saved = pools.ioExecutor.submit(() -> {
            try (Cursor c = db.getOpenHelper().getReadableDatabase()
                    .query("SELECT COUNT(*) FROM field_agents WHERE uuid = ?", new Object[]{Seed.FIELD_AGENT_UUID})) {
                c.moveToFirst();
                return c.getInt(0);
            }
        }).get();
        assertEquals(1, saved);
    }

    @Test
    public void unreachableBackendIsReportedAsAFailure() throws Exception {
        server.stop();
        List<Object> heard = new ArrayList<>();
        new OfflineFetchHelper(pools).fetch(repository, heard::add, heard::add);
        settle();

        assertEquals(1, heard.size());
        assertTrue(String.valueOf(heard.get(0)), heard.get(0) instanceof IOException);
    }
}
