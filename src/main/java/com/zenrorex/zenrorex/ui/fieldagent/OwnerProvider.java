package com.zenrorex.zenrorex.ui.fieldagent;

import functions.Function0;

import jvminternal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {
    public final FieldAgentRemittancesFragment fragment;

    public OwnerProvider(FieldAgentRemittancesFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
