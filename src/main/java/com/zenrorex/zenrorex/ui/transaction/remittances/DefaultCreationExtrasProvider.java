package com.zenrorex.zenrorex.ui.transaction.remittances;

import L9.n_2;

import K9.a_2;

import Z1.c0_2;
import Z1.j_2;

import x9.f_2;

public final class DefaultCreationExtrasProvider extends n_2 implements a_2 {
        public final Object ownerLazy;

        public DefaultCreationExtrasProvider(f_2 ownerLazy) {
            super(0);
            this.ownerLazy = ownerLazy;
        }

        // Uses the owner's default creation extras, or empty extras when it has none.
        @Override
        public final Object b() {
            final f_2 lazy = (f_2) ownerLazy;
            c0_2 viewModelStoreOwner = (c0_2) lazy.getValue();
            j_2 hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof j_2 ? (j_2) viewModelStoreOwner : null;
            return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : b2.a_2.a_3.b;
        }
    }
