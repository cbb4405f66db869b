/*
 * Exposes the fragment from a FragmentProvider as a ViewModelStoreOwner, asking the provider again
 * on every call.
 */
package com.zenrorex.zenrorex.ui.transaction.remittances

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(
    val provider: FragmentProvider,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = provider.invoke()
}
