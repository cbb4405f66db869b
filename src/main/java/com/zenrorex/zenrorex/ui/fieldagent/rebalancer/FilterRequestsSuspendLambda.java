/*
 * Runs in a coroutine to split fetched float-cash requests into those assigned to the logged-in
 * field agent and all the others, then publishes the result. It reads the stored user from the
 * view model's prefs store and posts Success or LoadFailed to the state LiveData. It also posts
 * the agent's own requests older than fifteen minutes to a second LiveData. The body has no
 * suspension point, so invokeSuspend runs to the end in one call.
 */
package com.zenrorex.zenrorex.ui.fieldagent.rebalancer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import com.zenrorex.zenrorex.data.db.entity.MeEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntityListResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.collections.EmptyList;

@DebugMetadata(c = "com.zenrorex.zenrorex.ui.fieldagent.rebalancer.RebalancerActiveRequestsZMViewModel$filterRequestsAndUpdateState$1", f = "RebalancerActiveRequestsZMViewModel.kt", l = {}, m = "invokeSuspend")
public final class FilterRequestsSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RebalancerActiveRequestsZMViewModel model;
    // The fetched response; a null response is handled the same way as null data.
    public final FloatCashEntityListResponse response;

    public FilterRequestsSuspendLambda(RebalancerActiveRequestsZMViewModel model, FloatCashEntityListResponse response, Continuation<? super FilterRequestsSuspendLambda> completion) {
        super(2, (Continuation) completion);
        this.model = model;
        this.response = response;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure; on the first run the result is
        // Unit.
        ResultKt.throwOnFailure(result);
        MeEntity me = this.model.prefsStore.getMe();
        List<FloatCashEntity> data;
        if (this.response != null) {
            data = this.response.getData();
        } else {
            data = null;
        }

        if (me != null) {
            // Both lists start as the same empty list, so a null response or null data yields a
            // Success with two empty lists.
            List ourRequests = (List) EmptyList.INSTANCE;
            List otherAgentsRequests = ourRequests;
            if (data != null) {
                Collection<FloatCashEntity> destination = new ArrayList<>();
                Iterator<FloatCashEntity> iterator = data.iterator();

                while (iterator.hasNext()) {
                    FloatCashEntity it = iterator.next();
                    FloatCashEntity.AssignedFieldAgent assignedFieldAgent = it.assignedFieldAgent;
                    // Matches on the assigned agent's uuid; areEqual is null-safe, so a request
                    // with no assigned agent lands here only when the user's fieldAgentUuid is
                    // also null.
                    if (Intrinsics.areEqual(assignedFieldAgent != null ? assignedFieldAgent.getUuid() : null, me.getFieldAgentUuid())) {
                        destination.add(it);
                    }
                }

                ourRequests = (List) destination;
            }

            if (data != null) {
                Collection<FloatCashEntity> destination = new ArrayList<>();
                Iterator<FloatCashEntity> iterator = data.iterator();

                while (iterator.hasNext()) {
                    FloatCashEntity it = iterator.next();
                    FloatCashEntity.AssignedFieldAgent assignedFieldAgent = it.assignedFieldAgent;
                    // This is the exact negation of the test above, so each request lands in
                    // exactly one of the two lists.
                    if (!Intrinsics.areEqual(assignedFieldAgent != null ? assignedFieldAgent.getUuid() : null, me.getFieldAgentUuid())) {
                        destination.add(it);
                    }
                }

                otherAgentsRequests = (List) destination;
            }

            // postValue hands the value to the main thread; if several posts arrive before it
            // runs, observers see only the last one.
            this.model.mutableState.postValue(new ActiveRequestsState.Success(ourRequests, otherAgentsRequests));
            RebalancerActiveRequestsZMViewModel viewModel = this.model;
            Iterable<FloatCashEntity> ownRequests = (Iterable) ourRequests;
            Collection<FloatCashEntity> dueRequests = new ArrayList<FloatCashEntity>();

            for (FloatCashEntity request : ownRequests) {
                // A request counts as due once it is more than 15 minutes old.
                boolean isDue = false;
                try {
                    Date createdAt = request.createdAt;
                    Intrinsics.checkNotNull(createdAt);
                    // Age in whole minutes by integer division: a request created 20 minutes ago
                    // gives 1200000 / 60000 = 20 > 15 and is due, while 15 min 59 s gives 15 and
                    // is not, so due starts at 16 whole minutes.
                    if ((Calendar.getInstance().getTime().getTime() - createdAt.getTime()) / 60000 > 15L) {
                        isDue = true;
                    }
                } catch (Exception e) {
                }

                if (isDue) {
                    dueRequests.add(request);
                }
            }

            viewModel.mutableRequests.postValue((List) dueRequests);
        } else {
            // Without a stored user, neither list is built and the due-requests LiveData is left
            // as it was.
            this.model.mutableState.postValue(new ActiveRequestsState.LoadFailed("Could not get currently logged in user. Kindly logout and login again!"));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FilterRequestsSuspendLambda(this.model, this.response, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((FilterRequestsSuspendLambda) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
