/*
 * Declares looking up one experimental flag by name and inserting a flag.
 */
package app.data.dao;

import com.zenrorex.zenrorex.data.db.entity.ExperimentalFlagEntityTwo;

public interface ExperimentalFlagDao {

    ExperimentalFlagEntityTwo getFlag(String flagName);

    void insertFlag(ExperimentalFlagEntityTwo flag);
}
