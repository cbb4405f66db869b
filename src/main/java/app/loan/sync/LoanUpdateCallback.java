/*
 * Turns one owner object into three kinds of callback: a content-provider reader, a loan-update
 * result handler and a plain success hook. Each entry point casts the owner to a different type:
 * g2_2 in loadValues, RemittanceRepository in b and e, K4.B_2 in onSuccess. The owner passed in
 * must therefore match the method that will be called, or the cast throws ClassCastException. The
 * loan handlers publish a success or error Resource through the repository's loanUpdateResult.
 */
package app.loan.sync;

import android.content.ContentResolver;
import android.database.Cursor;

import com.google.android.gms.internal.measurement.g2_2;
import com.zenrorex.zenrorex.data.db.entity.LoanRequestEntity;

import app.data.sync.RemittanceRepository;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import logging.Logger;

import resource.Resource;
import resource.ResourceError;

public final class LoanUpdateCallback implements K4.g_2, Pa.d_2 {
    public final Object owner;

    public LoanUpdateCallback(Object owner) {
        this.owner = owner;
    }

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
    public void b(Pa.b_2 request, Pa.C_2 result) {
        // Only result.a.c() picks the branch: on success result.b becomes the entity, otherwise
        // result.c is parsed into the error.
        boolean successful = result.a.c();
        RemittanceRepository repository = (RemittanceRepository) this.owner;
        if (successful) {
            repository.loanUpdateResult.n(Resource.success((LoanRequestEntity) result.b));
        } else {
            repository.loanUpdateResult.n(Resource.error(null, ResourceError.fromBody(result.c)));
        }
        // This log line runs after both branches, including the error branch.
        Logger.log(RemittanceRepository.class.getName(), "Successfully updated loan");
    }

    @Override
    public void e(Pa.b_2 request, Throwable th) {
        // new Exception(th) takes th.toString() as its message, so the published error text starts
        // with the throwable's class name.
        Logger.error(th, "Error updating loan");
        ((RemittanceRepository) this.owner).loanUpdateResult.n(Resource.error(null, new ResourceError(new Exception(th).getMessage())));
    }

    @Override
    public void onSuccess(Object result) {
        ((K4.k_2) ((K4.B_2) this.owner).o).a.v();
    }
}
