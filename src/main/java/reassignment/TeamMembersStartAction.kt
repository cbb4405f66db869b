package reassignment

import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

/** onStart action of the team-members flow: logs that the fetch of page [page] of the team has started. */
class TeamMembersStartAction<T>(
    private val page: Int,
) : suspend (FlowCollector<T>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<T>) {
        Logger.log("ZenrorexSequence: FloatCashReassignmentFragment.getTeamMembers() started (%s)", page)
    }
}
