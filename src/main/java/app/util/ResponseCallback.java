/*
 * Applies each Resource to the owning RequestCall in a fixed order. The loading flag is copied
 * first, a non-loading Resource adds one to failureCount, and the Resource is then posted to
 * result.
 */
package app.util;

import resource.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResponseCallback extends Lambda implements Function1 {
    public final RequestCall<Object> request;

    public ResponseCallback(RequestCall<Object> requestCall) {
        super(1);
        this.request = requestCall;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        RequestCall<Object> requestCall = this.request;
        requestCall.loading.setValue(resource.loading);
        if (!resource.loading) {
            requestCall.failureCount++;
        }
        requestCall.result.setValue(resource);
        return Unit.INSTANCE;
    }
}
