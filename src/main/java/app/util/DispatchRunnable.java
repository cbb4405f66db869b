/*
 * Runs one of five unrelated actions on f$adapter, chosen by $id. Id 0 sends a RequestCall, 1 asks
 * a drawable's callback to redraw it, 2 calls b on a K9.a_2, 3 starts the b member of a p_2, and
 * any other id creates target-tracking tables in a SQLite database. f$adapter must have the type
 * its id expects, or the cast throws ClassCastException.
 */
package app.util;

import androidx.lifecycle.LiveData;

import S2.F_2;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import o6.f0_2;
import o6.p_2;

import y9.z_2;

public final class DispatchRunnable implements Runnable {
    public final int $id;
    public final Object f$adapter;

    public DispatchRunnable(int id, Object obj) {
        this.$id = id;
        this.f$adapter = obj;
    }

    @Override
    public final void run() {
        switch (this.$id) {
            case 0:
                {
                    RequestCall requestCall = (RequestCall) this.f$adapter;
                    L9.m_2.f("this$0", requestCall);
                    String str = requestCall.value;
                    // Nothing is sent while the request has no value. Otherwise the first pair
                    // maps keys[0] to value, so keys must not be empty.
                    if (str != null) {
                        String str2 = requestCall.keys[0];
                        ArrayList arrayList = new ArrayList<>(2);
                        arrayList.add(new x9.j_2(str2, str));
                        HashMap params = requestCall.params;
                        L9.m_2.f("<this>", params);
                        // Turns params into a list of pairs: an empty map gives y9.t_2.o, one
                        // entry gives a single pair from B4.i_2.i, and more entries give an
                        // ArrayList of all pairs in iteration order.
                        int size = params.size();
                        List pairs = y9.t_2.o;
                        if (size != 0) {
                            Iterator iterator = params.entrySet().iterator();
                            if (iterator.hasNext()) {
                                Map.Entry entry = (Map.Entry) iterator.next();
                                if (!iterator.hasNext()) {
                                    pairs = B4.i_2.i(new x9.j_2(entry.getKey(), entry.getValue()));
                                } else {
                                    ArrayList pairList = new ArrayList<>(params.size());
                                    pairList.add(new x9.j_2(entry.getKey(), entry.getValue()));
                                    do {
                                        Map.Entry nextEntry = (Map.Entry) iterator.next();
                                        pairList.add(new x9.j_2(nextEntry.getKey(), nextEntry.getValue()));
                                    } while (iterator.hasNext());
                                    pairs = pairList;
                                }
                            }
                        }
                        // The params pairs are added after the keys[0] pair, and z_2.r turns the
                        // whole array into the map passed to source.j.
                        Object[] extraPairs = ((Collection) pairs).toArray(new x9.j_2[0]);
                        if (extraPairs != null && extraPairs.length > 0) {
                            arrayList.ensureCapacity(arrayList.size() + extraPairs.length);
                            Collections.addAll(arrayList, extraPairs);
                        }
                        LinkedHashMap map = z_2.r((x9.j_2[]) arrayList.toArray(new x9.j_2[arrayList.size()]));
                        // The LiveData from source.j goes to result.q with an ObserverWrapper
                        // around a ResponseCallback. That callback feeds each Resource into the
                        // request's loading, failureCount and result.
                        LiveData liveData = (LiveData) requestCall.source.j(map);
                        ResponseCallback responseCallback = new ResponseCallback(requestCall);
                        RequestCall.ObserverWrapper observerWrapper = new RequestCall.ObserverWrapper(responseCallback);
                        requestCall.result.q(liveData, observerWrapper);
                    }
                    return;
                }
            case 1:
                {
                    Drawable drawable = (F_2) this.f$adapter;
                    Drawable.Callback callback = drawable.getCallback();
                    // With no callback set there is nothing to notify, so the redraw request is
                    // skipped.
                    if (callback != null) {
                        callback.invalidateDrawable(drawable);
                    }
                    return;
                }
            case 2:
                ((K9.a_2) this.f$adapter).b();
                return;
            case 3:
                ((p_2) this.f$adapter).b.start();
                return;
            default:
                {
                    SQLiteDatabase db = ((f0_2) this.f$adapter).a;
                    // The plain CREATE statements throw SQLException if a table or index already
                    // exists, so this must run on a database that lacks them.
                    db.execSQL("CREATE TABLE targets (target_id INTEGER PRIMARY KEY, canonical_id TEXT, snapshot_version_seconds INTEGER, snapshot_version_nanos INTEGER, resume_token BLOB, last_listen_sequence_number INTEGER,target_proto BLOB)");
                    // query_targets serves lookups by canonical_id. The target_documents primary
                    // key orders by target_id, and document_targets adds the reverse (path,
                    // target_id) order for lookups by path.
                    db.execSQL("CREATE INDEX query_targets ON targets (canonical_id, target_id)");
                    db.execSQL("CREATE TABLE target_globals (highest_target_id INTEGER, highest_listen_sequence_number INTEGER, last_remote_snapshot_version_seconds INTEGER, last_remote_snapshot_version_nanos INTEGER)");
                    db.execSQL("CREATE TABLE target_documents (target_id INTEGER, path TEXT, PRIMARY KEY (target_id, path))");
                    db.execSQL("CREATE INDEX document_targets ON target_documents (path, target_id)");
                    return;
                }
        }
    }
}
