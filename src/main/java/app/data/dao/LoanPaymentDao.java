/*
 * Empty contract for loan payment data access; it declares no operations.
 */
package app.data.dao;

public interface LoanPaymentDao {
}
