/*
 * Produces the view model store of a lazily resolved owner. The first invoke resolves the Lazy,
 * and later calls reuse that same owner, so every store returned comes from one owner.
 */
package com.zenrorex.zenrorex.ui.fieldagent;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Object ownerLazy;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ((Lazy) this.ownerLazy).getValue()).getViewModelStore();
        return viewModelStore;
    }
}
