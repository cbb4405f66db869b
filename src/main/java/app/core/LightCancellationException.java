/*
 * A cancellation exception that skips capturing stack frames: fillInStackTrace installs the shared
 * empty trace, so the single shared instance is cheap to throw.
 */
package app.core;

import java.util.concurrent.CancellationException;

public final class LightCancellationException extends CancellationException {
    public static final LightCancellationException instance = new LightCancellationException();

    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        setStackTrace(EmptyTrace.emptyStackTrace);
        return this;
    }
}
