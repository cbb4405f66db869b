/*
 * A static method with an empty body; calling it does nothing.
 */
package app.dynamite;

public final class DynamiteNoop {
    public static void noop() {
    }
}
