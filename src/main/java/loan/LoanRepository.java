package loan;

import api.ApiClient;

import app.data.dao.LoanPaymentDao;

/** The agent's loan payments: the backend client they come from and the DAO they are kept in. */
public final class LoanRepository {
    public final ApiClient api;
    public final LoanPaymentDao loanPaymentDao;

    public LoanRepository(ApiClient api, LoanPaymentDao loanPaymentDao) {
        this.api = api;
        this.loanPaymentDao = loanPaymentDao;
    }
}
