/*
 * Function whose action depends on kind. Kind 0 maps a loan-list resource to a new resource built
 * from a true/false flag for whether any loan is active. Any other kind passes its ArrayMap
 * argument to the field-agent fetch of an AgentDaoImpl and returns Unit.
 */
package app.callbacks;

import androidx.collection.ArrayMap;
import app.data.dao.AgentDaoImpl;
import resource.Resource;
import com.zenrorex.zenrorex.data.db.entity.LoanEntity;
import com.zenrorex.zenrorex.data.viewmodel.AgentLoanViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Iterator;
import java.util.List;

public final class LoanActiveMapper implements Function1 {
    public final int kind;
    public final Object viewModel;

    public LoanActiveMapper(int i, Object obj) {
        this.kind = i;
        this.viewModel = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.viewModel;
        switch (i) {
            case 0:
                Resource resource = (Resource) obj;
                ((AgentLoanViewModel) obj2).getClass();
                List<LoanEntity> list = (List) resource.data;
                // The scan stops at the first active loan; a null list or a list with no active
                // loan leaves loanEntity null.
                LoanEntity loanEntity = null;
                if (list != null) {
                    Iterator<LoanEntity> it = list.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        LoanEntity next = it.next();
                        if (next.isActive()) {
                            loanEntity = next;
                            break;
                        }
                    }
                }
                // The new resource reuses the incoming success and error fields and carries the
                // result of the scan.
                return new Resource(resource.success, loanEntity != null, resource.error);
            default:
                ((AgentDaoImpl) obj2).fetchFieldAgents((ArrayMap) obj);
                return Unit.INSTANCE;
        }
    }
}
