package app.data.dao;

// Callback that hands the given map to the agent DAO's loader and returns Unit.
public final class AgentCallbackAdapter implements kotlin.jvm.functions.Function1 {
    public final AgentDaoImpl target;

    public AgentCallbackAdapter(AgentDaoImpl target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object map) {
        target.fetchIdentificationDocuments((androidx.collection.ArrayMap) map);
        return kotlin.Unit.INSTANCE;
    }
}
