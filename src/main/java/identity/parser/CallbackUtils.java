/*
 * Groups small static helpers with a result listener that ImageLoader uses as its default success
 * callback.
 */
package identity.parser;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.google.firebase.encoders.proto.Protobuf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public final class CallbackUtils implements UriLoader.LoadResultListener {

    /**
     * Returns a new mutable map holding only the given entry.
     */
    public static HashMap createMap(Class key, Protobuf value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    public static void makeUnmodifiable(HashMap m) {
        Collections.unmodifiableMap(new HashMap<>(m));
    }

    public static void invokeAndFinish(int $dirty, ComposableLambdaImpl composable, SkippableUpdater slots, ComposerImpl composer, int i) {
        // Invokes the content with the dirty flags first, and only then starts the replaceable group i.
        composable.invoke(slots, composer, $dirty);
        composer.startReplaceableGroup(i);
    }

    // Results are ignored.
    @Override
    public void onResult(ArrayList list) {}
}
