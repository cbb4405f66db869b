/*
 * Declares two operations: inserting a whole list, and one returning LiveData.
 */
package app.data.dao;

import java.util.ArrayList;

public interface TransactionDao2 {
    void insertAll(ArrayList list);

    androidx.lifecycle.LiveData createStatement();
}
