/*
 * Supplies the CreationExtras used when the remittance view model is created, reading them from
 * the lazily resolved store owner. An owner that implements HasDefaultViewModelProviderFactory
 * gives its default extras; any other owner gets CreationExtras.Empty.
 */
package com.zenrorex.zenrorex.ui.transaction.remittances;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Object storeOwnerLazy;

    public CreationExtrasProvider(Lazy storeOwnerLazy) {
        super(0);
        this.storeOwnerLazy = storeOwnerLazy;
    }

    @Override
    public final Object invoke() {
        // Calling getValue resolves the shared lazy on first use, which runs StoreOwnerProvider
        // and yields the fragment.
        ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) this.storeOwnerLazy).getValue();
        HasDefaultViewModelProviderFactory hasDefault;
        if (value instanceof HasDefaultViewModelProviderFactory) {
            hasDefault = (HasDefaultViewModelProviderFactory) value;
        } else {
            hasDefault = null;
        }
        return hasDefault != null ? hasDefault.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
