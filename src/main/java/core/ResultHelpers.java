/*
 * Helpers for the Failure encoding: createFailure builds the wrapper, and throwOnFailure rethrows
 * its stored throwable unchanged, whether checked or not.
 */
package core;

import kotlin.jvm.internal.Intrinsics;

public final class ResultHelpers {
    public static final Result.Failure createFailure(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "exception");
        return new Result.Failure(th);
    }

    public static final void throwOnFailure(Object obj) {
        if (obj instanceof Result.Failure) {
            // rethrow never returns normally; this throw only satisfies flow analysis.
            throw rethrow(((Result.Failure) obj).exception);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
