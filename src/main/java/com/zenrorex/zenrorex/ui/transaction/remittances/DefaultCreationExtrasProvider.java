/*
 * Supplies the creation extras used when a view model is built for the owner held in a Lazy. The
 * owner is resolved from the Lazy on each invoke. Its own default extras are returned only when it
 * implements HasDefaultViewModelProviderFactory.
 */
package com.zenrorex.zenrorex.ui.transaction.remittances;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.Lazy;

public final class DefaultCreationExtrasProvider extends Lambda implements Function0 {
        /**
         * Typed as Object but set only from the constructor's Lazy; invoke casts it back, so it
         * must hold a Lazy whose value is a ViewModelStoreOwner.
         */
        public final Object ownerLazy;

        public DefaultCreationExtrasProvider(Lazy ownerLazy) {
            super(0);
            this.ownerLazy = ownerLazy;
        }

        // Uses the owner's default creation extras, or empty extras when it has none.
        @Override
        public final Object invoke() {
            final Lazy lazy = (Lazy) ownerLazy;
            // Reading the Lazy resolves the owner on first use and reuses it afterwards; the cast
            // throws ClassCastException if the value is not a ViewModelStoreOwner.
            ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) lazy.getValue();
            HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
            return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
        }
    }
