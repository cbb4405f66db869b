/*
 * Single-method contract for producing a version description string, implemented by
 * LibraryVersionList.
 */
package app.versioning;

public interface VersionProvider {
    String getVersionInfo();
}
