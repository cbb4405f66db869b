/*
 * Runs one of five unrelated actions on f$adapter, chosen by $id. Id 0 sends a RequestCall, 1 asks
 * a drawable's callback to redraw it, 2 calls b on a K9.a_2, 3 starts the b member of a p_2, and
 * any other id creates target-tracking tables in a SQLite database. f$adapter must have the type
 * its id expects, or the cast throws ClassCastException.
 */
package app.util;

import androidx.lifecycle.LiveData;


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

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;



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
                    Intrinsics.checkNotNullParameter(requestCall, "this$0");
                    String str = requestCall.value;
                    // Nothing is sent while the request has no value. Otherwise the first pair
                    // maps keys[0] to value, so keys must not be empty.
                    if (str != null) {
                        String str2 = requestCall.keys[0];
                        ArrayList arrayList = new ArrayList<>(2);
                        arrayList.add(new Pair(str2, str));
                        HashMap params = requestCall.params;
                        Intrinsics.checkNotNullParameter(params, "<this>");
                        // Turns params into a list of pairs: an empty map gives y9.t_2.o, one
                        // entry gives a single pair from B4.i_2.i, and more entries give an
                        // ArrayList of all pairs in iteration order.
                        int size = params.size();
                        List pairs = CollectionsKt.emptyList();
                        if (size != 0) {
                            Iterator iterator = params.entrySet().iterator();
                            if (iterator.hasNext()) {
                                Map.Entry entry = (Map.Entry) iterator.next();
                                if (!iterator.hasNext()) {
                                    pairs = CollectionsKt.listOf(new Pair(entry.getKey(), entry.getValue()));
                                } else {
                                    ArrayList pairList = new ArrayList<>(params.size());
                                    pairList.add(new Pair(entry.getKey(), entry.getValue()));
                                    do {
                                        Map.Entry nextEntry = (Map.Entry) iterator.next();
                                        pairList.add(new Pair(nextEntry.getKey(), nextEntry.getValue()));
                                    } while (iterator.hasNext());
                                    pairs = pairList;
                                }
                            }
                        }
                        // The params pairs are added after the keys[0] pair, and z_2.r turns the
                        // whole array into the map passed to source.j.
                        Object[] extraPairs = ((Collection) pairs).toArray(new Pair[0]);
                        if (extraPairs != null && extraPairs.length > 0) {
                            arrayList.ensureCapacity(arrayList.size() + extraPairs.length);
                            Collections.addAll(arrayList, extraPairs);
                        }
                        LinkedHashMap map = MapsKt.linkedMapOf((Pair[]) arrayList.toArray(new Pair[arrayList.size()]));
                        // The LiveData from source.j goes to result.q with an ObserverWrapper
                        // around a ResponseCallback. That callback feeds each Resource into the
                        // request's loading, failureCount and result.
                        LiveData liveData = (LiveData) requestCall.source.invoke(map);
                        ResponseCallback responseCallback = new ResponseCallback(requestCall);
                        RequestCall.ObserverWrapper observerWrapper = new RequestCall.ObserverWrapper(responseCallback);
                        requestCall.result.addSource(liveData, observerWrapper);
                    }
                    return;
                }
            case 1:
                {
                    Drawable drawable = (Drawable) this.f$adapter;
                    Drawable.Callback callback = drawable.getCallback();
                    // With no callback set there is nothing to notify, so the redraw request is
                    // skipped.
                    if (callback != null) {
                        callback.invalidateDrawable(drawable);
                    }
                    return;
                }
            case 2:
                ((Function0) this.f$adapter).invoke();
                return;
            default:
                // Kinds 3 and up were library runnables R8 had merged in (see DispatchRunnableLibPart); no app code posts them.
                throw new IllegalStateException("Unknown DispatchRunnable kind " + this.$id);
        }
    }
}
