package app.ui.handlers;

import Z1.V_2;

import android.view.View;

import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;
import com.zenrorex.zenrorex.ui.fieldagent.rebalancer.AcceptRequestCoroutine;
import com.zenrorex.zenrorex.ui.fieldagent.rebalancer.PendingRequestsZMFragment;
import com.zenrorex.zenrorex.ui.fieldagent.rebalancer.RebalancerPendingRequestsZMViewModel;
import com.zenrorex.zenrorex.ui.fieldagent.rebalancer.RequestActionState;

public final class EntityClickListener implements View.OnClickListener {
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
                final FloatCashAdapter floatCashAdapter = (FloatCashAdapter) target;
                L9.m_2.f("this$0", floatCashAdapter);
                final FloatCashEntity floatCashEntity = (FloatCashEntity) data;
                floatCashAdapter.clickHandler.onFloatCashSelected(floatCashEntity);
                break;
            default:
                PendingRequestsZMFragment.Companion companion = PendingRequestsZMFragment.Companion;
                PendingRequestsZMFragment pendingRequestsZMFragment = (PendingRequestsZMFragment) target;
                L9.m_2.f("this$0", pendingRequestsZMFragment);
                RequestActionState.Success state = (RequestActionState.Success) data;
                L9.m_2.f("$success", state);
                RebalancerPendingRequestsZMViewModel viewModel = pendingRequestsZMFragment.getViewModel();
                int selectedPosition = state.selectedPosition;
                FloatCashEntity request = (FloatCashEntity) state.requests.get(selectedPosition);
                L9.m_2.f("request", request);
                B4.i_2.h(V_2.a(viewModel), null, null, new AcceptRequestCoroutine(viewModel, request, null), 3);
                break;
        }
    }
}
