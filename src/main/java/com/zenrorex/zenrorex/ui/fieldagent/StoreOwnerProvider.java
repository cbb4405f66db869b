/*
 * Supplies a ViewModelStoreOwner by invoking the wrapped OwnerProvider and casting its fragment.
 * FieldAgentRemittancesFragment passes this to LazyKt.lazy to build its owner lazy.
 */
package com.zenrorex.zenrorex.ui.fieldagent;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStoreOwner;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final OwnerProvider ownerProvider;

    public StoreOwnerProvider(OwnerProvider ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProvider.invoke();
    }
}
