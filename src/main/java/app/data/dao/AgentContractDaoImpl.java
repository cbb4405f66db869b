/*
 * Writes agent contract rows through a shared Room insert statement, and wraps each insert in its
 * own database transaction.
 */
package app.data.dao;

import com.zenrorex.zenrorex.data.db.AppDatabase_Impl;
import com.zenrorex.zenrorex.data.db.entity.AgentContractEntity;

@SuppressWarnings("deprecation")
public final class AgentContractDaoImpl implements AgentContractDao {
    public final AppDatabase_Impl database;

    public final MultiEntityInsertAdapter insertAdapter;

    public AgentContractDaoImpl(AppDatabase_Impl database) {
        this.database = database;
        // Kind 0 selects the agent_contracts INSERT OR REPLACE statement, so a row that conflicts
        // is replaced.
        this.insertAdapter = new MultiEntityInsertAdapter(database, 0);
    }

    @Override
    public void insert(final AgentContractEntity contract) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(contract);
            // This line runs only if the insert returned normally; endTransaction then commits,
            // and otherwise it rolls back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
