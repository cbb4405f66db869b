package app.fieldagent.support;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentTransactionsFragment2;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldAgentTransactionsViewModel;

import java.util.HashMap;
import java.util.Map;

import app.data.dao.MeAndAgentDao;
import repository.AttachmentRepository;
import repository.TransactionsQuery;

public final class ViewModelFunction implements K9.l_2 {
    public final int kind;
    public final Object target;

    public ViewModelFunction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // K9.l_2
    public final Object j(Object obj) {
        switch (this.kind) {
            case 0:
                Map map = (Map) obj;
                FieldAgentTransactionsViewModel fieldAgentTransactionsViewModel = ((FieldAgentTransactionsFragment2) this.target).viewModel;
                HashMap hashMap = new HashMap(map);
                AttachmentRepository syncRepository = fieldAgentTransactionsViewModel.syncRepository;
                syncRepository.getClass();
                return new TransactionsQuery(syncRepository, hashMap).load();
            default:
                E.a_2 arrayMap = (E.a_2) obj;
                ((MeAndAgentDao) this.target).loadFieldAgents(arrayMap);
                return x9.s_2.a;
        }
    }
}
