/*
 * Supplies the ViewModelStore for a lazily created view model by resolving the shared owner Lazy
 * and returning that owner's store, which holds the view model created through it.
 */
package app.priravio;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {

    public final Object owner;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.owner = lazy;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ((ViewModelStoreOwner) ((Lazy) this.owner).getValue()).getViewModelStore();
    }
}
