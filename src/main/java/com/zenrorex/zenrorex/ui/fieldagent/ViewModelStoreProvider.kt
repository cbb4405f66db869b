/*
 * Returns the view model store of a lazily resolved owner; the first call forces the lazy.
 */
package com.zenrorex.zenrorex.ui.fieldagent

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {

    override fun invoke() = ownerLazy.value.viewModelStore
}
