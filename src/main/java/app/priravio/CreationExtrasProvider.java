/*
 * Zero-argument function that supplies view model creation extras from the owner held in a shared
 * lazy value.
 */
package app.priravio;

public final class CreationExtrasProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Object ownerLazy;

    public CreationExtrasProvider(kotlin.Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        // Reading the lazy value resolves the owner on first use; later calls reuse it.
        androidx.lifecycle.ViewModelStoreOwner viewModelOwner = (androidx.lifecycle.ViewModelStoreOwner) ((kotlin.Lazy) this.ownerLazy).getValue();
        androidx.lifecycle.HasDefaultViewModelProviderFactory hasDefaultFactory;
        if (viewModelOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            hasDefaultFactory = (androidx.lifecycle.HasDefaultViewModelProviderFactory) viewModelOwner;
        } else {
            hasDefaultFactory = null;
        }

        // Owners that offer default factory support give their default extras. Any other owner
        // gets CreationExtras.Empty, so creation is always handed an extras object.
        return hasDefaultFactory != null ? hasDefaultFactory.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
    }

}
