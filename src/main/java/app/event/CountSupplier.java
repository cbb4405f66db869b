/*
 * Factory that returns an Integer chosen by its fixed type. Type 0 narrows O4_2's d(), type 1
 * narrows a() of the S4_2 from R4_2.p.o, and every other type narrows O4_2's x(). Each value is
 * cast to int before boxing. The three static instances cover types 0 to 2.
 */
package app.event;

import com.google.android.gms.internal.measurement.O4_2;
import com.google.android.gms.internal.measurement.R4_2;
import com.google.android.gms.internal.measurement.S4_2;

import java.util.List;

public final class CountSupplier implements Factory {
    public static final CountSupplier TYPE_ZERO = new CountSupplier(0);
    public static final CountSupplier TYPE_ONE = new CountSupplier(1);
    public static final CountSupplier TYPE_TWO = new CountSupplier(2);
    public final int type;

    public CountSupplier(int i) {
        this.type = i;
    }

    @Override
    public final Object create() {
        // There is no explicit case 2, so TYPE_TWO is served by the default branch.
        switch (this.type) {
            case 0:
                List list = Config.list;
                return Integer.valueOf((int) O4_2.p.a().d());
            case 1:
                List list2 = Config.list;
                return Integer.valueOf((int) ((S4_2) R4_2.p.o.a()).a());
            default:
                List list3 = Config.list;
                return Integer.valueOf((int) O4_2.p.a().x());
        }
    }
}
