/*
 * Factory returning a value chosen by its fixed type. Type 0 narrows O4_2's f() to an Integer,
 * type 1 returns a() of the J4_2 from I4_2.p.o, and any other type returns O4_2's u() directly.
 * The shared instances cover types 0 to 2.
 */
package app.event;

import com.google.android.gms.internal.measurement.I4_2;
import com.google.android.gms.internal.measurement.J4_2;
import com.google.android.gms.internal.measurement.O4_2;

import java.util.List;

public final class TimeSupplier implements Factory {
    public static final TimeSupplier TYPE_ZERO = new TimeSupplier(0);
    public static final TimeSupplier TYPE_ONE = new TimeSupplier(1);
    public static final TimeSupplier TYPE_TWO = new TimeSupplier(2);
    public final int type;

    public TimeSupplier(int i) {
        this.type = i;
    }

    @Override
    public final Object create() {
        // Only type 0 applies an int cast; the other branches return their values as produced.
        switch (this.type) {
            case 0:
                List list = Config.list;
                return Integer.valueOf((int) O4_2.p.a().f());
            case 1:
                List list2 = Config.list;
                return ((J4_2) I4_2.p.o.a()).a();
            default:
                List list3 = Config.list;
                return O4_2.p.a().u();
        }
    }
}
