package b4;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class r {
    public final Map a = Collections.synchronizedMap(new WeakHashMap());
    public final Map b = Collections.synchronizedMap(new WeakHashMap());

    public final void a(boolean all, Status status) {
        HashMap results;
        HashMap callbacks;
        synchronized (a) {
            results = new HashMap(a);
        }
        synchronized (b) {
            callbacks = new HashMap(b);
        }
        // Entries flagged true are completed even when not completing all of them.
        for (Map.Entry entry : (Set<Map.Entry>) results.entrySet()) {
            if (all || ((Boolean) entry.getValue()).booleanValue()) {
                ((BasePendingResult) entry.getKey()).c(status);
            }
        }
        for (Map.Entry entry2 : (Set<Map.Entry>) callbacks.entrySet()) {
            if (all || ((Boolean) entry2.getValue()).booleanValue()) {
                ((K4.k_2) entry2.getKey()).c(new a4.b_2(status));
            }
        }
    }
}
