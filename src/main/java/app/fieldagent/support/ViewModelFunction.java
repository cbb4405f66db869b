/*
 * Adapts two data calls to a Kotlin Function1, with kind picking the call. Kind 0 turns a filter
 * map into a transactions query through the fragment's view model repository. Any other kind
 * passes an ArrayMap to MeAndAgentDao.loadFieldAgents and returns Unit.
 */
package app.fieldagent.support;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentTransactionsFragment2;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldAgentTransactionsViewModel;

import java.util.HashMap;
import java.util.Map;

import app.data.dao.MeAndAgentDao;
import app.repository.AttachmentRepository;
import app.repository.TransactionsQuery;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.collection.ArrayMap;

public final class ViewModelFunction implements Function1 {
    public final int kind;
    public final Object target;

    public ViewModelFunction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Map map = (Map) obj;
                FieldAgentTransactionsViewModel fieldAgentTransactionsViewModel = ((FieldAgentTransactionsFragment2) this.target).viewModel;
                // The filters are copied into a new HashMap, so later changes to the caller's map
                // do not reach the query.
                HashMap hashMap = new HashMap(map);
                AttachmentRepository syncRepository = fieldAgentTransactionsViewModel.syncRepository;
                // Calling getClass() throws NullPointerException if the repository is null, before
                // any query is built.
                syncRepository.getClass();
                return new TransactionsQuery(syncRepository, hashMap).load();
            default:
                ArrayMap arrayMap = (ArrayMap) obj;
                ((MeAndAgentDao) this.target).loadFieldAgents(arrayMap);
                return Unit.INSTANCE;
        }
    }
}
