/*
 * Maps a key and value to a string; ValueSupplier always answers null.
 */
package app.event;

public interface StringResolver {
    String resolve(String key, String value);
}
