// The answer to a customer activation (POST /api/customers/activations) on FieldAgentCustomerActivationFragment: the status screen, or the reason it failed.
package app.fieldagent.support;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.CustomerActivationEntity;
import com.zenrorex.zenrorex.ui.fieldagent.bottomnav.FieldAgentCustomerActivationFragment;
import com.zenrorex.zenrorex.ui.fieldagent.entity.StatusAct;

import resource.Resource;

public final class ActivationResultObserver implements Observer<Resource<CustomerActivationEntity>> {
    public final FieldAgentCustomerActivationFragment fragment;

    public ActivationResultObserver(FieldAgentCustomerActivationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Resource<CustomerActivationEntity> resource) {
        if (resource == null || resource.loading) {
            return;
        }
        if (resource.success) {
            String description = fragment.getString(R.string.fa_customer_activated_desc, fragment.selectedCustomer, fragment.getPhoneNumber());
            StatusFragmentActionArgs args = new StatusFragmentActionArgs(StatusAct.FA_CUSTOMER_ACTIVATION,
                    fragment.getString(R.string.fa_customer_activated), fragment.getString(R.string.fa_customer_activated), description);
            fragment.navigator.navigate(R.id.action_faCustomerActivationFragment_to_fieldAgentStatusFragment, args.getArguments());
        } else {
            Toast.makeText(fragment.requireContext(), resource.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
