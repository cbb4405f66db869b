/*
 * Observer whose caseId picks one of two behaviours. Case 0 shows a string in a TextView, using
 * the card_number resource text when the value is null; any other caseId stores a Double into a
 * TransactionBreakdown and republishes it through a MediatorLiveData.
 */
package app.ui.callbacks;

import android.widget.TextView;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.viewmodel.TransactionViewModel;
import com.zenrorex.zenrorex.ui.ussd.AgentSupportActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MediatorLiveData;

public final class ValueObserver2 implements Observer {

    // Selects which observer behaviour this instance runs
    public final int caseId;
    /**
     * AgentSupportActivity for case 0, the MediatorLiveData otherwise.
     */
    public final Object first;
    /**
     * TextView for case 0, the TransactionBreakdown otherwise.
     */
    public final Object second;

    public ValueObserver2(Object first, int caseId, Object second) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onChanged(Object value) {
        int id = this.caseId;
        Object firstTarget = this.first;
        Object secondTarget = this.second;
        switch (id) {
            case 0:
                String str = (String) value;
                AgentSupportActivity supportActivity = (AgentSupportActivity) firstTarget;
                String string = str;
                if (str == null) {
                    string = supportActivity.getResources().getString(R.string.card_number);
                }
                ((TextView) secondTarget).setText(string);
                return;
            default:
                Double sum = (Double) value;
                TransactionViewModel.TransactionBreakdown breakdown = (TransactionViewModel.TransactionBreakdown) secondTarget;
                // A null sum counts as 0.0, so the breakdown is still republished.
                double dVal = 0.0;
                if (sum != null) {
                    dVal = sum.doubleValue();
                }
                breakdown.breakdownOne = dVal;
                ((MediatorLiveData) firstTarget).setValue(breakdown);
                return;
        }
    }
}
