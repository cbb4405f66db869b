/*
 * Wraps the given AcsAgentDiscoveryFragment as a no-argument function that returns that same
 * instance on each call.
 */
package com.zenrorex.zenrorex.ui.fieldagent;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class FragmentProvider2 extends Lambda implements Function0 {
    public final AcsAgentDiscoveryFragment fragment;

    public FragmentProvider2(AcsAgentDiscoveryFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // K9.Function0
    public final Object invoke() {
        // The stored reference itself is returned, with no copy or lookup.
        return this.fragment;
    }
}
