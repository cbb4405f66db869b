/*
 * Declares the single operation for storing a balance entity.
 */
package app.data.dao;

import com.zenrorex.zenrorex.data.db.entity.AfrimoneyBalanceEntity;

public interface BalanceDao {
    void insert(AfrimoneyBalanceEntity balance);
}
