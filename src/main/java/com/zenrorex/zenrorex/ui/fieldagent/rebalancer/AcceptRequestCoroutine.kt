package com.zenrorex.zenrorex.ui.fieldagent.rebalancer

import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import livedata.toLiveData

suspend fun acceptRequestCoroutine(model: RebalancerPendingRequestsZMViewModel, entity: FloatCashEntity) {
    val requestBody = withContext(Dispatchers.IO) {
        FloatCashEntity().apply {
            assignedFieldAgentUuid = model.tracker.currentUser()?.fieldAgentUuid
        }
    }

    model.helper.service.acceptRequest(entity.uuid, requestBody).toLiveData()
        .observeForever { result ->
            model.mutableUiState.value = when {
                result.loading -> RequestActionState.Loading
                result.success -> RequestActionState.RequestAccepted
                else -> RequestActionState.LoadFailed(result.errorMessage())
            }
        }
}
