/*
 * Turns each state of an assign or reassign float request into feedback on the fragment: a
 * blocking loader while loading, then navigation to a status screen. The view model's isReassign
 * flag picks the title, message format and StatusAct on both outcomes, and the view model's
 * current float cash supplies the previous agent's name.
 */
package com.zenrorex.zenrorex.ui.fieldagent

import com.zenrorex.zenrorex.R
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity
import com.zenrorex.zenrorex.ui.fieldagent.entity.StatusAct
import app.event.AmountFormatter
import logging.Logger
import app.fieldagent.support.FloatCashReassignmentStatusDirections
import resource.Resource

internal class AssignResultHandler(
    private val fragment: FloatCashReassignmentFragment,
    private val newAgentName: String
) : Function1<Resource<FloatCashEntity>, Unit> {

    override fun invoke(state: Resource<FloatCashEntity>) {
        when {
            // The loader is shown non-cancellable (false) and stays up until a later success or
            // failure state hides it.
            state.isLoading -> {
                Logger.log("ZenrorexSequence: ${fragment.logTag}.assignOrReassignFloatRequest() assigning/reassigning float request loading...")
                fragment.loaderUtil.show(fragment.getString(R.string.label_please_wait), false)
            }
            // Success counts only with data; a success carrying null data falls through to the
            // failure branch below.
            state.isSuccess && state.data != null -> {
                val entity = state.data!!
                Logger.log("ZenrorexSequence: ${fragment.logTag}.assignOrReassignFloatRequest() assigning/reassigning float request success")
                fragment.loaderUtil.hide()
                // Read from the float cash currently in the view model, so the reassign message
                // names the agent being replaced; null if none is assigned.
                val currentAgentName = fragment.viewModel.floatCash?.assignedFieldAgent?.name
                val isReassign = fragment.viewModel.isReassign
                val title = if (isReassign) fragment.getString(R.string.label_reassign_request_successful) else fragment.getString(R.string.label_assign_request_successful)
                val message = if (isReassign) {
                    // requestType must be non-null here or !! throws; this format takes the
                    // amount, the lowercased type, the current agent and then the new agent, while
                    // the assign format leaves out the current agent.
                    fragment.getString(R.string.message_reassigned_tx_request_format).format(AmountFormatter.format(entity.amount), entity.requestType!!.lowercase(), currentAgentName, newAgentName)
                } else {
                    fragment.getString(R.string.message_assign_tx_request_format).format(AmountFormatter.format(entity.amount), entity.requestType!!.lowercase(), newAgentName)
                }
                val act = if (isReassign) StatusAct.FA_REASSIGN_REQUEST else StatusAct.FA_ASSIGN_REQUEST
                val directions = FloatCashReassignmentStatusDirections(act, "success", title, message)
                // navigator is nullable, so with no navigator the status screen is not shown.
                fragment.navigator?.navigate(directions)
            }
            else -> {
                // Reached on error and on success without data
                Logger.log("ZenrorexSequence: ${fragment.logTag}.assignOrReassignFloatRequest() assigning/reassigning float request failed")
                fragment.loaderUtil.hide()
                val errorMessage = state.errorMessage()
                val isReassign = fragment.viewModel.isReassign
                val title = if (isReassign) fragment.getString(R.string.label_reassign_request_failed) else fragment.getString(R.string.label_assign_request_failed)
                // Falls back to a generic short error text when the state carries no error
                // message.
                val message = errorMessage ?: fragment.getString(R.string.error_something_wrong_short)
                val act = if (isReassign) StatusAct.FA_REASSIGN_REQUEST else StatusAct.FA_ASSIGN_REQUEST
                val directions = FloatCashReassignmentStatusDirections(act, "failed", title, message)
                fragment.navigator?.navigate(directions)
            }
        }
    }
}
