package reassignment

import com.zenrorex.zenrorex.ui.fieldagent.AssignResultHandler
import com.zenrorex.zenrorex.ui.fieldagent.FloatCashReassignmentFragment
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop
import resource.Resource

/**
 * Started in the fragment's lifecycle scope once the float request has loaded: every (re)assignment state the
 * view model publishes after that (the current idle value is skipped) goes to [AssignResultHandler], named after
 * the field agent picked at that moment.
 */
class ReassignmentCoroutine(
    private val fragment: FloatCashReassignmentFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val model = fragment.viewModel
        model.state.drop(1).collect { state ->
            @Suppress("UNCHECKED_CAST")
            AssignResultHandler(fragment, model.fieldAgent?.name ?: "").invoke(state as Resource<FloatCashEntity>)
        }
    }
}
