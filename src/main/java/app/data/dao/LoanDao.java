/*
 * Contract for inserting a batch of loan entities in one call.
 */
package app.data.dao;

import com.zenrorex.zenrorex.data.db.entity.LoanEntity;

import java.util.List;

public interface LoanDao {
    void insertAll(List<LoanEntity> loans);
}
