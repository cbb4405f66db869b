package app.sync;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.os.Looper;

import app.auth.LogoutEvents;
import app.auth.UserProfile;
import app.data.sync.TransactionRepository;
import app.di.ThreadPools;

import com.google.firebase.firestore.FirebaseFirestore;
import com.zenrorex.zenrorex.data.db.AppDatabase;
import com.zenrorex.zenrorex.data.db.entity.TransactionEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** Parsed transactions are backed up to the document store and restored after a reinstall, once a user logs in. */
@RunWith(testing.AppTestRunner.class)
public class TransactionBackupTest {
    private AppDatabase db;
    private ThreadPools pools;
    private Session session;
    private FirestoreDocumentStore store;
    private TransactionRepository repository;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        pools = new ThreadPools();
        db = AppDatabase.buildDatabase(context, pools);
        session = new Session();
        store = new FirestoreDocumentStore(FirebaseFirestore.getInstance(), session);
        repository = new TransactionRepository(db.transactionDao(), store);
    }

    @After
    public void tearDown() {
        db.close();
    }

    private TransactionEntity transaction(String userId) {
        TransactionEntity t = new TransactionEntity().setUuid(UUID.randomUUID().toString()).setUserId(userId)
                .setCategory("cash_in").setAmount("150").setStatus("completed").setTelco("mobicom");
        t.setRequestTimestamp(System.currentTimeMillis());
        return t;
    }

    private <T> T onIo(java.util.concurrent.Callable<T> work) throws Exception {
        return pools.ioExecutor.submit(work).get();
    }

    private int count(String sql, Object... args) throws Exception {
        return onIo(() -> {
            try (Cursor cursor = db.getOpenHelper().getReadableDatabase().query(sql, args)) {
                cursor.moveToFirst();
                return cursor.getInt(0);
            }
        });
    }

    @Test
    public void backedUpTransactionsComeBackAfterLoginOnly() throws Exception {
        String me = "user-" + UUID.randomUUID();
        TransactionEntity mine = transaction(me).setStatusMeaning("Paid");
        TransactionEntity someoneElses = transaction("user-" + UUID.randomUUID());
        onIo(() -> {
            repository.saveTransaction(mine, true);
            repository.saveTransaction(someoneElses, true);
            db.clearAllTables(); // a reinstall: the local copy is gone, the backup stays
            return null;
        });

        RemoteSyncStarter starter = new RemoteSyncStarter(pools, store, repository);
        starter.start(); // nobody logged in: the retrieval waits in the store's queue
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, store.pendingOps.size());

        session.login(me);
        shadowOf(Looper.getMainLooper()).idle(); // the query's listener runs on the main thread
        onIo(() -> null); // then the restore on the io executor

        assertEquals(0, store.pendingOps.size());
        assertEquals(1, count("SELECT COUNT(*) FROM transactions WHERE uuid = ? AND user_id = ? AND amount = '150'", mine.getUuid(), me));
        assertEquals("the status meaning comes back too", 1, count("SELECT COUNT(*) FROM transactions WHERE uuid = ? AND status_meaning = 'Paid'", mine.getUuid()));
        assertEquals(0, count("SELECT COUNT(*) FROM transactions WHERE uuid = ?", someoneElses.getUuid()));
    }

    @Test
    public void transactionWithoutCategoryIsNeitherSavedNorBackedUp() throws Exception {
        String me = "user-" + UUID.randomUUID();
        TransactionEntity noCategory = transaction(me).setCategory("");
        onIo(() -> {
            repository.saveTransaction(noCategory, true);
            return null;
        });
        assertEquals(0, count("SELECT COUNT(*) FROM transactions WHERE uuid = ?", noCategory.getUuid()));

        ArrayList<ArrayList> found = new ArrayList<>();
        session.login(me);
        store.retrieve2(found::add);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, found.size());
        assertEquals(0, found.get(0).size());
    }

    /** The session the app's sign-in flow fills (AuthSessionStore's part), kept in memory. */
    static final class Session implements LogoutEvents {
        private final List<Listener> listeners = new ArrayList<>();
        private UserProfile user;

        void login(String id) {
            saveUser(new UserProfile() {
                public String getAgentName() { return "Agent"; }
                public String getEmail() { return null; }
                public String getFullName() { return "Agent"; }
                public String getId() { return id; }
                public List<String> getPhoneNumbers() { return Collections.emptyList(); }
            });
        }

        public UserProfile getCurrentUser() { return user; }
        public void saveUser(UserProfile profile) {
            user = profile;
            for (Listener l : new ArrayList<>(listeners)) l.onEvent(LogoutEvent.LOGIN);
        }
        public void clearSession() {
            user = null;
            for (Listener l : new ArrayList<>(listeners)) l.onEvent(LogoutEvent.LOGOUT);
        }
        public boolean isEmailAllowed(String email) { return false; }
        public boolean hasAllowedPhone() { return false; }
        public boolean isPhoneAllowed(String phone) { return false; }
        public void addListener(Listener listener) { listeners.add(listener); }
        public void removeListener(Listener listener) { listeners.remove(listener); }
    }
}
