/*
 * Holds a reusable statement that removes every row from ussd_parsers, and it takes no parameters.
 */
package app.data.dao;

public final class UssdParserDeleteAllQuery extends androidx.room.SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM ussd_parsers";
    }

    public UssdParserDeleteAllQuery(androidx.room.RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
