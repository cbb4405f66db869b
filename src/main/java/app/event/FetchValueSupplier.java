/*
 * Factory that returns a value chosen by its fixed type, without narrowing. Type 0 returns O4_2's
 * q(), type 1 returns a() of the M4_2 from L4_2.p.o, and every other type returns O4_2's C().
 */
package app.event;

import com.google.android.gms.internal.measurement.L4_2;
import com.google.android.gms.internal.measurement.M4_2;
import com.google.android.gms.internal.measurement.O4_2;

import java.util.List;

public final class FetchValueSupplier implements Factory {
    public static final FetchValueSupplier TYPE_ZERO = new FetchValueSupplier(0);
    public static final FetchValueSupplier TYPE_ONE = new FetchValueSupplier(1);
    public static final FetchValueSupplier TYPE_TWO = new FetchValueSupplier(2);
    public final int type;

    public FetchValueSupplier(int i) {
        this.type = i;
    }

    @Override
    public final Object create() {
        // Only types 0 and 1 have cases; TYPE_TWO and any other value use the default branch.
        switch (this.type) {
            case 0:
                List list = Config.list;
                return O4_2.p.a().q();
            case 1:
                List list2 = Config.list;
                return ((M4_2) L4_2.p.o.a()).a();
            default:
                List list3 = Config.list;
                return O4_2.p.a().C();
        }
    }
}
