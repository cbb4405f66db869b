/*
 * Adapts the fragment-returning function into one yielding a ViewModelStoreOwner by calling it on
 * each invoke and casting the result.
 */
package com.zenrorex.zenrorex.ui.fieldagent;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
    public final FragmentProvider2 fragmentProvider;

    public ViewModelStoreOwnerProvider(FragmentProvider2 fragmentProvider2) {
        super(0);
        this.fragmentProvider = fragmentProvider2;
    }

    @Override // K9.Function0
    public final Object invoke() {
        // The cast requires the returned object to implement ViewModelStoreOwner, otherwise
        // ClassCastException is thrown.
        return (ViewModelStoreOwner) this.fragmentProvider.invoke();
    }
}
