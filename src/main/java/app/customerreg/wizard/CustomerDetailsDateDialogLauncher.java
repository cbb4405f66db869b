package app.customerreg.wizard;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegCustomerDetailsStepFragment;

public final class CustomerDetailsDateDialogLauncher implements K9.p_2 {
    public final GmAfrimoneyCustomerRegCustomerDetailsStepFragment fragment;

    public CustomerDetailsDateDialogLauncher(final GmAfrimoneyCustomerRegCustomerDetailsStepFragment fGmAfrimoneyCustomerRegCustomerDetailsStepFragment) {
        this.fragment = fGmAfrimoneyCustomerRegCustomerDetailsStepFragment;
    }

    @Override
    public final Object g(final Object obj, final Object obj2) {
        Y.j_2 composer = (Y.j_2) obj;
        Integer changed = (Integer) obj2;
        GmAfrimoneyCustomerRegCustomerDetailsStepFragment fragment = this.fragment;
        DateFieldComposables.setDateFieldContent(fragment.requireContext(), fragment.composeFirstField, fragment.getString(R.string.first_name), null, null, null, new CustomerDetailsNameSaver(fragment));
        return null;
    }
}
