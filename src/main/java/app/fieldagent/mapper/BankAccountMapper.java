package app.fieldagent.mapper;

import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatAccountEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatAccountListResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import resource.Resource;

/**
 * Turns the float (bank) accounts stored on the device into the successful list result that the
 * deposit screen's account loader (DepositCashLoadCallback) expects from the backend: the accounts
 * as data and their number as total. A null list gives an empty result. Given a currency, only the
 * accounts in that currency are kept (the agent deposit screen's currency).
 */
public final class BankAccountMapper implements Function1<List<FloatAccountEntity>, Resource<FloatAccountListResponse>> {
    private final String currency;

    public BankAccountMapper() {
        this(null);
    }

    public BankAccountMapper(String currency) {
        this.currency = currency;
    }

    @Override
    public Resource<FloatAccountListResponse> invoke(List<FloatAccountEntity> accounts) {
        List<FloatAccountEntity> data = new ArrayList<>();
        if (accounts != null) {
            for (FloatAccountEntity account : accounts) {
                if (currency == null || currency.equals(account.getCurrency())) data.add(account);
            }
        }
        FloatAccountListResponse response = new FloatAccountListResponse().setData(data).setTotal(data.size());
        return Resource.success(response);
    }
}
