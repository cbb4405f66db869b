package mappers;

import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatAccountEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Turns the float accounts saved on the device (the rows of AccountDao.getAccounts) into the list the advance-cash
 * screen offers for the credited account: no rows give an empty list, and the accounts come sorted by bank name.
 */
public final class BankAccountMapper extends Lambda<List<FloatAccountEntity>> implements Function1<Object, List<FloatAccountEntity>> {

    public BankAccountMapper() {
        super(1);
    }

    @Override
    public final List<FloatAccountEntity> invoke(Object rows) {
        List<FloatAccountEntity> accounts = new ArrayList<>();
        if (rows != null) {
            for (Object row : (List<?>) rows) {
                accounts.add((FloatAccountEntity) row);
            }
        }
        Collections.sort(accounts, Comparator.comparing(
                (FloatAccountEntity account) -> account.getBankName() == null ? "" : account.getBankName()));
        return accounts;
    }
}
