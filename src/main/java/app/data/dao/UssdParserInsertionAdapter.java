package app.data.dao;

import com.zenrorex.zenrorex.data.db.entity.USSDParserEntity;

public final class UssdParserInsertionAdapter extends o2.d_2 {
    @Override
    public final String b() {
        return "INSERT OR REPLACE INTO `ussd_parsers` (`id`,`sender`,`target`,`telco`,`category`,`status`,`regex`) VALUES (?,?,?,?,?,?,?)";
    }

    public UssdParserInsertionAdapter(o2.j_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void d(s2.f_2 supportSQLiteStatement, Object uSSDParserEntity) {
        USSDParserEntity uSSDParserEntity2 = (USSDParserEntity) uSSDParserEntity;
        supportSQLiteStatement.w0(1, (long) uSSDParserEntity2.getId());
        if (uSSDParserEntity2.getSender() == null) {
            supportSQLiteStatement.W(2);
        } else {
            supportSQLiteStatement.I(2, uSSDParserEntity2.getSender());
        }
        if (uSSDParserEntity2.getTarget() == null) {
            supportSQLiteStatement.W(3);
        } else {
            supportSQLiteStatement.I(3, uSSDParserEntity2.getTarget());
        }
        if (uSSDParserEntity2.getTelco() == null) {
            supportSQLiteStatement.W(4);
        } else {
            supportSQLiteStatement.I(4, uSSDParserEntity2.getTelco());
        }
        if (uSSDParserEntity2.getCategory() == null) {
            supportSQLiteStatement.W(5);
        } else {
            supportSQLiteStatement.I(5, uSSDParserEntity2.getCategory());
        }
        if (uSSDParserEntity2.getStatus() == null) {
            supportSQLiteStatement.W(6);
        } else {
            supportSQLiteStatement.I(6, uSSDParserEntity2.getStatus());
        }
        if (uSSDParserEntity2.getRegex() == null) {
            supportSQLiteStatement.W(7);
        } else {
            supportSQLiteStatement.I(7, uSSDParserEntity2.getRegex());
        }
    }
}
