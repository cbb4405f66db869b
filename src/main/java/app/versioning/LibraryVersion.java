/*
 * Immutable pair of a library name and a version, implementing LibraryInfo. It is the value built
 * by the components in LibraryComponents and the kind of entry LibraryVersionList formats.
 */
package app.versioning;

public final class LibraryVersion extends LibraryInfo {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        if (version == null) throw new NullPointerException("Null version");
        this.version = version;
    }

    @Override
    public String getLibraryName() {
        return libraryName;
    }

    @Override
    public String getVersion() {
        return version;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) return true;

        // Accepts any LibraryInfo subclass and compares through its getters, so another
        // implementation with the same name and version counts as equal.
        if (object instanceof LibraryInfo) {
            LibraryInfo that = (LibraryInfo) object;
            return libraryName.equals(that.getLibraryName()) && version.equals(that.getVersion());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplication binds tighter than XOR, so this is ((nameHash ^ 1000003) * 1000003) ^
        // versionHash, with int overflow wrapping.
        return (libraryName.hashCode() ^ 1000003) * 1000003 ^ version.hashCode();
    }

    @Override
    public String toString() {
        return "LibraryVersion{" +
                "libraryName=" + libraryName + ", " +
                "version=" + version +
                "}";
    }
}
