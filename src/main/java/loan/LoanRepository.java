package loan;

import api.ApiClient;

import app.data.dao.LoanPaymentDao;

/** The agent's loan payments: the backend client they come from, the DAO they are kept in and (PreferenceHolder) those of the current loan. */
public final class LoanRepository extends app.repository.PreferenceHolder {
    public final ApiClient api;
    public final LoanPaymentDao loanPaymentDao;

    public LoanRepository(ApiClient api, LoanPaymentDao loanPaymentDao) {
        super(api);
        this.api = api;
        this.loanPaymentDao = loanPaymentDao;
    }
}
