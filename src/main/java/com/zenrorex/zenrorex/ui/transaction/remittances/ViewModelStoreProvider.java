/*
 * Supplies the ViewModelStore of the owner held in a Lazy, resolving the owner on first use.
 * Sharing one Lazy with the extras and factory providers keeps all three tied to the same owner.
 */
package com.zenrorex.zenrorex.ui.transaction.remittances;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
        public final Object ownerLazy;

        public ViewModelStoreProvider(Lazy ownerLazy) {
            super(0);
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final Object invoke() {
            return ((ViewModelStoreOwner) ((Lazy) ownerLazy).getValue()).getViewModelStore();
        }
    }
