package app.data.sync;

import app.data.dao.FloatDao;

public final class ConfigHolder {
    public final FloatDao db;
    /** The same DAO under the name the report screen reads. */
    public final FloatDao dao;

    public ConfigHolder(FloatDao dao) {
        this.db = dao;
        this.dao = dao;
    }
}
