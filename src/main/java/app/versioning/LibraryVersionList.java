/*
 * Builds a one-line version string: a fixed description made from the libraries given at
 * construction, followed by whatever libraries the registry holds at call time.
 */
package app.versioning;

import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionList implements VersionProvider {
    public final String description;
    public final LibraryRegistry registry;

    public LibraryVersionList(
            Set<LibraryInfo> libraries,
            LibraryRegistry registry) {
        this.description = formatLibraries(libraries);
        this.registry = registry;
    }

    /**
     * Joins entries as name/version with single spaces, in the set's iteration order. For example,
     * {a 1.0, b 2.0} gives "a/1.0 b/2.0", and an empty set gives "".
     */
    public static String formatLibraries(Set<LibraryInfo> libraries) {
        StringBuilder sb = new StringBuilder();
        for (Iterator<LibraryInfo> iterator = libraries.iterator(); iterator.hasNext();) {
            LibraryInfo library = iterator.next();
            sb.append(library.getLibraryName());
            sb.append('/');
            sb.append(library.getVersion());
            if (iterator.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    @Override
    public final String getVersionInfo() {
        Set<LibraryInfo> libraries = registry.getLibraries();
        // Returning the description alone here avoids a trailing space.
        if (libraries.isEmpty()) {
            return description;
        }
        return description + " " + formatLibraries(registry.getLibraries());
    }
}
