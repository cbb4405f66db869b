/*
 * Factory whose create result depends on the type given at construction. Type 0 returns O4_2's c()
 * directly, type 1 returns E() narrowed to an Integer, and any other type returns z() narrowed the
 * same way.
 */
package app.event;

import com.google.android.gms.internal.measurement.O4_2;

import java.util.List;

public final class FlagSupplier2 implements Factory {
    public static final FlagSupplier2 TYPE_ZERO = new FlagSupplier2(0);
    public static final FlagSupplier2 TYPE_ONE = new FlagSupplier2(1);
    public static final FlagSupplier2 TYPE_TWO = new FlagSupplier2(2);
    public final int type;

    public FlagSupplier2(int i) {
        this.type = i;
    }

    @Override
    public final Object create() {
        // Types 1 and 2 both narrow a value with an int cast before boxing.
        switch (this.type) {
            case 0:
                List list = Config.list;
                return O4_2.p.a().c();
            case 1:
                List list2 = Config.list;
                return Integer.valueOf((int) O4_2.p.a().E());
            default:
                List list3 = Config.list;
                return Integer.valueOf((int) O4_2.p.a().z());
        }
    }
}
