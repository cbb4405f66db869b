/*
 * Base holder of creation extras in an insertion-ordered map; EmptyCreationExtras is one shared
 * instance that begins with no entries.
 */
package app.viewmodel;

import java.util.LinkedHashMap;

public abstract class CreationExtras {
    public final LinkedHashMap map = new LinkedHashMap();

    public static final class EmptyCreationExtras extends CreationExtras {
        public static final EmptyCreationExtras INSTANCE = new EmptyCreationExtras();
    }
}
