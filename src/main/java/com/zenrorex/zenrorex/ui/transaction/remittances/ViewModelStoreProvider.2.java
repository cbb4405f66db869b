/*
 * Gives the view model lazy the ViewModelStore of the owner held by the shared lazy, resolving
 * that lazy on first call; with the fragment as owner, the view model is kept in the fragment's
 * own store.
 */
package com.zenrorex.zenrorex.ui.transaction.remittances;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Object storeOwnerLazy;

    public ViewModelStoreProvider(Lazy storeOwnerLazy) {
        super(0);
        this.storeOwnerLazy = storeOwnerLazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) ((Lazy) this.storeOwnerLazy).getValue()).getViewModelStore();
    }
}
