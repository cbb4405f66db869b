/*
 * Holds the set of registered libraries and hands out a read-only view of it.
 */
package app.versioning;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class LibraryRegistry {
    public static volatile LibraryRegistry instance;
    public final HashSet libraries = new HashSet();

    public LibraryRegistry() {
    }

    public final Set<LibraryInfo> getLibraries() {
        Set<LibraryInfo> unmodifiableSet;
        // The lock is the libraries set itself. Collections.unmodifiableSet returns a view of that
        // same set, so later changes show through it.
        synchronized (this.libraries) {
            unmodifiableSet = Collections.unmodifiableSet(this.libraries);
        }
        return unmodifiableSet;
    }
}
