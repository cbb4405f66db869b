/*
 * Applies each Resource to the owning RequestCall in a fixed order. The loading flag is copied
 * first, a non-loading Resource adds one to failureCount, and the Resource is then posted to
 * result.
 */
package app.util;

import resource.Resource;

public final class ResponseCallback extends L9.n_2 implements K9.l_2 {
    public final RequestCall<Object> request;

    public ResponseCallback(RequestCall<Object> requestCall) {
        super(1);
        this.request = requestCall;
    }

    @Override
    public final Object j(Object obj) {
        Resource resource = (Resource) obj;
        RequestCall<Object> requestCall = this.request;
        requestCall.loading.p(resource.loading);
        if (!resource.loading) {
            requestCall.failureCount++;
        }
        requestCall.result.p(resource);
        return x9.s_2.a;
    }
}
