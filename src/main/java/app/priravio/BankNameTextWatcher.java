package app.priravio;

import android.text.Editable;
import android.text.TextWatcher;

import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * TextWatcher on the destination bank-name field.
 * If the typed name matches the currently selected account, the account ID is confirmed;
 * otherwise the bank-account list is re-fetched to allow a new selection.
 */
public final class BankNameTextWatcher implements TextWatcher {

    public final CyadPriraVioFragment fragment;

    /**
     * Creates a watcher for the given fragment.
     *
     * @param fragment the parent fragment
     */
    public BankNameTextWatcher(CyadPriraVioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        CyadPriraVioFragment fragment = this.fragment;
        boolean matchesSelected = fragment.getViewModel().getFloatCash().toAccount != null
                && fragment.getViewModel().getFloatCash().toAccount.getBankName().equals(String.valueOf(editable));

        if (matchesSelected) {
            FloatCashEntity entity = fragment.getViewModel().getFloatCash();
            FloatCashEntity.AgentAccount toAccount = fragment.getViewModel().getFloatCash().toAccount;
            entity.toAccountId = toAccount.getUuid();
            fragment.areAllRequiredFieldsValid();
            return;
        }

        fragment.getViewModel().getFloatCash().toAccountId = null;
        Map m = MapsKt.mapOf(
                new Pair<>("pp", "1:" + 50),
                new Pair<>("oo", "bankName"),
                new Pair<>("bankName", "contains:" + editable)
        );
        fragment.fetchBankAccounts(m);
        fragment.areAllRequiredFieldsValid();
    }

    @Override public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {}
    @Override public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {}
}
