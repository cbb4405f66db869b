/*
 * A Mutation that cannot be applied or reverted on its own. Both operations report a diagnostic
 * message and then throw. Its remaining behavior is a null result, equality that requires the
 * exact class plus isSameAs, a hash from computeHash, and a text of the form "VerifyMutation{…}"
 * from describe().
 */
package app.transaction;

import core.TransactionContext;
import diagnostics.Reporter;
import model.CommissionDaoContract;
import model.TransactionSource;

public final class VerifyMutation extends Mutation {
    @Override
    public MutationResult applyMutation(CommissionDaoContract db, MutationResult result, TransactionContext context) {
        Reporter.report("VerifyMutation should only be used in Transactions.");
        // Throwing null raises a NullPointerException at this point, after the report has been
        // made.
        throw null;
    }

    @Override
    public void revertMutation(CommissionDaoContract db, AgentWithRelationsCallable callable) {
        Reporter.report("VerifyMutation should only be used in Transactions.");
        throw null;
    }

    @Override
    public MutationResult getResult() {
        return null;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so a subclass instance is never equal. Field comparison is
        // left to the inherited isSameAs.
        return obj != null && VerifyMutation.class == obj.getClass() && isSameAs((VerifyMutation) obj);
    }

    public int hashCode() {
        return computeHash();
    }

    public String toString() {
        return "VerifyMutation" + "{" + describe() + "}";
    }

    public VerifyMutation(TransactionSource txSource, MutationKey key) {
        super(txSource, key);
    }
}
