package app.data.dao;

import java.util.ArrayList;

public interface TransactionDao2 {
    void insertAll(ArrayList list);

    o2.m_2 createStatement();
}
