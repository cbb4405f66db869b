package app.data.dao;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;

public interface AccountDao {
    LiveData getAccounts();

    void insertAll(ArrayList accounts);
}
