/*
 * Suffixes for downloaded content kinds; toString returns the bare suffix so it can be joined
 * directly into file names.
 */
package app.net.fetch;

public enum FileExtension {
    JSON(".json"),
    ZIP(".zip"),
    GZIP(".gz");

    public final String extension;

    FileExtension(String extension) {
        this.extension = extension;
    }

    @Override
    public final String toString() {
        return this.extension;
    }
}
