/*
 * When invoked, fills the fragment's composeFirstField with a date field labelled by the
 * first_name string. Edits come back through a new CustomerDetailsNameSaver, which writes them
 * into the fragment's name fields.
 */
package app.customerreg.wizard;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

import com.zenrorex.zenrorex.R;
import app.datepicker.DateFieldView;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegCustomerDetailsStepFragment;

public final class CustomerDetailsDateDialogLauncher implements Function2 {
    public final GmAfrimoneyCustomerRegCustomerDetailsStepFragment fragment;

    public CustomerDetailsDateDialogLauncher(final GmAfrimoneyCustomerRegCustomerDetailsStepFragment fGmAfrimoneyCustomerRegCustomerDetailsStepFragment) {
        this.fragment = fGmAfrimoneyCustomerRegCustomerDetailsStepFragment;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        GmAfrimoneyCustomerRegCustomerDetailsStepFragment fragment = this.fragment;
        // requireContext throws IllegalStateException if the fragment is not attached. The three
        // nulls leave the initial value, error flag and error text unset, and each call makes a
        // fresh saver bound to the same fragment.
        DateFieldView.setDateFieldContent(fragment.requireContext(), fragment.composeFirstField, fragment.getString(R.string.first_name), null, null, null, new CustomerDetailsNameSaver(fragment));
        return null;
    }
}
