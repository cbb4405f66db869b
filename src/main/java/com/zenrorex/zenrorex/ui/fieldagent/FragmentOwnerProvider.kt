/*
 * Returns the fragment it was built with on every call.
 */
package com.zenrorex.zenrorex.ui.fieldagent

internal class FragmentOwnerProvider(
    private val fragment: FloatCashReassignmentFragment
) : Function0<FloatCashReassignmentFragment> {

    override fun invoke() = fragment
}
