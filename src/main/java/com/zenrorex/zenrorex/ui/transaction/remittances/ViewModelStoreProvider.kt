/*
 * Returns the ViewModelStore of a lazily resolved owner; the owner is resolved at the first
 * invoke, not at construction.
 */
package com.zenrorex.zenrorex.ui.transaction.remittances

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
