/*
 * Sentinel compared by identity to mark a lazy value not yet computed.
 */
package core;

public final class Uninitialized {
    public static final Uninitialized VALUE = new Uninitialized();
}
