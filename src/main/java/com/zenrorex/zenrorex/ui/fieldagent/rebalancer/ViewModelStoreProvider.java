/*
 * Yields the ViewModelStore of the owner held by the shared owner lazy. The fragment passes this
 * provider to createViewModelLazy, so the ViewModel lives in that owner's store and lasts as long
 * as the store does.
 */
package com.zenrorex.zenrorex.ui.fieldagent.rebalancer;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Object $viewModelStoreOwner$delegate;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.$viewModelStoreOwner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) ((Lazy) this.$viewModelStoreOwner$delegate).getValue()).getViewModelStore();
    }
}
