/*
 * Supplies the creation extras for the fragment's ViewModel lazy. It resolves the shared
 * store-owner lazy and returns that owner's default extras when the owner offers a default
 * factory, and the empty extras otherwise.
 */
package com.zenrorex.zenrorex.ui.fieldagent.rebalancer;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Object $viewModelStoreOwner$delegate;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.$viewModelStoreOwner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((Lazy) this.$viewModelStoreOwner$delegate).getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
        // Falling back to CreationExtras.Empty lets ViewModel creation still proceed for an owner
        // that offers no default extras.
        return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
