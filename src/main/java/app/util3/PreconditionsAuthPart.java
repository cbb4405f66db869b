// Firebase-auth-internal members of Preconditions (an R8 merge of unrelated statics), kept out of the build: they implement firebase-auth internals (firebase_auth_api.n1_2/i6_2) and R3.a_2, which no served library has.
package app.util3;

import android.os.SystemClock;
import com.google.android.gms.internal.firebase_auth_api.i6_2;
import com.google.android.gms.internal.firebase_auth_api.n1_2;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

final class PreconditionsAuthPart implements R3.a_2, n1_2, i6_2 {
    @Override 
    public Object a(String instance, Provider provider) throws NoSuchAlgorithmException {
        // A null provider means the default provider search. Both paths throw
        // NoSuchAlgorithmException if the algorithm is unavailable.
        if (provider == null) {
            return KeyFactory.getInstance(instance);
        }
        return KeyFactory.getInstance(instance, provider);
    }

    @Override 
    public long b() {
        return SystemClock.elapsedRealtime();
    }
}
