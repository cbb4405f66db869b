package app.fieldagent.search;

import java.util.HashMap;

/** Query parameters of an agent search (field name to value), sent as the request's query map. */
public final class AgentQueryParams extends HashMap<String, Object> {
}
