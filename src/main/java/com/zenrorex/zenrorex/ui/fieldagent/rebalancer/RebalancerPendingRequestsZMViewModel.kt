/*
 * Exposes pending float-cash requests to the UI as RequestActionState values in LiveData.
 * loadPendingRequests, also reached through loadRequests and refresh, fetches from
 * FloatCashRepository and posts Loading, LoadFailed or Success with no selection. updateSelection
 * then rebuilds a Success with the chosen position, and does nothing in any other state.
 */
package com.zenrorex.zenrorex.ui.fieldagent.rebalancer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsTracker
import app.repository.AttachmentRepository
import app.data.sync.FloatCashRepository
import app.data.sync.SessionRepository

class RebalancerPendingRequestsZMViewModel(
    private val repository: AnalyticsTracker,
    private val requestService: FloatCashRepository,
    val tracker: SessionRepository,
    val helper: AttachmentRepository,
) : ViewModel() {

    val mutableUiState = MutableLiveData<RequestActionState>()
    val uiState: MutableLiveData<RequestActionState> = mutableUiState

    fun loadPendingRequests() {
        // Filters on PENDING status, orders by createdAt, sets overrideHierarchy true, and passes
        // "pp" as the string "1:200".
        val r= requestService.fetchFloatCashes(hashMapOf("status" to "PENDING","pp" to "1:200","oo" to "createdAt","overrideHierarchy" to true))
        r.observeForever {
            when {
                it.isLoading -> mutableUiState.postValue(RequestActionState.Loading.INSTANCE)
                it.isError() -> mutableUiState.postValue(
                    RequestActionState.LoadFailed(
                        it.errorMessage()
                    )
                )
                else -> {
                    val fcListResponse = it.data
                    // A null response body becomes an empty list, so Success never carries a null
                    // list.
                    val floatCashes = fcListResponse?.data ?: listOf()
                     mutableUiState.postValue(RequestActionState.Success(floatCashes,null))
                }
            }
        }
    }

    /** The tracker the pending list's adapter reports to. */
    val analyticsTracker: AnalyticsTracker
        get() = repository

    /** Reloads the pending requests (the retry button passes no argument of use). */
    fun loadRequests(ignored: Any?) {
        loadPendingRequests()
    }

    /** Reloads the pending requests, for example after a request was accepted. */
    fun refresh() {
        loadPendingRequests()
    }

    fun updateSelection(selectedPosition:Int?){
        // Reads the current value, so a posted Success not yet delivered is missed; setting value
        // must happen on the main thread.
        val s= mutableUiState.value
        if(s is RequestActionState.Success){
            mutableUiState.value=
            RequestActionState.Success(s.requests,selectedPosition)
        }

    }

}
