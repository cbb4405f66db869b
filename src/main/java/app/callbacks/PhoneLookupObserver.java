package app.callbacks;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.zenrorex.zenrorex.data.db.entity.AfrimoneyCustomerEntity;
import com.zenrorex.zenrorex.ui.fieldagent.bottomnav.FieldAgentCustomerActivationFragment;

import resource.Resource;

/**
 * Answer of the customer lookup (GET /api/customer/search) that FieldAgentCustomerActivationFragment starts once a
 * full phone number is typed (kind 2). A found customer becomes the fragment's selected customer and its name is
 * shown in the result group; a failed lookup leaves nothing selected, hides the result and shows the reason.
 */
public final class PhoneLookupObserver implements Observer<Resource<AfrimoneyCustomerEntity>> {
    public final int kind;
    public final FieldAgentCustomerActivationFragment fragment;

    public PhoneLookupObserver(int kind, FieldAgentCustomerActivationFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Resource<AfrimoneyCustomerEntity> resource) {
        if (resource == null || resource.loading) {
            return;
        }
        AfrimoneyCustomerEntity customer = resource.data;
        if (resource.success && customer != null) {
            String first = customer.getFirstName() == null ? "" : customer.getFirstName();
            String last = customer.getLastName() == null ? "" : customer.getLastName();
            String name = (first + " " + last).trim();
            fragment.selectedCustomer = name.isEmpty() ? customer.getPhoneNumber() : name;
            fragment.customerNameView.setText(fragment.selectedCustomer);
            fragment.resultGroup.setVisibility(View.VISIBLE);
        } else {
            fragment.selectedCustomer = null;
            fragment.customerNameView.setText(null);
            fragment.resultGroup.setVisibility(View.GONE);
            String message = resource.errorMessage();
            if (message != null) {
                Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
