package com.zenrorex.zenrorex.schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import androidx.work.WorkInfo;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;

import app.di.ThreadPools;
import app.rest.TestBackend;

import com.zenrorex.zenrorex.BaseApplication;
import com.zenrorex.zenrorex.data.db.AppDatabase;
import com.zenrorex.zenrorex.data.db.entity.TransactionEntity;
import com.zenrorex.zenrorex.ui.MainActivity;
import com.zenrorex.zenrorex.ui.intro.PermissionWizardActivity;
import com.zenrorex.zenrorex.ui.intro.RequestPermFragment;

import java.util.List;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;

/** The agent home enqueues the parser download and the SMS inbox import. */
@RunWith(testing.AppTestRunner.class)
public class SmsTransactionsTest {
    private static BackendServer server;
    private Application app;

    /** The phone's SMS inbox (Android's SMS content provider) as the test fills it. */
    public static final class Inbox extends ContentProvider {
        static final MatrixCursor rows = new MatrixCursor(new String[]{"_id", "address", "person", "body", "date", "type"});

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            if (getContext().checkCallingOrSelfPermission(android.Manifest.permission.READ_SMS) != 0) throw new SecurityException("READ_SMS");
            rows.moveToPosition(-1);
            return rows;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() throws Exception {
        if (server == null) server = BackendServer.start(0);
        app = RuntimeEnvironment.getApplication();
        TestBackend.signIn(TestBackend.api(server), "+2203000001", "1234");
        ProviderInfo info = new ProviderInfo();
        info.authority = "sms";
        Robolectric.buildContentProvider(Inbox.class).create(info);
        // WorkManager's test scheduler (runs work at once) with the app's worker factory
        WorkManagerTestInitHelper.initializeTestWorkManager(app, new Configuration.Builder()
                .setWorkerFactory(((BaseApplication) app).configuration.workerFactory).setExecutor(Executors.newSingleThreadExecutor()).build());
    }

    /** The permission wizard asks to read the SMS; the parsers are stored, and the Afrimoney text (not the other one) becomes a stored deposit (the category the deposits report asks for) with its commission. */
    @Test
    public void theHomeImportsTheInboxsMobileMoneyMessagesWithTheDownloadedParsers() throws Exception {
        // the wizard's slide after its opening one: the person allows what it asks for
        PermissionWizardActivity wizard = Robolectric.buildActivity(PermissionWizardActivity.class).setup().get();
        wizard.advanceSlide();
        org.robolectric.Shadows.shadowOf(app).grantPermissions(((RequestPermFragment) wizard.getSupportFragmentManager().getFragments().get(0)).permissions);
        Inbox.rows.addRow(new Object[]{1, "AFRIMONEY", null, "You have sent 150 GMD to 2205000001. Commission: 1.50 GMD. New balance: 99850", 1_700_000_000_000L, 1});
        Inbox.rows.addRow(new Object[]{2, "MUM", null, "See you at 6", 1_700_000_100_000L, 1});
        Robolectric.buildActivity(MainActivity.class).setup();
        List<WorkInfo> work = null;
        for (long end = System.currentTimeMillis() + 20_000L; System.currentTimeMillis() < end; Thread.sleep(50L)) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(MainActivity.SMS_TRANSACTIONS_WORK).get();
            if (work.stream().allMatch(w -> w.getState().isFinished())) break;
        }
        assertTrue(work.toString(), work.stream().allMatch(w -> w.getState() == WorkInfo.State.SUCCEEDED));
        AppDatabase db = AppDatabase.getInstance(app, new ThreadPools());
        // Room refuses the main thread
        assertEquals(4, (int) Executors.newSingleThreadExecutor().submit(() -> db.ussdParserDao().getAll().size()).get());
        List<TransactionEntity> stored = Executors.newSingleThreadExecutor().submit(() -> (List<TransactionEntity>) db.transactionDao().getAll()).get();
        assertEquals(1, stored.size());
        TransactionEntity cashIn = stored.get(0);
        assertEquals("deposit 150 2205000001 99850 1.5", cashIn.category + " " + cashIn.amount + " " + cashIn.mobile + " " + cashIn.balance + " " + cashIn.commission);
    }
}
