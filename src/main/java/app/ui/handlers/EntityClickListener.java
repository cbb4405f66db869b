/*
 * Routes a click to one of two actions, chosen by the kind code given at construction. The target
 * and data are stored untyped and are cast inside onClick to the types that kind expects. Kind 0
 * treats target as a FloatCashAdapter and data as the row's FloatCashEntity, and passes the entity
 * to the adapter's selection listener. Any other kind treats target as a PendingRequestsZMFragment
 * and data as a RequestActionState.Success. It then launches an accept coroutine, in the
 * fragment's view model scope, for the request at the state's selected position.
 */
package app.ui.handlers;

import androidx.lifecycle.ViewModelKt;

import android.view.View;

import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;
import com.zenrorex.zenrorex.ui.fieldagent.rebalancer.AcceptRequestCoroutine;
import com.zenrorex.zenrorex.ui.fieldagent.rebalancer.PendingRequestsZMFragment;
import com.zenrorex.zenrorex.ui.fieldagent.rebalancer.RebalancerPendingRequestsZMViewModel;
import com.zenrorex.zenrorex.ui.fieldagent.rebalancer.RequestActionState;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EntityClickListener implements View.OnClickListener {
    /**
     * 0 selects the float cash row branch, and every other value selects the pending-request
     * accept branch.
     */
    public final int kind;
    public final Object target;
    public final Object data;

    public EntityClickListener(Object target, int kind, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object data = this.data;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                // If the kind does not match the objects passed in, these casts throw
                // ClassCastException when the row is clicked, not when the listener is built.
                final FloatCashAdapter floatCashAdapter = (FloatCashAdapter) target;
                Intrinsics.checkNotNullParameter(floatCashAdapter, "this$0");
                final FloatCashEntity floatCashEntity = (FloatCashEntity) data;
                floatCashAdapter.clickHandler.onFloatCashSelected(floatCashEntity);
                break;
            default:
                PendingRequestsZMFragment.Companion companion = PendingRequestsZMFragment.Companion;
                PendingRequestsZMFragment pendingRequestsZMFragment = (PendingRequestsZMFragment) target;
                Intrinsics.checkNotNullParameter(pendingRequestsZMFragment, "this$0");
                RequestActionState.Success state = (RequestActionState.Success) data;
                Intrinsics.checkNotNullParameter(state, "$success");
                RebalancerPendingRequestsZMViewModel viewModel = pendingRequestsZMFragment.getViewModel();
                // The position is read from the state captured when the listener was made, so
                // later selections do not change which request is accepted.
                int selectedPosition = state.selectedPosition;
                // If selectedPosition is outside the bounds of requests, get throws
                // IndexOutOfBoundsException before any coroutine starts.
                FloatCashEntity request = (FloatCashEntity) state.requests.get(selectedPosition);
                Intrinsics.checkNotNullParameter(request, "request");
                // The coroutine runs in viewModelScope, so it is cancelled when the view model is
                // cleared. CoroutineStart.DEFAULT schedules it right away instead of waiting for a
                // join.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AcceptRequestCoroutine(viewModel, request, null));
                break;
        }
    }
}
