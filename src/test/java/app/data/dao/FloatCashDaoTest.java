package app.data.dao;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.zenrorex.zenrorex.data.db.AppDatabase;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;

import app.di.ThreadPools;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(testing.AppTestRunner.class)
public class FloatCashDaoTest {

    private static FloatCashEntity transaction(String uuid, boolean dirty) {
        FloatCashEntity entity = new FloatCashEntity();
        entity.uuid = uuid;
        entity.status = "pending";
        entity.amount = 250.0;
        entity.dirty = dirty;
        return entity;
    }

    @Test
    public void unsyncedFloatCashTransactionsAreTheDirtyOnes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppDatabase db = AppDatabase.buildDatabase(app, new ThreadPools());
        ExecutorService io = Executors.newSingleThreadExecutor();
        ArrayList<FloatCashEntity> unsynced = io.submit(() -> {
            FloatCashDao dao = db.floatCashDao();
            dao.insertOne(transaction("fc-synced", false));
            dao.insertOne(transaction("fc-offline", true));
            return dao.getAll();
        }).get();
        io.shutdown();
        assertEquals(1, unsynced.size());
        assertEquals("fc-offline", unsynced.get(0).uuid);
        assertEquals(250.0, unsynced.get(0).amount, 0.0);
        db.close();
    }
}
