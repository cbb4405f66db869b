/*
 * Click listener for float-cash rows whose behaviour is picked by an integer kind fixed at
 * construction. The target object is cast to a type that depends on that kind, so callers must
 * pair the kind and the target consistently. For any kind other than 0, the target must be a call
 * listener, and a click dials the entity's phone number.
 */
package app.ui.handlers;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import agent.AgentAdapter;
import kotlin.jvm.internal.Intrinsics;

import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;
import com.zenrorex.zenrorex.ui.transaction.remittances.RemittanceRequestDetailsFragment;
import androidx.fragment.app.FragmentTransaction;

public final class FloatCashClickListener implements View.OnClickListener {
    public final Object target;
    public final FloatCashEntity entity;
    /**
     * Selects the branch in onClick; every value other than 0 takes the call path.
     */
    public final int kind;

    public FloatCashClickListener(Object obj, FloatCashEntity floatCashEntity, int i) {
        this.kind = i;
        this.target = obj;
        this.entity = floatCashEntity;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        FloatCashEntity floatCashEntity = this.entity;
        switch (this.kind) {
            case 0:
                // Opening the request history screen (HistoryListener, which no file holds) stands in FloatCashClickListenerHistoryPart.
                throw new IllegalStateException("request history screen: parked (see FloatCashClickListenerHistoryPart)");
            default:
                String phoneNumber = floatCashEntity.getPhoneNumber();
                // Throws ClassCastException if this listener was built with a target that is not a
                // call listener for a non-zero kind.
                AgentAdapter.CallListener callListener = (AgentAdapter.CallListener) obj;
                callListener.callAgent(phoneNumber);
                return;
        }
    }
}
