/*
 * Supplies the CreationExtras used when creating a view model for a lazily resolved owner.
 */
package com.zenrorex.zenrorex.ui.transaction.remittances

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    /**
     * Owners with a default factory contribute their default extras. Any other owner yields
     * CreationExtras.Empty, so creation gets no extra arguments.
     */
    override fun invoke(): CreationExtras {
        return (owner.value as? HasDefaultViewModelProviderFactory)?.let {
            it.defaultViewModelCreationExtras
        } ?: CreationExtras.Empty
    }
}
