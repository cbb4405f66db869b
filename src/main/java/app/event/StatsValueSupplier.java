/*
 * Factory that returns a value picked by its fixed type. Type 0 returns n() from O4_2, type 1
 * returns a() of the G5_2 from F5_2.p.o, and all other types return O4_2's y() narrowed to an
 * Integer. The shared TYPE_ZERO, TYPE_ONE and TYPE_TWO instances are the usual entry points.
 */
package app.event;

import com.google.android.gms.internal.measurement.F5_2;
import com.google.android.gms.internal.measurement.G5_2;
import com.google.android.gms.internal.measurement.O4_2;

import java.util.List;

public final class StatsValueSupplier implements Factory {
    public static final StatsValueSupplier TYPE_ZERO = new StatsValueSupplier(0);
    public static final StatsValueSupplier TYPE_ONE = new StatsValueSupplier(1);
    public static final StatsValueSupplier TYPE_TWO = new StatsValueSupplier(2);
    public final int type;

    public StatsValueSupplier(int i) {
        this.type = i;
    }

    @Override
    public final Object create() {
        switch (this.type) {
            case 0:
                List list = Config.list;
                return O4_2.p.a().n();
            case 1:
                List list2 = Config.list;
                return ((G5_2) F5_2.p.o.a()).a();
            default:
                List list3 = Config.list;
                // TYPE_TWO arrives here through the default branch, and so does any unexpected
                // type.
                return Integer.valueOf((int) O4_2.p.a().y());
        }
    }
}
