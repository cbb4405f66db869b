/*
 * Another Factory with three shared instances keyed by kind. create() returns whatever the
 * selected accessor yields, without converting it.
 */
package app.event;

import com.google.android.gms.internal.measurement.O4_2;
import com.google.android.gms.internal.measurement.y5_2;

import java.util.List;

public final class ListSupplier
implements Factory {
    public static final ListSupplier valueInstance = new ListSupplier(0);
    public static final ListSupplier flagInstance = new ListSupplier(1);
    public static final ListSupplier countInstance = new ListSupplier(2);
    /**
     * Kinds 0 and 1 both go through O4_2.p.a() but call different methods on its result. Any other
     * kind reads through y5_2 instead.
     */
    public final int kind;

    public ListSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create() {
        // every branch reads Config.entries first so that Config is initialized
        switch (this.kind) {
            case 0: {
                List list = Config.entries;
                return O4_2.p.a().w();
            }
            case 1: {
                List list = Config.entries;
                return O4_2.p.a().s();
            }
        }
        List list = Config.entries;
        return y5_2.p.a().h();
    }

}
