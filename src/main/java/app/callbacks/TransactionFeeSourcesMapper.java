/*
 * A new mediator seeded with the breakdown listens to five totals for this key. Four use range
 * offsets 0 to 3, built by AppUtils from the stored period; the fifth spans from the start of
 * offset 0 to the end of offset 3. Each observer writes its total into the shared breakdown and
 * republishes it.
 */
package app.callbacks;

import androidx.lifecycle.MediatorLiveData;
import ui.fieldagent.form.FormObserver;
import app.util.AppUtils;
import com.zenrorex.zenrorex.data.viewmodel.TransactionViewModel;
import kotlin.jvm.functions.Function1;

public final class TransactionFeeSourcesMapper implements Function1 {
    public final TransactionViewModel viewModel;
    public final String key;
    public final int period;

    public TransactionFeeSourcesMapper(TransactionViewModel transactionViewModel, String str, int i) {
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
        // Offset 0 is written to breakdown slot 1 through StateObserver kind 1.
        sources.addSource(transactionViewModel.settings.getTransactionTotal(str, AppUtils.buildRangeFromStart(i, 0).getMillis(), AppUtils.rangeEnd(i, 0).getMillis()), new StateObserver(sources, 1, breakdown));
        sources.addSource(transactionViewModel.settings.getTransactionTotal(str, AppUtils.buildRangeFromStart(i, 1).getMillis(), AppUtils.rangeEnd(i, 1).getMillis()), new FieldAgentTabsObserver(sources, 0, breakdown));
        sources.addSource(transactionViewModel.settings.getTransactionTotal(str, AppUtils.buildRangeFromStart(i, 2).getMillis(), AppUtils.rangeEnd(i, 2).getMillis()), new TransactionStepThreeObserver(sources, breakdown));
        sources.addSource(transactionViewModel.settings.getTransactionTotal(str, AppUtils.buildRangeFromStart(i, 3).getMillis(), AppUtils.rangeEnd(i, 3).getMillis()), new FormObserver(sources, 1, breakdown));
        // The spanning total lands in breakdownFive through AmountObserver, which stores null as
        // 0.0.
        sources.addSource(transactionViewModel.settings.getTransactionTotal(str, AppUtils.buildRangeFromStart(i, 0).getMillis(), AppUtils.rangeEnd(i, 3).getMillis()), new AmountObserver(sources, breakdown));
        return sources;
    }
}
