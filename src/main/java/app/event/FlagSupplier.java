/*
 * Provides values through Factory for three kinds, each shared as a static instance. The class
 * also holds a null-tolerant equality helper.
 */
package app.event;

import com.google.android.gms.internal.measurement.O4_2;
import com.google.android.gms.internal.measurement.O5_2;
import com.google.android.gms.internal.measurement.P5_2;
import com.google.android.gms.internal.measurement.y5_2;

import java.util.List;

public final class FlagSupplier
implements Factory {
    public static final FlagSupplier valueInstance = new FlagSupplier(0);
    public static final FlagSupplier flagInstance = new FlagSupplier(1);
    public static final FlagSupplier countInstance = new FlagSupplier(2);
    /**
     * 0 and 1 choose the two cases in create(). Every other value, including 2, reaches the final
     * read.
     */
    public final int kind;

    public FlagSupplier(int kind) {
        this.kind = kind;
    }

    /**
     * Reference-equal arguments, including two nulls, count as equal. Otherwise a null first
     * argument gives false, and a non-null one defers to its equals. For example, (null, "a") is
     * false and ("a", "a") is true.
     */
    public static boolean objectsEqual(Object first, Object second) {
        if (first != second) {
            if (first != null && first.equals(second)) {
                return true;
            }

            return false;
        }
        return true;
    }

    @Override
    public Object create() {
        // every branch reads Config.entries first so that Config is initialized
        switch (this.kind) {
            case 0: {
                List list = Config.entries;
                return O4_2.p.a().t();
            }
            case 1: {
                List list = Config.entries;
                return ((P5_2)O5_2.p.o.a()).a();
            }
        }
        List list = Config.entries;
        return y5_2.p.a().k();
    }

}
