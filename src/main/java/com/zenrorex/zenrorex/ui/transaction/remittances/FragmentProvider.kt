/*
 * Wraps one fragment as a no-argument function that always returns that same instance.
 */
package com.zenrorex.zenrorex.ui.transaction.remittances

class FragmentProvider(
    val fragment: DisburseRemittanceFragment,
) : () -> DisburseRemittanceFragment {
    override fun invoke(): DisburseRemittanceFragment = fragment
}
