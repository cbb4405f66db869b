/*
 * Abstract contract for anything that reports a library name and a version.
 */
package app.versioning;

public abstract class LibraryInfo {
    public abstract String getLibraryName();

    public abstract String getVersion();
}
