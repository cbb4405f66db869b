/*
 * Declares the operations on the locally stored me record, covering single and batch writes,
 * deletion and observable reads.
 */
package app.data.dao;

import com.zenrorex.zenrorex.data.db.entity.MeEntity;

import java.util.ArrayList;

public interface MeDao {
    MeEntity getMe();

    void saveMe(MeEntity me);

    void clearMe();

    void saveMeList(ArrayList agents);

    ArrayList getLocallyChangedMe();

    androidx.lifecycle.LiveData observeMe();
}
