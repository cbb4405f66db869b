/*
 * Hands out values through Factory, one static instance per kind. create() reads a different
 * external accessor for each kind and returns its result as is.
 */
package app.event;

import com.google.android.gms.internal.measurement.O4_2;
import com.google.android.gms.internal.measurement.X4_2;
import com.google.android.gms.internal.measurement.Y4;
import com.google.android.gms.internal.measurement.d5_2;
import com.google.android.gms.internal.measurement.e5_2;

import java.util.List;

public final class ServiceSupplier
implements Factory {
    public static final ServiceSupplier valueInstance = new ServiceSupplier(0);
    public static final ServiceSupplier flagInstance = new ServiceSupplier(1);
    public static final ServiceSupplier countInstance = new ServiceSupplier(2);
    /**
     * Kind 0 calls a() on O4_2.p.a(). Kind 1 and the default each cast the result of o.a() on a
     * holder before calling b().
     */
    public final int kind;

    public ServiceSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create() {
        // every branch reads Config.entries first so that Config is initialized
        switch (this.kind) {
            case 0: {
                List list = Config.entries;
                return O4_2.p.a().a();
            }
            case 1: {
                List list = Config.entries;
                return ((Y4)X4_2.p.o.a()).b();
            }
        }
        List list = Config.entries;
        // Any kind other than 0 and 1 ends up here, not only countInstance's 2.
        return ((e5_2)d5_2.p.o.a()).b();
    }

}
