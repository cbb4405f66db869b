package app.data.dao;

public final class DeleteTransactionsStatement extends o2.o_2 {
    public DeleteTransactionsStatement(o2.j_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE from transactions";
    }
}
