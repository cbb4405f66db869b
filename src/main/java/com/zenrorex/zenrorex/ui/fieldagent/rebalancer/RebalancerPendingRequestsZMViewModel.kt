package com.zenrorex.zenrorex.ui.fieldagent.rebalancer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsTracker
import app.data.attachment.AttachmentRepository
import app.data.sync.FloatCashRepository
import app.data.sync.SessionRepository

class RebalancerPendingRequestsZMViewModel(
    private val repository: AnalyticsTracker,
    private val requestService: FloatCashRepository,
    private val tracker: SessionRepository,
    private val helper: AttachmentRepository,
) : ViewModel() {

    private val mutableUiState = MutableLiveData<PendingRequestsUiState>()
    val uiState: MutableLiveData<PendingRequestsUiState> = mutableUiState

    fun loadPendingRequests() {
        val r= requestService.fetchFloatCashes(hashMapOf("status" to "PENDING","pp" to "1:200","oo" to "createdAt","overrideHierarchy" to true))
        r.observeForever {
            when {
                it.isLoading -> mutableUiState.postValue(PendingRequestsUiState.Loading)
                it.hasError() -> mutableUiState.postValue(
                    PendingRequestsUiState.LoadFailed(
                        it.errorMessage()
                    )
                )
                else -> {
                    val fcListResponse = it.data
                    val floatCashes = fcListResponse?.data ?: listOf()
                     mutableUiState.postValue(PendingRequestsUiState.Success(floatCashes,null))
                }
            }
        }
    }

    fun updateSelection(selectedPosition:Int?){
        val s= mutableUiState.value
        if(s is PendingRequestsUiState.Success){
            mutableUiState.value=
            PendingRequestsUiState.Success(s.requests,selectedPosition)
        }

    }

}
