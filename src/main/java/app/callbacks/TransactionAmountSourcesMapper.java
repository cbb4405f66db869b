/*
 * Builds a mediator seeded with the given transaction summary and subscribes it to eight
 * transaction-total queries for this key. Each query covers a range that AppUtils computes from an
 * index and the stored period. All observers share the same summary and mediator, so each arriving
 * total is written into the summary and the whole summary is republished.
 */
package app.callbacks;

import androidx.lifecycle.MediatorLiveData;
import app.ui.callbacks.ValueObserver;
import app.util.AppUtils;
import com.zenrorex.zenrorex.data.viewmodel.TransactionViewModel;
import kotlin.jvm.functions.Function1;

public final class TransactionAmountSourcesMapper implements Function1 {
    public final TransactionViewModel viewModel;
    public final String key;
    public final int period;

    public TransactionAmountSourcesMapper(TransactionViewModel transactionViewModel, String str, int i) {
        this.viewModel = transactionViewModel;
        this.key = str;
        this.period = i;
    }

    @Override
    public final Object invoke(Object obj) {
        TransactionViewModel.TransactionSummary summary = (TransactionViewModel.TransactionSummary) obj;
        TransactionViewModel transactionViewModel = this.viewModel;
        transactionViewModel.getClass();
        // Each call makes a new mediator. Its sources are only observed while something observes
        // the returned LiveData.
        MediatorLiveData<TransactionViewModel.TransactionSummary> sources = new MediatorLiveData<>();
        sources.setValue(summary);
        // The index-7 range goes to AgentListObserver kind 0, which fills slot 7 of the summary.
        // Indices 6 down to 1 each get their own observer in the lines below.
        sources.addSource(transactionViewModel.settings.getTransactionTotal(this.key, AppUtils.periodEndMillis(7, this.period), AppUtils.periodStartMillis(7, this.period)), new AgentListObserver(sources, 0, summary));
        sources.addSource(transactionViewModel.settings.getTransactionTotal(this.key, AppUtils.periodEndMillis(6, this.period), AppUtils.periodStartMillis(6, this.period)), new TransactionStepSixObserver(sources, summary));
        sources.addSource(transactionViewModel.settings.getTransactionTotal(this.key, AppUtils.periodEndMillis(5, this.period), AppUtils.periodStartMillis(5, this.period)), new MultiStepObserver(sources, 0, summary));
        sources.addSource(transactionViewModel.settings.getTransactionTotal(this.key, AppUtils.periodEndMillis(4, this.period), AppUtils.periodStartMillis(4, this.period)), new FieldAgentObserver(sources, 0, summary));
        sources.addSource(transactionViewModel.settings.getTransactionTotal(this.key, AppUtils.periodEndMillis(3, this.period), AppUtils.periodStartMillis(3, this.period)), new ActiveFloatObserver(sources, 0, summary));
        sources.addSource(transactionViewModel.settings.getTransactionTotal(this.key, AppUtils.periodEndMillis(2, this.period), AppUtils.periodStartMillis(2, this.period)), new TransactionStepTwoObserver(sources, summary));
        sources.addSource(transactionViewModel.settings.getTransactionTotal(this.key, AppUtils.periodEndMillis(1, this.period), AppUtils.periodStartMillis(1, this.period)), new ValueObserver(sources, 1, summary));
        // Pairs the end bound of range 1 with the start bound of range 7, so one query covers the
        // span from range 7 to range 1.
        sources.addSource(transactionViewModel.settings.getTransactionTotal(this.key, AppUtils.periodEndMillis(1, this.period), AppUtils.periodStartMillis(7, this.period)), new MeObserver(sources, summary));
        return sources;
    }
}
