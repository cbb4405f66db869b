/*
 * Writes one balance result to storage from a background task. It stores the entity itself, then a
 * float row and a commission row that carry the same MSISDN and timestamp.
 */
package app.mobilemoney;

import app.event.AmountFormatter;
import app.data.dao.BalanceDao;

import com.zenrorex.zenrorex.data.db.entity.AfrimoneyBalanceEntity;
import com.zenrorex.zenrorex.data.db.entity.CommissionEntity;
import com.zenrorex.zenrorex.data.db.entity.FloatEntity;

import java.util.Locale;

public final class BalanceSaveTask implements Runnable {
    public final BalanceDependencies deps;
    public final AfrimoneyBalanceEntity balance;
    public final String msisdn;
    public final long timestamp;

    public BalanceSaveTask(BalanceDependencies deps, AfrimoneyBalanceEntity balance, String msisdn, long timestamp) {
        this.deps = deps;
        this.balance = balance;
        this.msisdn = msisdn;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        AmountFormatter formatter = deps.balanceRepository;
        AfrimoneyBalanceEntity balanceEntity = balance;
        // Null check on the balance entity
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(balanceEntity, "balanceEntity");
        ((BalanceDao) formatter.target).insert(balanceEntity);

        // Formatting with two decimals under Locale.ENGLISH keeps a dot separator whatever the
        // device locale, so 1234.5 becomes '1234.50'.
        String balance = String.format(Locale.ENGLISH, "%.2f", balanceEntity.getBalance());
        FloatEntity floatEntity = new FloatEntity(0, balance, msisdn, timestamp);
        deps.floatDao.db.insertFloat(floatEntity);

        String commission = String.format(Locale.ENGLISH, "%.2f", balanceEntity.getCommission());
        CommissionEntity commissionEntity = new CommissionEntity(0, commission, msisdn, timestamp);
        deps.commissionDao.dao.insert(commissionEntity);
    }
}
