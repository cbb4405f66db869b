/*
 * Supplies configuration values on demand through the Factory interface, with one shared instance
 * per kind. create() switches on kind to choose which external accessor to read.
 */
package app.event;

import com.google.android.gms.internal.measurement.I5_2;
import com.google.android.gms.internal.measurement.J5_2;
import com.google.android.gms.internal.measurement.O4_2;

import java.util.List;

public final class ConfigValueSupplier
implements Factory {
    public static final ConfigValueSupplier valueInstance = new ConfigValueSupplier(0);
    public static final ConfigValueSupplier flagInstance = new ConfigValueSupplier(1);
    public static final ConfigValueSupplier countInstance = new ConfigValueSupplier(2);
    /**
     * Selects the branch in create(). 0 and 1 pick the two cases, and any other value, including
     * countInstance's 2, falls through to the last read.
     */
    public final int kind;

    public ConfigValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create() {
        // every branch reads Config.entries first so that Config is initialized
        switch (this.kind) {
            case 0: {
                List list = Config.entries;
                return O4_2.p.a().p();
            }
            case 1: {
                List list = Config.entries;
                return ((J5_2)I5_2.p.o.a()).b();
            }
        }
        List list = Config.entries;
        // The result is narrowed to int before boxing, so the default kind returns an Integer, not
        // the accessor's wider type.
        return (int)O4_2.p.a().r();
    }

}
