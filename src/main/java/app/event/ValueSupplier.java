/*
 * Shared Factory instances whose kind chooses what create() reads: kind 1 returns an int from
 * O4_2.p, and any other kind returns q() from y5_2.p. resolve() always returns null.
 */
package app.event;

import E4.j0_2;
import com.google.android.gms.internal.measurement.O4_2;
import com.google.android.gms.internal.measurement.y5_2;

import java.util.List;

public final class ValueSupplier implements StringResolver, Factory {
    public static final ValueSupplier STRING_SUPPLIER = new ValueSupplier(0);
    public static final ValueSupplier INT_SUPPLIER = new ValueSupplier(1);
    public static final ValueSupplier LIST_SUPPLIER = new ValueSupplier(2);
    public final int kind;

    public ValueSupplier(int i) {
        this.kind = i;
    }

    @Override // app.event.StringResolver
    public String resolve(String key, String value) {
        return null;
    }

    @Override // app.event.Factory
    public Object create() {
        switch (this.kind) {
            case 1: {
                List flags = j0_2.a;
                return (int) O4_2.p.a().l();
            }
            // STRING_SUPPLIER and LIST_SUPPLIER both land here, since only kind 1 has its own
            // case.
            default: {
                List flags = j0_2.a;
                return y5_2.p.a().q();
            }
        }
    }
}
