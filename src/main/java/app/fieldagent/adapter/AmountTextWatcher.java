/*
 * Keeps the amount of one request form row in step with its text field: each text change is
 * compared with the stored amount, and a new value is written to the form, the amount field is
 * marked updated, and the owning view model refreshes its form items.
 */
package app.fieldagent.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import app.data.seed.DataSeedTask;

import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.RequestFloatViewModel;

import java.util.Objects;

public final class AmountTextWatcher implements TextWatcher {
    public final DataSeedTask state;

    public AmountTextWatcher(DataSeedTask dataSeedTask) {
        this.state = dataSeedTask;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        String obj = charSequence.toString();
        RequestFloatViewModel.RequestForm requestForm = (RequestFloatViewModel.RequestForm) this.state.dao;
        // Equal text is a no-op, so setting the field to its current amount starts no update or
        // refresh.
        if (!Objects.equals(obj, requestForm.amount)) {
            requestForm.amount = obj;
            requestForm.form.updateField("amount");
            RequestFloatViewModel.refreshFormItems(requestForm.owner);
        }
    }
}
