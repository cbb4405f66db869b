package fieldagent;

/** The activity component as FieldAgentFloatCashRequestDetailsActivity sees it: nothing is injected. */
public interface FieldAgentFloatCashRequestCallback {
}
