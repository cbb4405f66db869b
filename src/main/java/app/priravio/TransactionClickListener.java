/*
 * Click listener holding a FloatCashRequestFragment and a FloatCashEntity. Both are final fields
 * set at construction, so each instance stays tied to the fragment and entity it was created with.
 */
package app.priravio;

import android.view.View;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;


public final class TransactionClickListener implements View.OnClickListener {

    public final FloatCashRequestFragment fragment;

    public final FloatCashEntity transaction;

    public TransactionClickListener(FloatCashRequestFragment floatCashRequestFragment, FloatCashEntity floatCashEntity) {
        this.fragment = floatCashRequestFragment;
        this.transaction = floatCashEntity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Opening the request history screen (app.history.HistoryListener, which no file holds) stands in TransactionClickListenerHistoryPart.
    }
}
