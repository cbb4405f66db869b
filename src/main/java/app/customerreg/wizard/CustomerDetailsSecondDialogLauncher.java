package app.customerreg.wizard;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegCustomerDetailsStepFragment;

public final class CustomerDetailsSecondDialogLauncher implements K9.p_2 {
    public final GmAfrimoneyCustomerRegCustomerDetailsStepFragment fragment;

    public CustomerDetailsSecondDialogLauncher(final GmAfrimoneyCustomerRegCustomerDetailsStepFragment fGmAfrimoneyCustomerRegCustomerDetailsStepFragment) {
        this.fragment = fGmAfrimoneyCustomerRegCustomerDetailsStepFragment;
    }

    @Override
    public final Object g(final Object obj, final Object obj2) {
        Y.j_2 composer = (Y.j_2) obj;
        Integer changed = (Integer) obj2;
        GmAfrimoneyCustomerRegCustomerDetailsStepFragment fragment = this.fragment;
        DateFieldComposables.setDateFieldContent(fragment.requireContext(), fragment.composeThirdField, fragment.getString(R.string.customer_phone_number), null, null, null, new CustomerDetailsIdSaver(fragment));
        return null;
    }
}
