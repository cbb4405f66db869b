package app.fieldagent.search;

import java.util.HashMap;

/** Query parameters of a float-request search (field name to value), sent as the request's query map. */
public final class RequestQueryParams extends HashMap<String, Object> {
}
