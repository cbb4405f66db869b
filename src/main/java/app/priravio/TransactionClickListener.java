package app.priravio;

import android.view.View;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.history.HistoryListener;

public final class TransactionClickListener implements View.OnClickListener {

    public final FloatCashRequestFragment fragment;

    public final FloatCashEntity transaction;

    public TransactionClickListener(FloatCashRequestFragment floatCashRequestFragment, FloatCashEntity floatCashEntity) {
        this.fragment = floatCashRequestFragment;
        this.transaction = floatCashEntity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FloatCashRequestFragment floatCashRequestFragment = this.fragment;
        FloatCashEntity floatCashEntity = this.transaction;
        String str = floatCashEntity.uuid;
        HistoryListener historyFragment = HistoryListener.Companion.newInstance(str);
        FragmentManager supportFragmentManager = floatCashRequestFragment.requireActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fragmentContainer, historyFragment, null);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
}
