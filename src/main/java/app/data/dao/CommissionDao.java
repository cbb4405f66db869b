/*
 * Declares the commission operations: an observable LiveData read, also reachable through getAll,
 * and an insert that returns a long.
 */
package app.data.dao;

import com.zenrorex.zenrorex.data.db.entity.CommissionEntity;

public interface CommissionDao {
    androidx.lifecycle.LiveData observeCommissions();

    /** The latest commission (same as observeCommissions). */
    default androidx.lifecycle.LiveData getAll() {
        return observeCommissions();
    }

    long insert(CommissionEntity commission);
}
