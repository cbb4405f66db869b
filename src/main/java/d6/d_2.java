/*
 * Binder interface for the dynamic links service. Its stub base a_2 holds the field d, and the
 * nested a_3 wraps a remote IBinder that asBinder returns.
 */
package d6;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface d_2 extends IInterface {
    abstract class a_2 extends Binder implements d_2 {
        public static final int d;

        static {
            d = 0;
        }

        // Proxy that forwards to a remote binder.
        public static final class a_3 implements d_2 {
            public IBinder d;

            @Override
            public final IBinder asBinder() {
                return d;
            }
        }
    }
}
