/*
 * A one-argument function that takes a String, rejects null through
 * Intrinsics.checkNotNullParameter, does nothing else and returns Unit; the shared instance acts
 * as a no-op text callback.
 */
package app.datepicker;

public final class IgnoreStringLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final IgnoreStringLambda instance = new IgnoreStringLambda(1);

    public IgnoreStringLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((String) obj, "it");
        return kotlin.Unit.INSTANCE;
    }
}
