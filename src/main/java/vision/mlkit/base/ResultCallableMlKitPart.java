// ML Kit variant of ResultCallable (R8 merged a detector task with a Room query callable), kept out of the build: it needs ML Kit internals (a7/X6/Z6 detector classes, w4 tracing), which no served library has.
package vision.mlkit.base;

import w4.A3_2;
import w4.B3_2;
import w4.R3_2;
import w4.S3_2;

import java.io.Closeable;
import java.util.HashMap;

final class ResultCallableMlKitPart {
    public final int variant;
    public final Object argument;
    public final Closeable resource;

    public ResultCallable(a7.a_2 detectorBase, X6.a_2 image) {
        this.variant = 0;
        this.resource = detectorBase;
        this.argument = image;
    }

    public final Object call() throws R6.a_2 {
        Closeable closeable = this.resource;
        Object obj = this.argument;
        switch (this.variant) {
            case 0: {
                X6.a_2 image = (X6.a_2) obj;
                MobileVisionBase visionBase = (a7.a_2) closeable;
                HashMap hashMap = B3_2.t;
                S3_2.a();
                int intValue = R3_2.a;
                S3_2.a();
                B3_2 trace;
                if (Boolean.parseBoolean("")) {
                    HashMap hashMap2 = B3_2.t;
                    if (hashMap2.get("detectorTaskWithResource#run") == null) {
                        hashMap2.put("detectorTaskWithResource#run", new B3_2("detectorTaskWithResource#run"));
                    }
                    trace = (B3_2) hashMap2.get("detectorTaskWithResource#run");
                } else {
                    trace = A3_2.u;
                }
                trace.a();
                Z6.a_2 result;
                try {
                    result = visionBase.detector.b(image);
                } catch (Throwable th) {
                    try {
                        trace.close();
                    } catch (Throwable unused) {
                    }
                    throw th;
                }
                trace.close();
                return result;
            }
        }
        return null;
    }
}
