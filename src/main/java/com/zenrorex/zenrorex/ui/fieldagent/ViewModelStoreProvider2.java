/*
 * Returns the ViewModelStore of a store owner held in a Lazy, resolving that owner only when
 * invoke first runs.
 */
package com.zenrorex.zenrorex.ui.fieldagent;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

public final class ViewModelStoreProvider2 extends Lambda implements Function0 {
    public final Object ownerLazy;

    public ViewModelStoreProvider2(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override // K9.Function0
    public final Object invoke() {
        // Each call asks the owner for its store again instead of caching it here.
        return ((ViewModelStoreOwner) ((Lazy) this.ownerLazy).getValue()).getViewModelStore();
    }
}
