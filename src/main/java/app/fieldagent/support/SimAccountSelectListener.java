// SIM account choice on the deposit screen (app.priravio.CyadPriraVioFragment): the chosen SIM's account in the deposit's currency becomes the deposit's simNumberUuid
// and clears the SIM field's message; a SIM without an account in that currency shows the form's "No ... SIM account" message.
package app.fieldagent.support;

import android.view.View;
import android.widget.AdapterView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.zenrorex.zenrorex.data.db.entity.SimAccountEntity;
import com.zenrorex.zenrorex.data.db.entity.SimNumberEntity;
import com.zenrorex.zenrorex.data.viewmodel.CyadPriraVioViewModel;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;

import app.priravio.CyadPriraVioFragment;

public final class SimAccountSelectListener implements AdapterView.OnItemClickListener {
    public final CyadPriraVioFragment owner;
    public final MaterialAutoCompleteTextView accountField;

    public SimAccountSelectListener(CyadPriraVioFragment owner, MaterialAutoCompleteTextView accountField) {
        this.owner = owner;
        this.accountField = accountField;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SimAccountEntity simAccount = (SimAccountEntity) parent.getItemAtPosition(position);
        CyadPriraVioViewModel model = this.owner.getViewModel();
        model.simAccount = simAccount;
        FloatCashEntity deposit = model.prepareDeposit();
        SimNumberEntity account = null;
        if (simAccount.getAccounts() != null) {
            for (SimNumberEntity candidate : simAccount.getAccounts()) {
                if (account == null || (deposit.currency != null && deposit.currency.equals(candidate.getCurrency()))) {
                    account = candidate;
                }
            }
        }
        if (account == null) {
            this.owner.showSimAccountError(this.accountField.getContext().getString(com.zenrorex.zenrorex.R.string.text_provide_sim_accounts), false);
            deposit.extraInfo.remove("simNumberUuid");
        } else if (deposit.currency != null && !deposit.currency.equals(account.getCurrency())) {
            this.owner.showSimAccountError(this.accountField.getContext().getString(com.zenrorex.zenrorex.R.string.text_sim_error, deposit.currency), false);
            deposit.extraInfo.remove("simNumberUuid");
        } else {
            deposit.extraInfo.put("simNumberUuid", account.getUuid());
            this.owner.binding.simAccountWrapper.setErrorEnabled(false);
        }
        this.owner.areAllRequiredFieldsValid();
    }
}
