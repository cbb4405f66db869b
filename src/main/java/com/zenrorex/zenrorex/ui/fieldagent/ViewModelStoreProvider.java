package com.zenrorex.zenrorex.ui.fieldagent;

import functions.Function0;

import jvminternal.Lambda;

import lifecycle.ViewModelStore;
import lifecycle.ViewModelStoreOwner;

import kotlinbase.Lazy;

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
