package app.data.dao;

import com.zenrorex.zenrorex.data.db.entity.FloatEntity;

public final class FloatInsertionAdapter extends o2.d_2 {
    @Override
    public String b() {
        return "INSERT OR REPLACE INTO `floats` (`id`,`balance`,`mobile`,`update_timestamp`) VALUES (nullif(?, 0),?,?,?)";
    }

    public FloatInsertionAdapter(o2.j_2 database) {
        super(database);
    }

    @Override
    public void d(s2.f_2 statement, Object o) {
        FloatEntity value = (FloatEntity) o;
        statement.w0(1, value.id);
        if (value.balance == null) {
            statement.W(2);
        } else {
            statement.I(2, value.balance);
        }
        if (value.mobile == null) {
            statement.W(3);
        } else {
            statement.I(3, value.mobile);
        }
        statement.w0(4, value.updateTimestamp);
    }
}
