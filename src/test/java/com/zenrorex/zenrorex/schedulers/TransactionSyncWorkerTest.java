package com.zenrorex.zenrorex.schedulers;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.testing.TestListenableWorkerBuilder;

import api.ApiClient;

import app.camera.CameraFeature;
import app.data.sync.SessionRepository;
import app.di.ThreadPools;
import app.repository.AttachmentRepository;
import app.rest.TestBackend;
import app.upload.TaskBinder;
import app.work.AssistedWorkerFactory;

import com.google.firebase.auth.FirebaseAuth;
import com.zenrorex.zenrorex.data.db.AppDatabase;
import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;

import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;
import stubs.backend.Seed;

/** The field agent's offline float-cash transactions go to the backend stand-in in one bulk call. */
@RunWith(testing.AppTestRunner.class)
public class TransactionSyncWorkerTest {
    private BackendServer server;
    private AppDatabase db;
    private ApiClient api;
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

    private static FloatCashEntity offline(String type, double amount, long ageHours) {
        FloatCashEntity trn = new FloatCashEntity();
        trn.status = "pending";
        trn.amount = amount;
        trn.transactionType = type;
        trn.currency = "GMD";
        trn.agent = new AgentEntity();
        trn.agent.setUuid(Seed.AGENT_UUID);
        trn.createdAt = new Date(System.currentTimeMillis() - TimeUnit.HOURS.toMillis(ageHours));
        trn.dirty = true;
        return trn;
    }

    /** Saves the signed-in field agent's "me" and the offline transactions, then runs the worker as WorkManager would. */
    private ListenableWorker.Result runWorker(FloatCashEntity... transactions) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ThreadPools pools = new ThreadPools();
        SessionRepository session = new SessionRepository(pools, api, db.meDao(), db.fieldAgentDao(), db.agentDao(), null);
        CameraFeature files = new TaskBinder(api, pools);
        // the worker reads only the float-cash queue, not the float accounts
        AttachmentRepository repository = new AttachmentRepository(api, files, pools, db.floatCashDao(), null);
        ListenableWorker worker = TestListenableWorkerBuilder.from(context, TransactionSyncWorker.class)
                .setWorkerFactory(new AssistedWorkerFactory() {
                    @Override
                    public ListenableWorker create(Context appContext, WorkerParameters params) {
                        return new TransactionSyncWorker(appContext, params, repository, api, files, session);
                    }
                }).build();
        return io.submit(() -> {
            for (FloatCashEntity trn : transactions) db.floatCashDao().insertOne(trn);
            return worker.startWork().get();
        }).get();
    }

    /** The backend's copy (signed-in calls go off the main thread: the token is awaited there). */
    private FloatCashEntity stored(String uuid) throws Exception {
        return io.submit(() -> api.getFloatTransaction(uuid).execute().body()).get();
    }

    private int queued() throws Exception {
        return io.submit(() -> db.floatCashDao().getAll().size()).get();
    }

    @Test
    public void unsyncedTransactionsAreUploadedInBulkAndTheStaleOneCancelled() throws Exception {
        TestBackend.signIn(api, Seed.FIELD_AGENT_PHONE, Seed.PIN);
        io.submit(() -> { db.meDao().saveMe(api.getMe().execute().body()); return null; }).get();
        FloatCashEntity fresh = offline("CASH_IN", 300.0, 2), stale = offline("CASH_OUT", 120.0, 80);

        assertEquals(ListenableWorker.Result.success(), runWorker(fresh, stale));

        assertEquals("synced transactions leave the local queue", 0, queued());
        assertEquals("completed", stored(fresh.uuid).status);
        assertEquals("cancelled", stored(stale.uuid).status);
    }

    @Test
    public void transactionsStayQueuedWhenTheBackendRefusesTheUpload() throws Exception {
        TestBackend.signIn(api, Seed.FIELD_AGENT_PHONE, Seed.PIN);
        io.submit(() -> { db.meDao().saveMe(api.getMe().execute().body()); return null; }).get();
        FirebaseAuth.getInstance().signOut(); // the session ended: the backend answers 401

        assertEquals(ListenableWorker.Result.failure(), runWorker(offline("CASH_IN", 50.0, 1)));
        assertEquals(1, queued());
    }
}
