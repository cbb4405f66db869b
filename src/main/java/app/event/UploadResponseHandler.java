/*
 * One class serves several unrelated callbacks through a single untyped target. As an upload
 * callback the target is an Uploader, and the handler processes the network response. As a result
 * callback the target is an AppMeasurementHolder that logs "_err" events. For M7_2 the target is
 * passed to a ResultHandler, and as an AnimationList it holds one FloatSpring per vector element.
 * Which casts succeed depends on the constructor used, so each method must only be called on an
 * instance built for it.
 */
package app.event;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.android.gms.internal.firebase_auth_api.M7_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import animation.AnimationList;
import animation.FloatAnimation;
import animation.FloatSpring;
import animation.FloatVector;
import authstate.AuthResponse;
import authstate.ResultHandler;
import authtoken.AuthRequest;
import checks.ArgumentChecks;
import collections.CollectionUtils;
import collections.IntCursor;
import ranges.IntSpan;
import ranges.IntSpanIterator;
import ranges.RangeUtils;

public final class UploadResponseHandler
        implements UploadCallback, ResultCallback, AnimationList, M7_2 {
    public final Object target;

    public UploadResponseHandler(AuthRequest authRequest) {
        // The request is passed through checkNotNull before it is stored for c.
        ArgumentChecks.checkNotNull(authRequest);
        this.target = authRequest;
    }

    @Override
    public final void onComplete(String str, int i, IOException iOException, byte[] bArr, Map map) {
        Uploader uploader = (Uploader) this.target;
        uploader.getScheduler().checkOnWorkerThread();
        uploader.checkOnWorkerThread();
        try {
            // A null body becomes an empty array, so the size logged below is 0 instead of causing
            // a NullPointerException.
            if (bArr == null) {
                bArr = new byte[0];
            }
            ArrayList arrayList = uploader.sentRowIds;
            ArgumentChecks.checkNotNull(arrayList);
            // sentRowIds is cleared before any branch, so both the success path and the failure
            // path work only from the local list of this upload.
            uploader.sentRowIds = null;

            // Only a 200 or 204 response without an exception counts as a successful upload
            if (i == 200 || i == 204) {
                // Both conditions must hold to take the success path. For example, code 204 with a
                // null exception succeeds, while 200 with an IOException falls through to the
                // failure path.
                if (iOException == null) {
                    try {
                        TimestampPreference lastSuccessfulUpload = uploader.state.lastSuccessfulUpload;
                        uploader.getClock().getClass();
                        // On success the last-success time is set to now and the last-failure time
                        // is reset to 0 before updateSchedule runs.
                        lastSuccessfulUpload.set(System.currentTimeMillis());
                        uploader.state.lastFailedUpload.set(0L);
                        uploader.updateSchedule();
                        uploader.getLogger().info.logWithValues(i, bArr.length, "Successful upload. Got network response. code, size");
                        QueueDatabase database = uploader.queueDatabase;
                        Uploader.requireInitialized(database);
                        // All deletes run in one transaction. setTransactionSuccessful is reached
                        // only if no exception escapes the loop, and endTransaction in finally
                        // runs either way.
                        database.beginTransaction();
                        try {
                            Iterator it = arrayList.iterator();
                            while (it.hasNext()) {
                                Long l = (Long) it.next();
                                try {
                                    QueueDatabase queue = uploader.queueDatabase;
                                    Uploader.requireInitialized(queue);
                                    long longValue = l.longValue();
                                    queue.checkOnWorkerThread();
                                    queue.checkInitialized();
                                    SQLiteDatabase sqLiteDatabase = queue.getDatabase();
                                    try {
                                        // Each row id must delete exactly one row. A count of 0 or
                                        // of more than 1 is logged and rethrown as a
                                        // SQLiteException.
                                        if (sqLiteDatabase.delete("queue", "rowid=?", new String[]{String.valueOf(longValue)}) != 1) {
                                            throw new SQLiteException("Deleted fewer rows from queue than expected");
                                        }
                                    } catch (SQLiteException e) {
                                        Logger logger = ((MeasurementRuntime) queue.runtime).logger;
                                        MeasurementRuntime.ensureInitialized(logger);
                                        logger.error.logWithValue("Failed to delete a bundle in a queue table", e);
                                        throw e;
                                    }
                                } catch (SQLiteException e2) {
                                    ArrayList retryRowIds = uploader.retryRowIds;
                                    // A failed delete is tolerated only for row ids that are also
                                    // in retryRowIds. For example, with sent ids [5, 6] and retry
                                    // ids [6], a failure on 6 is skipped, but a failure on 5
                                    // aborts the batch into the database error handler below.
                                    if (retryRowIds == null || !retryRowIds.contains(l)) {
                                        throw e2;
                                    }
                                }
                            }
                            QueueDatabase queue = uploader.queueDatabase;
                            Uploader.requireInitialized(queue);
                            queue.setTransactionSuccessful();
                        } finally {
                            QueueDatabase queue = uploader.queueDatabase;
                            Uploader.requireInitialized(queue);
                            queue.endTransaction();
                        }
                        // retryRowIds is cleared only after the transaction has ended without an
                        // exception.
                        uploader.retryRowIds = null;
                        NetworkMonitor networkMonitor = uploader.networkMonitor;
                        Uploader.requireInitialized(networkMonitor);
                        // If the device is online and more data is queued, the next upload starts
                        // at once. Otherwise nextUploadTime is set to -1 and the schedule is
                        // recomputed.
                        if (networkMonitor.isConnected() && uploader.hasMoreToUpload()) {
                            uploader.uploadNext();
                        } else {
                            uploader.nextUploadTime = -1L;
                            uploader.updateSchedule();
                        }
                        // A completed success resets uploadDisabledTime to 0.
                        uploader.uploadDisabledTime = 0L;
                        return;
                    } catch (SQLiteException e3) {
                        uploader.getLogger().error.logWithValue("Database error while trying to delete uploaded bundles", e3);
                        uploader.getClock().getClass();
                        // A database error stores the elapsed-realtime at which uploads were
                        // disabled. This path returns without calling deferRows on the sent ids.
                        uploader.uploadDisabledTime = SystemClock.elapsedRealtime();
                        uploader.getLogger().info.logWithValue("Disable upload, time", Long.valueOf(uploader.uploadDisabledTime));
                        return;
                    }
                }
            }
            // This point is reached for any code other than 200 or 204, and for those codes when
            // an exception was passed.
            uploader.getLogger().info.logWithValues(i, iOException, "Network upload failed. Will retry later. code, error");
            TimestampPreference lastFailedUpload = uploader.state.lastFailedUpload;
            uploader.getClock().getClass();
            lastFailedUpload.set(System.currentTimeMillis());
            // The HTTP codes 503 and 429 also record a server-unavailable time, in addition to the
            // general failure time.
            if (i == 503 || i == 429) {
                TimestampPreference lastServerUnavailable = uploader.state.lastServerUnavailable;
                uploader.getClock().getClass();
                lastServerUnavailable.set(System.currentTimeMillis());
            }
            QueueDatabase database = uploader.queueDatabase;
            Uploader.requireInitialized(database);
            // The sent rows stay in the queue through deferRows, and updateSchedule then plans the
            // next attempt.
            database.deferRows(arrayList);
            uploader.updateSchedule();
        } finally {
            // This runs after every outcome inside the try, including both early returns. As a
            // result, the in-progress flag is cleared and onUploadFinished is called once per
            // response.
            uploader.uploadInProgress = false;
            uploader.onUploadFinished();
        }
    }

    public UploadResponseHandler(Uploader uploader, String str) {
        // The string argument is not stored; only the uploader is kept.
        this.target = uploader;
    }

    @Override
    public final void onResult(String str, Bundle bundle) {
        // A null or empty str logs the bundle as an "_err" event with origin "auto" at the current
        // wall-clock time. Any non-empty str throws IllegalStateException.
        if (TextUtils.isEmpty(str)) {
            ((MeasurementRuntime) ((AppMeasurementHolder) this.target).runtime).clock.getClass();
            ((AppMeasurementHolder) this.target).logEvent("auto", "_err", bundle, true, true, System.currentTimeMillis());
            return;
        }
        ((AppMeasurementHolder) this.target).getClass();
        throw new IllegalStateException("Unexpected call on client side");
    }

    public UploadResponseHandler(Object target) {
        this.target = target;
    }

    public UploadResponseHandler(float f, float f2, FloatVector vector) {
        // Builds one spring per vector index from 0 to size-1, all with the same two floats. For
        // example, a vector of size 3 gives springs for elements 0, 1 and 2, which get(i) later
        // returns by index.
        IntSpan until = RangeUtils.until(0, vector.getSize());
        ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(until, 10));
        Iterator it = until.iterator();
        while (((IntSpanIterator) it).hasNext) {
            list.add(new FloatSpring(f, f2, vector.get(((IntCursor) it).nextInt())));
        }
        this.target = list;
    }

    @Override
    public final void c(ResultHandler resultHandler) {
        resultHandler.handle((AuthRequest) this.target);
    }

    @Override
    public final FloatAnimation get(int i) {
        return (FloatSpring) ((ArrayList) this.target).get(i);
    }
}
