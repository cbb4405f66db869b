// Collection helpers: singletonListOf wraps one element in a mutable one-element list (kotlin's listOf(element) shape).
package app.support2;

import java.util.ArrayList;
import java.util.List;

public final class CollectionUtils {

    private CollectionUtils() {
    }

    /** A new mutable list holding just {@code element}. */
    public static List<Object> singletonListOf(Object element) {
        List<Object> list = new ArrayList<>(1);
        list.add(element);
        return list;
    }
}
