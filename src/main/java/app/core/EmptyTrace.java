/*
 * A shared zero-length stack trace, reused instead of allocating a new empty array.
 */
package app.core;

public final class EmptyTrace {

    public static final StackTraceElement[] emptyStackTrace = new StackTraceElement[0];
}
