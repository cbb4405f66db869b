/*
 * Adapts a Kotlin one-argument function into a LiveData Observer. Each emitted value is passed
 * straight to that function.
 */
package app.priravio;

public final class LiveDataObserver implements androidx.lifecycle.Observer, kotlin.jvm.internal.FunctionAdapter {

    public final kotlin.jvm.internal.Lambda function;

    public LiveDataObserver(kotlin.jvm.functions.Function1 function) {
        this.function = (kotlin.jvm.internal.Lambda) function;
    }

    @Override
    public final boolean equals(Object other) {
        // Two adapters are equal when they wrap equal functions, and hashCode follows the function
        // too. Equality therefore matches the wrapped lambda, not the adapter instance.
        if (!(other instanceof androidx.lifecycle.Observer) || !(other instanceof kotlin.jvm.internal.FunctionAdapter)) {
            return false;
        }
        return function.equals(((kotlin.jvm.internal.FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final kotlin.jvm.functions.Function1 getFunctionDelegate() {
        return (kotlin.jvm.functions.Function1) function;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        ((kotlin.jvm.functions.Function1) function).invoke(obj);
    }
}
