package mapping;

import com.zenrorex.zenrorex.data.db.entity.LoanRequestEntity;

import kotlin.jvm.functions.Function1;

/**
 * Maps the agent's latest stored loan request to the one the loan flow resumes. Kind 1 (the loan
 * application screen) resumes any request that has a status; a request without one was never sent,
 * so the flow starts a new application (null).
 */
public final class LoanRequestMapper implements Function1<LoanRequestEntity, LoanRequestEntity> {
    public final int kind;

    public LoanRequestMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public LoanRequestEntity invoke(LoanRequestEntity request) {
        if (request == null || request.getStatus() == null || request.getStatus().isEmpty()) {
            return null;
        }
        return request;
    }
}
