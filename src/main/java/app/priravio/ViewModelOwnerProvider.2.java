/*
 * Supplies the view model store owner by invoking the wrapped FragmentOwnerProvider and casting
 * the result to ViewModelStoreOwner. The cast throws ClassCastException if the supplied object is
 * not one.
 */
package app.priravio;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerProvider extends Lambda implements Function0 {

    public final FragmentOwnerProvider ownerProvider;

    public ViewModelOwnerProvider(FragmentOwnerProvider fragmentOwnerProvider) {
        super(0);
        this.ownerProvider = fragmentOwnerProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProvider.invoke();
    }
}
