/*
 * Returns the fragment it was built with, and the ViewModel setup uses that as the store owner, so
 * the ViewModel is scoped to the fragment rather than its activity.
 */
package com.zenrorex.zenrorex.ui.fieldagent.rebalancer;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {
    public final RebalancerDoneRequestsFragment this$0;

    public OwnerProvider(RebalancerDoneRequestsFragment rebalancerDoneRequestsFragment) {
        super(0);
        this.this$0 = rebalancerDoneRequestsFragment;
    }

    @Override
    public final Object invoke() {
        return this.this$0;
    }
}
