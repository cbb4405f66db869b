/*
 * Holds one commission DAO in a public final field.
 */
package app.data.sync;

import app.data.dao.CommissionDao;

public final class DaoHolder {


    public final CommissionDao dao;

    public DaoHolder(CommissionDao dao) {
        this.dao = dao;
    }
}
