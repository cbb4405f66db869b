/*
 * Factory whose create result is chosen by the integer type fixed at construction. Type 0 returns
 * an Integer built from O4_2's H(), type 1 returns b() of the h5_2 from g5_2.p.o, and every other
 * type returns b() of the k5_2 from j5_2.p.o. The three shared instances cover types 0, 1 and 2,
 * so callers normally reuse them.
 */
package app.event;

import com.google.android.gms.internal.measurement.O4_2;
import com.google.android.gms.internal.measurement.g5_2;
import com.google.android.gms.internal.measurement.h5_2;
import com.google.android.gms.internal.measurement.j5_2;
import com.google.android.gms.internal.measurement.k5_2;

import java.util.List;

public final class ConfigValueSupplier2 implements Factory {
    public static final ConfigValueSupplier2 TYPE_ZERO = new ConfigValueSupplier2(0);
    public static final ConfigValueSupplier2 TYPE_ONE = new ConfigValueSupplier2(1);
    public static final ConfigValueSupplier2 TYPE_TWO = new ConfigValueSupplier2(2);
    public final int type;

    public ConfigValueSupplier2(int i) {
        this.type = i;
    }

    @Override
    public final Object create() {
        // Any type other than 0 or 1, including the shared TYPE_TWO, takes the default branch.
        switch (this.type) {
            case 0:
                List list = Config.list;
                // H() is narrowed by an int cast before boxing, so only the int part of its value
                // is returned.
                return Integer.valueOf((int) O4_2.p.a().H());
            case 1:
                List list2 = Config.list;
                return ((h5_2) g5_2.p.o.a()).b();
            default:
                List list3 = Config.list;
                return ((k5_2) j5_2.p.o.a()).b();
        }
    }
}
