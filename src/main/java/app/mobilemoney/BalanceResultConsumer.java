/*
 * One Observer class serves two LiveData streams, and kind picks which. With kind 0 it receives a
 * Resource holding a balance entity and, when data is present, queues a BalanceSaveTask on the
 * worker executor. With any other kind it receives a Double, stores it in a transaction breakdown
 * and republishes the breakdown through a MediatorLiveData.
 */
package app.mobilemoney;

import com.zenrorex.zenrorex.data.db.entity.AfrimoneyBalanceEntity;
import com.zenrorex.zenrorex.data.viewmodel.TransactionViewModel;

import resource.Resource;

public final class BalanceResultConsumer implements androidx.lifecycle.Observer {
    public final int kind;
    /**
     * target and extra change type with kind. For 0 they are BalanceDependencies and the MSISDN
     * string; otherwise they are the MediatorLiveData and the breakdown.
     */
    public final Object target;
    public final Object extra;

    public BalanceResultConsumer(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onChanged(Object balanceResult) {
        switch (kind) {
            case 0:
                Resource<AfrimoneyBalanceEntity> result =
                        (Resource) balanceResult;
                final BalanceDependencies deps = (BalanceDependencies) target;

                AfrimoneyBalanceEntity entity;

                // A Resource whose data is null saves nothing.
                if ((entity = (AfrimoneyBalanceEntity) result.data) != null) {
                    // The time is taken when the result arrives, not when the task runs, and all
                    // three rows written share it.
                    long timestamp = System.currentTimeMillis();

                    deps.executors.workerExecutor.execute(new BalanceSaveTask(deps, entity, (String) extra, timestamp));
                }
                break;
            default:
                Double balance = (Double) balanceResult;
                TransactionViewModel.TransactionBreakdown breakdown = (TransactionViewModel.TransactionBreakdown) extra;
                // The balance goes into slot 1 of the breakdown. setValue must run on the main
                // thread, which holds for LiveData observer callbacks.
                breakdown.setBreakdownValue(1, balance);
                ((androidx.lifecycle.MediatorLiveData) target).setValue(breakdown);
                break;
        }
    }
}
