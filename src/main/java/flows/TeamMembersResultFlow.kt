package flows

import com.zenrorex.zenrorex.data.db.entity.FieldAgentEntity
import com.zenrorex.zenrorex.ui.fieldagent.FloatCashReassignmentViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

/**
 * The team members offered for (re)assignment: each state of the team fetch is passed on, with the field agent
 * the request is already assigned to left out of a loaded list.
 */
class TeamMembersResultFlow(
    private val source: Flow<Resource<List<FieldAgentEntity>>>,
    private val model: FloatCashReassignmentViewModel,
) : Flow<Resource<List<Any>>> {

    override suspend fun collect(collector: FlowCollector<Resource<List<Any>>>) {
        source.collect { state ->
            val members = state.data
            if (state.isSuccess && members != null) {
                val assignedUuid = model.floatCash?.assignedFieldAgent?.uuid
                collector.emit(Resource.success(members.filter { it.uuid != assignedUuid }))
            } else {
                @Suppress("UNCHECKED_CAST")
                collector.emit(state as Resource<List<Any>>)
            }
        }
    }
}
