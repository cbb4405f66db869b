package app.data.dao;

import android.database.Cursor;

import java.util.concurrent.Callable;

public final class ScalarDoubleQuery implements Callable<Double> {
    public final o2.l_2 statement;
    public final TransactionDaoImpl dao;

    public ScalarDoubleQuery(TransactionDaoImpl dao, o2.l_2 statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public final Double call() {
        Cursor _cursor = q2.b_2.b(this.dao.db, this.statement, false);
        try {
            if (!_cursor.moveToFirst() || _cursor.isNull(0)) {
                return null;
            }
            return Double.valueOf(_cursor.getDouble(0));
        } finally {
            _cursor.close();
        }
    }

    @Override
    public final void finalize() {
        final o2.l_2 statement = this.statement;
        statement.d();
    }
}
