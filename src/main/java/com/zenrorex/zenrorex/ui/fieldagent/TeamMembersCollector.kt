/*
 * Handles each team member state for the fragment and logs every stage. A successful state with a
 * list fills the sort dropdown through a new ArrayAdapter and clears the search field's error;
 * success without data and every other state only log.
 */
package com.zenrorex.zenrorex.ui.fieldagent

import android.widget.ArrayAdapter
import com.zenrorex.zenrorex.R
import logging.Logger
import resource.Resource

internal class TeamMembersCollector(
    private val fragment: FloatCashReassignmentFragment
) : suspend (Resource<List<Any>>) -> Unit {

    override suspend fun invoke(state: Resource<List<Any>>) {
        when {
            state.isLoading -> Logger.log("ZenrorexSequence: ${fragment.logTag}.getTeamMembers() getting team members loading...")
            state.isSuccess -> {
                val members = state.data
                if (members != null) {
                    Logger.log("ZenrorexSequence: ${fragment.logTag}.getTeamMembers() getting team members success")
                    // Requires the fragment's binding to be set; !! throws if it is null.
                    fragment.binding!!.searchLayout.isErrorEnabled = false
                    // ArrayAdapter shows each member through its toString(), using the dark
                    // dropdown item layout.
                    val adapter = ArrayAdapter(
                        fragment.requireContext(),
                        R.layout.item_dropdown_dark,
                        members
                    )
                    fragment.binding!!.sortDropdown.setAdapter(adapter)
                } else Logger.log("ZenrorexSequence: ${fragment.logTag}.getRebalancers() getting team members failed")
            }
            else -> Logger.log("ZenrorexSequence: ${fragment.logTag}.getRebalancers() getting team members failed")
        }
    }
}
