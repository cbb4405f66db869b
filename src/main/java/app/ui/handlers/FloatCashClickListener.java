package app.ui.handlers;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import agent.AgentAdapter;
import kotlin.jvm.internal.Intrinsics;
import history.HistoryListener;

import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;
import com.zenrorex.zenrorex.ui.transaction.remittances.RemittanceRequestDetailsFragment;
import androidx.fragment.app.FragmentTransaction;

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
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(floatCashEntity, "$request");
                HistoryListener.Companion historyCompanion = HistoryListener.companion;
                String str = floatCashEntity.uuid;
                historyCompanion.getClass();
                HistoryListener historyListener = HistoryListener.Companion.newInstance(str);
                FragmentManager supportFragmentManager = fragment.requireActivity().getSupportFragmentManager();
                supportFragmentManager.getClass();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.replace(2131362915, historyListener, null);
                transaction.addToBackStack(null);
                transaction.commit();
                return;
            default:
                String phoneNumber = floatCashEntity.getPhoneNumber();
                AgentAdapter.CallListener callListener = (AgentAdapter.CallListener) obj;
                callListener.callAgent(phoneNumber);
                return;
        }
    }
}
