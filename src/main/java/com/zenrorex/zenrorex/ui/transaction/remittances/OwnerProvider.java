/*
 * Returns the fragment it was built with, the first link in the chain that makes the fragment the
 * view model store owner for its own remittance view model.
 */
package com.zenrorex.zenrorex.ui.transaction.remittances;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {
    public final ReviewRemittanceRequestsFragment fragment;

    public OwnerProvider(ReviewRemittanceRequestsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
