package app.customerreg.wizard;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegCustomerDetailsStepFragment;

public final class CustomerDetailsFirstDialogLauncher implements K9.p_2 {
    public final GmAfrimoneyCustomerRegCustomerDetailsStepFragment fragment;

    public CustomerDetailsFirstDialogLauncher(final GmAfrimoneyCustomerRegCustomerDetailsStepFragment fGmAfrimoneyCustomerRegCustomerDetailsStepFragment) {
        this.fragment = fGmAfrimoneyCustomerRegCustomerDetailsStepFragment;
    }

    @Override
    public final Object g(final Object obj, final Object obj2) {
        Y.j_2 composer = (Y.j_2) obj;
        Integer changed = (Integer) obj2;
        GmAfrimoneyCustomerRegCustomerDetailsStepFragment fragment = this.fragment;
        DateFieldComposables.setDateFieldContent(fragment.requireContext(), fragment.composeSecondField, fragment.getString(R.string.resident_address), null, null, null, new CustomerDetailsAddressSaver(fragment));
        return null;
    }
}
