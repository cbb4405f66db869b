package app.data.dao;

public final class UssdParserDeleteAllQuery extends o2.o_2 {
    @Override
    public final String b() {
        return "DELETE FROM ussd_parsers";
    }

    public UssdParserDeleteAllQuery(o2.j_2 roomDatabase) {
        super(roomDatabase);
    }
}
