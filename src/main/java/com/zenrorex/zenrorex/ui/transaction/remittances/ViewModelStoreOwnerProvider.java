/*
 * Wraps FragmentOwnerProvider as the source for the lazy owner. invoke returns that provider's
 * fragment cast to ViewModelStoreOwner, which throws ClassCastException if it is not one.
 */
package com.zenrorex.zenrorex.ui.transaction.remittances;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
        public final FragmentOwnerProvider ownerProvider;

        public ViewModelStoreOwnerProvider(FragmentOwnerProvider ownerProvider) {
            super(0);
            this.ownerProvider = ownerProvider;
        }

        @Override
        public final Object invoke() {
            return (ViewModelStoreOwner) ownerProvider.invoke();
        }
    }
