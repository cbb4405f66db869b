/*
 * Resolves a ViewModelStoreOwner from one of two sources, a FragmentProvider or a
 * FragmentOwnerProvider; the constructor used decides which.
 */
package app.priravio;

public final class ViewModelOwnerProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final FragmentProvider provider;

    @Override
    public final Object invoke() {
        // Each constructor sets one source and leaves the other null, so invoke uses whichever was
        // set and casts its result to ViewModelStoreOwner.
        if (this.provider == null) {
            return (androidx.lifecycle.ViewModelStoreOwner) this.ownerProvider.invoke();
        }
        return (androidx.lifecycle.ViewModelStoreOwner) this.provider.invoke();
    }

    public ViewModelOwnerProvider(FragmentProvider provider) {
        super(0);
        this.provider = provider;
        this.ownerProvider = null;
    }

    public final FragmentOwnerProvider ownerProvider;

    public ViewModelOwnerProvider(FragmentOwnerProvider fragmentOwnerProvider) {
        super(0);
        this.ownerProvider = fragmentOwnerProvider;
        this.provider = null;
    }

}
