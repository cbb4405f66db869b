/*
 * Builds a mediator seeded with the breakdown and subscribes it to five totals for this key. Four
 * use buildRange and rangeStart for offsets 0 to 3; the fifth spans from buildRange of offset 0 to
 * rangeStart of offset 3. Each observer changes the shared breakdown and republishes it.
 */
package app.callbacks;

import androidx.lifecycle.MediatorLiveData;
import app.ui.callbacks.ValueObserver2;
import app.util.AppUtils;
import com.zenrorex.zenrorex.data.viewmodel.TransactionViewModel;
import kotlin.jvm.functions.Function1;

public final class TransactionSourcesMapper implements Function1 {
    public final TransactionViewModel viewModel;
    public final String key;
    public final int period;

    public TransactionSourcesMapper(TransactionViewModel transactionViewModel, String str, int i) {
        this.viewModel = transactionViewModel;
        this.key = str;
        this.period = i;
    }

    @Override
    public final Object invoke(Object obj) {
        TransactionViewModel transactionViewModel = this.viewModel;
        String str = this.key;
        int i = this.period;
        TransactionViewModel.TransactionBreakdown breakdown = (TransactionViewModel.TransactionBreakdown) obj;
        transactionViewModel.getClass();
        MediatorLiveData<TransactionViewModel.TransactionBreakdown> sources = new MediatorLiveData<>();
        sources.setValue(breakdown);
        // This mapper uses buildRange and rangeStart where TransactionFeeSourcesMapper uses
        // buildRangeFromStart and rangeEnd, so the two query different bounds for the same
        // offsets.
        sources.addSource(transactionViewModel.settings.getTransactionTotal(str, AppUtils.buildRange(i, 0).getMillis(), AppUtils.rangeStart(i, 0).getMillis()), new StateObserver(sources, 1, breakdown));
        sources.addSource(transactionViewModel.settings.getTransactionTotal(str, AppUtils.buildRange(i, 1).getMillis(), AppUtils.rangeStart(i, 1).getMillis()), new LoanListObserver(sources, breakdown, 1));
        sources.addSource(transactionViewModel.settings.getTransactionTotal(str, AppUtils.buildRange(i, 2).getMillis(), AppUtils.rangeStart(i, 2).getMillis()), new LoanResultObserver(sources, 1, breakdown));
        // Offset 3 goes to CommissionObserver, which fills breakdown slot 4.
        sources.addSource(transactionViewModel.settings.getTransactionTotal(str, AppUtils.buildRange(i, 3).getMillis(), AppUtils.rangeStart(i, 3).getMillis()), new CommissionObserver(sources, breakdown));
        sources.addSource(transactionViewModel.settings.getTransactionTotal(str, AppUtils.buildRange(i, 0).getMillis(), AppUtils.rangeStart(i, 3).getMillis()), new ValueObserver2(sources, 1, breakdown));
        return sources;
    }
}
