/*
 * Groups small static helpers with a result listener that ImageLoader uses as its default success
 * callback.
 */
package identity.parser;

import Y.S0_2;
import Y.k_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public final class CallbackUtils implements UriLoader.LoadResultListener {

    /**
     * Returns a new mutable map holding only the given entry.
     */
    public static HashMap createMap(Class key, i6.a_2 value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    public static void makeUnmodifiable(HashMap m) {
        Collections.unmodifiableMap(new HashMap<>(m));
    }

    public static void invokeAndFinish(int $dirty, g0.a_2 composable, S0_2 slots, k_2 composer, int i) {
        // Calls e with the dirty flags first, and only then f(i) on the composer.
        composable.e(slots, composer, $dirty);
        composer.f(i);
    }

    // Results are ignored.
    @Override
    public void onResult(ArrayList list) {}
}
