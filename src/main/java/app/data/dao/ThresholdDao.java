/*
 * Declares a single batch insert for threshold records.
 */
package app.data.dao;

import java.util.ArrayList;

public interface ThresholdDao {
    void insertAll(ArrayList thresholds);
}
