package app.ui.handlers;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import agent.AgentAdapter;
import runtime.Intrinsics;
import history.HistoryListener;

import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;
import com.zenrorex.zenrorex.ui.transaction.remittances.RemittanceRequestDetailsFragment;

public final class FloatCashClickListener implements View.OnClickListener {
    public final Object target;
    public final FloatCashEntity entity;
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
                RemittanceRequestDetailsFragment.Companion companion = RemittanceRequestDetailsFragment.companion;
                Fragment fragment = (RemittanceRequestDetailsFragment) obj;
                Intrinsics.checkParameter("this$0", fragment);
                Intrinsics.checkParameter("$request", floatCashEntity);
                HistoryListener.Companion historyCompanion = HistoryListener.companion;
                String str = floatCashEntity.uuid;
                historyCompanion.getClass();
                HistoryListener historyListener = HistoryListener.Companion.newInstance(str);
                FragmentManager supportFragmentManager = fragment.requireActivity().getSupportFragmentManager();
                supportFragmentManager.getClass();
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(supportFragmentManager);
                transaction.e(2131362915, historyListener, null);
                transaction.c(null);
                transaction.i(false);
                return;
            default:
                String phoneNumber = floatCashEntity.getPhoneNumber();
                AgentAdapter.CallListener callListener = (AgentAdapter.CallListener) obj;
                callListener.callAgent(phoneNumber);
                return;
        }
    }
}
