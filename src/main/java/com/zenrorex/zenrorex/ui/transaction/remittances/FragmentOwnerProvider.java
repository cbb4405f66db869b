/*
 * Zero-argument function that returns the fragment it was built with, serving as the owner source
 * for that fragment's view model.
 */
package com.zenrorex.zenrorex.ui.transaction.remittances;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda implements Function0 {
        public final RemittanceRequestDetailsFragment fragment;

        public FragmentOwnerProvider(RemittanceRequestDetailsFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return fragment;
        }
    }
