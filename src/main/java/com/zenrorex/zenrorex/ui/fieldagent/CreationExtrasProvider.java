/*
 * Builds the creation extras for a view model. It resolves the lazily supplied store owner and
 * returns that owner's default creation extras, or the empty extras when the owner cannot supply
 * defaults.
 */
package com.zenrorex.zenrorex.ui.fieldagent;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Object ownerLazy;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.ownerLazy).getValue();
        ViewModelStoreOwner viewModelStoreOwner = owner;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
        // For example, an owner that is only a ViewModelStoreOwner yields
        // CreationExtras.Empty.INSTANCE, while a fragment, which implements
        // HasDefaultViewModelProviderFactory, yields its own default extras.
        return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
