package com.zenrorex.zenrorex.ui.transaction.remittances;

import L9.n_2;

import K9.a_2;

import Z1.c0_2;

import x9.f_2;

public final class ViewModelStoreProvider extends n_2 implements a_2 {
        public final Object ownerLazy;

        public ViewModelStoreProvider(f_2 ownerLazy) {
            super(0);
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final Object b() {
            return ((c0_2) ((f_2) ownerLazy).getValue()).getViewModelStore();
        }
    }
