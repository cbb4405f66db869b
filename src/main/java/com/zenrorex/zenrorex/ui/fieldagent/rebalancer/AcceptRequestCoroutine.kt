/*
 * Sends an accept call for one pending float-cash request and turns its progress into the view
 * model's UI state. The call can be started from viewModelScope through acceptRequest, or from
 * Java through AcceptRequestCoroutine, and both run the same suspend body.
 */
package com.zenrorex.zenrorex.ui.fieldagent.rebalancer

import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import livedata.LiveDataConverter
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

suspend fun acceptRequestCoroutine(model: RebalancerPendingRequestsZMViewModel, entity: FloatCashEntity) {
    val requestBody = withContext(Dispatchers.IO) {
        FloatCashEntity().apply {
            // This is null when the tracker has no current user, and the body then carries no
            // agent UUID.
            assignedFieldAgentUuid = model.tracker.currentUser()?.fieldAgentUuid
        }
    }

    LiveDataConverter.toLiveData(model.helper.api.acceptRequest(entity.uuid, requestBody))
        .observeForever { result ->
            model.mutableUiState.value = when {
                // Loading is checked first, so a result flagged both loading and successful still
                // shows Loading. Anything neither loading nor successful becomes LoadFailed with
                // the result's message.
                result.loading -> RequestActionState.Loading.INSTANCE
                result.success -> RequestActionState.RequestAccepted.INSTANCE
                else -> RequestActionState.LoadFailed(result.errorMessage())
            }
        }
}

/** Starts [acceptRequestCoroutine] in the view model's scope; for Java callers (the accept button). */
fun acceptRequest(model: RebalancerPendingRequestsZMViewModel, entity: FloatCashEntity) {
    model.viewModelScope.launch { acceptRequestCoroutine(model, entity) }
}

/** The accept-request coroutine body as Java's launch takes it (EntityClickListener): runs [acceptRequestCoroutine]. */
class AcceptRequestCoroutine(
    val model: RebalancerPendingRequestsZMViewModel,
    val entity: FloatCashEntity,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    /**
     * The scope is ignored. The lambda starts on the given continuation with no dispatcher, and
     * returns COROUTINE_SUSPENDED if it suspends.
     */
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? =
        (suspend { acceptRequestCoroutine(model, entity) }).startCoroutineUninterceptedOrReturn(continuation)
}
