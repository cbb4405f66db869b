package app.data.seed;

/**
 * Carries the DAO that a seeding step writes through (kind 7: the locations DAO).
 */
public final class DataSeedTask {
    public final int kind;
    public final Object dao;

    public DataSeedTask(int kind, Object dao) {
        this.kind = kind;
        this.dao = dao;
    }
}
