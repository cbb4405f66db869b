/*
 * Returns the fragment it was built with, to serve as the owner for a lazily resolved view model
 * store. Either fragment type passed to a constructor becomes its own owner.
 */
package com.zenrorex.zenrorex.ui.fieldagent;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

public final class OwnerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public OwnerProvider(FieldAgentRemittancesFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public OwnerProvider(FieldAgentReviewRemittanceFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
