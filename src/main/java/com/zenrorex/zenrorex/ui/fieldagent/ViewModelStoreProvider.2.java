/*
 * Gives the view model lazy its ViewModelStore. On each call it resolves the shared owner Lazy and
 * asks that owner for its store, which is the scope the view model lives in.
 */
package com.zenrorex.zenrorex.ui.fieldagent;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Object storeOwnerLazy;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        storeOwnerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) storeOwnerLazy).getValue();
        return owner.getViewModelStore();
    }
}
