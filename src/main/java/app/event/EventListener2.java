/*
 * Callback adapter whose target is either a j3 service or a Z1.z_2. As a j3 it serves a(), which
 * logs events. As a Z1.z_2 it serves b() and e(), which receive Resource results of a Pa call.
 * Each method casts target, so the object passed in decides which role is usable.
 */
package app.event;

import android.os.Bundle;
import android.text.TextUtils;

import E4.d1_2;
import E4.j3;
import E4.p1_2;
import E4.q3_2;
import E4.v0_2;
import logging.Logger;
import resource.ApiError;
import resource.Resource;

public final class EventListener2 implements q3_2, Pa.d_2 {
    public Object target;

    public EventListener2(Object input) {
        target = input;
    }

    @Override
    public void a(String str, Bundle bundle) {
        // A null or empty app id stops here; the error is logged only when the service's l field
        // is set.
        if (TextUtils.isEmpty(str)) {
            d1_2 appMeasurement = ((j3) target).l;
            if (appMeasurement != null) {
                v0_2 logger = appMeasurement.i;
                d1_2.k(logger);
                logger.f.b("AppId not known when logging event", "_err");
                return;
            }
            return;
        }
        ((j3) target).a().o(new p1_2(this, str, bundle));
    }

    @Override
    public void b(Pa.b_2 call, Pa.C_2 response) {
        Z1.x_2 liveData = (Z1.z_2) target;
        try {
            // Success posts body b; otherwise b is posted with an ApiError parsed from c.
            if (response.a.c()) {
                Logger.debug("ApiUtils(): Api request successful");
                liveData.n(Resource.success(response.b));
                return;
            }
            Logger.debug("ApiUtils(): Request error");
            liveData.n(Resource.error(response.b, ApiError.parse(response.c)));
        } catch (Exception e) {
            Logger.error(e);
            Exception wrapped = new Exception(e);
            liveData.n(Resource.error(null, new ApiError(wrapped.getMessage())));
        }
    }

    @Override
    public void e(Pa.b_2 call, Throwable th) {
        Logger.error(th);
        Exception wrapped = new Exception(th);
        Z1.z_2 liveData = (Z1.z_2) target;
        Resource result = Resource.error(null, new ApiError(wrapped.getMessage()));
        liveData.n(result);
    }

    public EventListener2() {
    }
}
