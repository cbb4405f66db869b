/*
 * Returns the FloatCashRequestFragment it was built with on every invocation, acting as the
 * zero-argument owner supplier that ViewModelOwnerProvider calls.
 */
package app.priravio;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda implements Function0 {
    public final FloatCashRequestFragment fragment;

    public FragmentOwnerProvider(FloatCashRequestFragment floatCashRequestFragment) {
        super(0);
        this.fragment = floatCashRequestFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.fragment;
    }
}
