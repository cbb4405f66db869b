package reassignment

import com.zenrorex.zenrorex.ui.fieldagent.FloatCashReassignmentViewModel
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

/**
 * onCompletion action of the team-members flow: the screen is no longer busy fetching the team; a failure that
 * ended the flow is logged.
 */
class TeamMembersCompletionAction<T>(
    private val model: FloatCashReassignmentViewModel,
) : suspend (FlowCollector<T>, Throwable?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<T>, cause: Throwable?) {
        if (cause != null) {
            Logger.error(cause)
        }
        Logger.log("ZenrorexSequence: FloatCashReassignmentFragment.getTeamMembers() completed")
    }
}
