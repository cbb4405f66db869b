package app.lifecycle;

import android.view.View;

import androidx.lifecycle.Observer;

import app.event.AmountFormatter;
import app.ui.report.ReportFragment;
import app.util.AppUtils;

import com.zenrorex.zenrorex.data.db.entity.TransactionEntity;
import com.zenrorex.zenrorex.data.viewmodel.AfrimoneyTransactionViewModel;

import java.util.Date;
import java.util.List;

/**
 * Observer of the stored commission payments (kind 4, the agent report): the first item is shown in
 * the commission card, which stays hidden while there is none.
 */
public final class CommissionListObserver implements Observer {
    public final int kind;
    public final Object target;

    public CommissionListObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        ReportFragment fragment = (ReportFragment) this.target;
        List items = (List) value;
        if (items == null || items.isEmpty() || ((AfrimoneyTransactionViewModel.TransactionItem) items.get(0)).transaction == null) {
            fragment.commissionPaymentComponent.setVisibility(View.GONE);
            return;
        }
        AfrimoneyTransactionViewModel.TransactionItem item = (AfrimoneyTransactionViewModel.TransactionItem) items.get(0);
        TransactionEntity commission = item.transaction;
        fragment.commissionPaymentComponent.setVisibility(View.VISIBLE);
        fragment.commissionPaymentComponent.titleView.setText(item.reference);
        String currency = commission.getCurrency() == null ? "" : commission.getCurrency() + " ";
        fragment.commissionPaymentComponent.amountView.setText(currency + AmountFormatter.format(commission.getAmountValue()));
        fragment.commissionPaymentComponent.paymentDateView.setText(AppUtils.formatDate(new Date(commission.getUpdateTimestamp())));
        fragment.commissionPaymentComponent.statusView.setText(commission.getStatus());
        fragment.commissionButtonText.setText(currency + AmountFormatter.format(commission.getAmountValue()));
    }
}
