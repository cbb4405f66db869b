package com.zenrorex.zenrorex.ui.transaction.remittances;

import K9.a_2;

import L9.n_2;

public final class FragmentOwnerProvider extends n_2 implements a_2 {
        public final RemittanceRequestDetailsFragment fragment;

        public FragmentOwnerProvider(RemittanceRequestDetailsFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object b() {
            return fragment;
        }
    }
