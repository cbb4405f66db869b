package com.zenrorex.zenrorex.ui.transaction.remittances;

import K9.a_2;

import L9.n_2;

import Z1.c0_2;

public final class ViewModelStoreOwnerProvider extends n_2 implements a_2 {
        public final FragmentOwnerProvider ownerProvider;

        public ViewModelStoreOwnerProvider(FragmentOwnerProvider ownerProvider) {
            super(0);
            this.ownerProvider = ownerProvider;
        }

        @Override
        public final Object b() {
            return (c0_2) ownerProvider.b();
        }
    }
