package app.data.dao;

// Callback that hands the given map to the agent DAO's loader and returns Unit.
public final class AgentCallbackAdapter implements K9.l_2 {
    public final AgentDaoImpl target;

    public AgentCallbackAdapter(AgentDaoImpl target) {
        this.target = target;
    }

    @Override
    public final Object j(Object map) {
        target.loadIdentificationDocuments((E.a_2) map);
        return x9.s_2.a;
    }
}
