package app.data.dao;

import com.zenrorex.zenrorex.data.db.entity.MeEntity;

import java.util.ArrayList;

public interface MeDao {
    MeEntity getMe();

    void saveMe(MeEntity me);

    void clearMe();

    void saveAgents(ArrayList agents);

    ArrayList getAgents();

    androidx.lifecycle.LiveData observeMe();
}
