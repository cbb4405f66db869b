package app.data.sync;

import app.data.dao.FloatDao;

public final class ConfigHolder {
    public final FloatDao db;

    public ConfigHolder(FloatDao dao) {
        this.db = dao;
    }
}
