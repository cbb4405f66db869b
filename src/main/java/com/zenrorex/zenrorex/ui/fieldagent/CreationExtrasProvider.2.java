/*
 * Supplies the CreationExtras for building a view model lazily. It resolves the store owner from a
 * shared Lazy. If that owner exposes default creation extras it returns them, and otherwise it
 * returns the empty extras.
 */
package com.zenrorex.zenrorex.ui.fieldagent;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    /**
     * Held as Object but must be a Lazy whose value is a ViewModelStoreOwner; invoke casts it both
     * ways and throws ClassCastException otherwise.
     */
    public final Object storeOwnerLazy;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        storeOwnerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        HasDefaultViewModelProviderFactory hasDefault;

        // The Lazy is read here rather than in the constructor, so the owner is resolved only when
        // the view model is first requested.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) storeOwnerLazy).getValue();
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            hasDefault = (HasDefaultViewModelProviderFactory) owner;
        } else {
            hasDefault = null;
        }

        return hasDefault != null ? hasDefault.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
