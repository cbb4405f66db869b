// Play-services members of LoanUpdateCallback (an R8 merge of unrelated callbacks), kept out of the build: they read
// obfuscated internals of play-services-measurement (g2_2) and of play-services-tasks (K4.B_2, K4.k_2).
package app.loan.sync;

import android.content.ContentResolver;
import android.database.Cursor;

import com.google.android.gms.internal.measurement.g2_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

final class LoanUpdateCallbackGmsPart {
    public Object owner;

    // Reads the provider's key/value rows into a map; small results use the compact map type.
    public Object loadValues() {
        g2_2 source = (g2_2) this.owner;
        ContentResolver resolver = source.a;
        String[] projection = g2_2.i;
        Cursor cursor = resolver.query(source.b, projection, null, null, null);
        // A null cursor gives an empty map, and so does a cursor with no rows.
        if (cursor == null) {
            return Collections.emptyMap();
        }
        Map<String, String> values;
        try {
            int count = cursor.getCount();
            if (count == 0) {
                return Collections.emptyMap();
            }
            // The cutoff is 256 rows. For example, 300 rows build a HashMap with capacity 300 and
            // load factor 1.0, so every row fits without a resize.
            if (count <= 256) {
                values = new E.a_2<>(count);
            } else {
                values = new HashMap<>(count, 1.0F);
            }
            while (cursor.moveToNext()) {
                // Column 0 is the key and column 1 the value, and a duplicate key keeps the later
                // row's value.
                values.put(cursor.getString(0), cursor.getString(1));
            }
        } finally {
            // The finally block closes the cursor on every path, including the early return when
            // the count is 0.
            cursor.close();
        }
        return values;
    }

    @Override
    public void onSuccess(Object result) {
        ((K4.k_2) ((K4.B_2) this.owner).o).a.v();
    }
}
