/*
 * Observer keyed by classId: id 0 handles a FloatCashEntity resource for an issue-cash fragment,
 * and any other id refreshes the owner of a request form.
 */
package app.fieldagent.support;

import android.widget.Toast;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentIssueCashFragment;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.RequestFloatViewModel;

import java.util.List;

import resource.Resource;
import androidx.lifecycle.Observer;

public final class IssueCashResultObserver implements Observer {
    public final int classId;
    public final Object target;

    public IssueCashResultObserver(int i, Object obj) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.classId) {
            case 0:
                Resource resource = (Resource) obj;
                FieldAgentIssueCashFragment fieldAgentIssueCashFragment = (FieldAgentIssueCashFragment) this.target;
                fieldAgentIssueCashFragment.getClass();
                // Checked first, so a loading resource shows the dialog even if it also carries
                // data.
                if (resource.loading) {
                    fieldAgentIssueCashFragment.loadingDialog.show(fieldAgentIssueCashFragment.getString(2132018668), false);
                    return;
                } else if (resource.success && resource.data != null) {
                    FloatCashEntity floatCashEntity = (FloatCashEntity) resource.data;
                    fieldAgentIssueCashFragment.floatCash = floatCashEntity;
                    // The stored phone has its country code stripped by the transaction repository
                    // before it fills the phone input.
                    String phoneNumber = fieldAgentIssueCashFragment.transactionsViewModel.transactionRepository.stripCountryCode(floatCashEntity.getPhoneNumber());
                    fieldAgentIssueCashFragment.phoneInput.setText(phoneNumber);
                    // The cast truncates, so an amount of 1500.75 shows as 1500.
                    fieldAgentIssueCashFragment.amountInput.setText(String.valueOf((int) floatCashEntity.getAmount()));
                    fieldAgentIssueCashFragment.referenceInput.setText(floatCashEntity.getCommentsString());
                    // Runs after the inputs are filled so it sees the new phone number.
                    fieldAgentIssueCashFragment.validatePhoneNumber();
                    return;
                } else {
                    // Reached when the resource is not loading and either is not successful or has
                    // null data; the dialog is closed and a short toast with a fixed string
                    // resource appears.
                    fieldAgentIssueCashFragment.loadingDialog.dismiss();
                    Toast.makeText(fieldAgentIssueCashFragment.requireContext(), fieldAgentIssueCashFragment.getString(2132018953), Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                List list = (List) obj;
                RequestFloatViewModel.refreshFormItems(((RequestFloatViewModel.RequestForm) this.target).owner);
                return;
        }
    }
}
