/*
 * Supplies the creation extras for building a view model by resolving the lazily held store owner,
 * then returning its default extras, or the empty extras object when the owner offers no default
 * factory.
 */
package com.zenrorex.zenrorex.ui.fieldagent;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

public final class CreationExtrasProvider2 extends Lambda implements Function0 {
    public final Object ownerLazy;

    public CreationExtrasProvider2(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override // K9.Function0
    public final Object invoke() {
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        // Reading the Lazy here rather than in the constructor defers resolving the owner until
        // extras are first requested.
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((Lazy) this.ownerLazy).getValue();
        if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }
        // Falling back to CreationExtras.Empty keeps the result non-null for owners without a
        // default factory.
        return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
