/*
 * Exposes the fragment from FragmentOwnerProvider as a ViewModelStoreOwner, asking the provider
 * again on each call.
 */
package com.zenrorex.zenrorex.ui.fieldagent

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(
    private val fragmentOwnerProvider: FragmentOwnerProvider
) : Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner = fragmentOwnerProvider()
}
