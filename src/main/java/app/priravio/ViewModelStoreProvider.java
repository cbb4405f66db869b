/*
 * Returns the ViewModelStore of the owner held in the shared lazy value, resolving that owner on
 * first use.
 */
package app.priravio;

public final class ViewModelStoreProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Object ownerLazy;

    @Override
    public final Object invoke() {
        return ((androidx.lifecycle.ViewModelStoreOwner) ((kotlin.Lazy) this.ownerLazy).getValue()).getViewModelStore();
    }

    public ViewModelStoreProvider(kotlin.Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

}
