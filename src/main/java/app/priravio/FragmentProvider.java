/*
 * Zero-argument function that returns the fragment it was built with. CyadPriraVioFragment uses it
 * as the source of its view model owner.
 */
package app.priravio;

public final class FragmentProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final CyadPriraVioFragment fragment;

    public FragmentProvider(CyadPriraVioFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
