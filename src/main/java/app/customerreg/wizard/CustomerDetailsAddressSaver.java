/*
 * A two-argument callback that copies a picked DateValue and an error flag into fields of the
 * customer details fragment. CustomerDetailsFirstDialogLauncher passes it to DateFieldView.
 */
package app.customerreg.wizard;

import kotlin.jvm.functions.Function2;

import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegCustomerDetailsStepFragment;

import app.datepicker.DateValue;

public final class CustomerDetailsAddressSaver implements Function2 {
    public final GmAfrimoneyCustomerRegCustomerDetailsStepFragment fragment;

    public CustomerDetailsAddressSaver(final GmAfrimoneyCustomerRegCustomerDetailsStepFragment fGmAfrimoneyCustomerRegCustomerDetailsStepFragment) {
        this.fragment = fGmAfrimoneyCustomerRegCustomerDetailsStepFragment;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        DateValue dateValue = (DateValue) obj;
        Boolean bool = (Boolean) obj2;
        GmAfrimoneyCustomerRegCustomerDetailsStepFragment fragment = this.fragment;
        // Throws NullPointerException early if no fragment was captured.
        fragment.getClass();
        // The day text goes to occupation, the month number as text to nationality, and the year
        // text to dateOfBirth. For example, a monthNumber() of 3 stores "3".
        fragment.occupation = dateValue.day;
        fragment.nationality = String.valueOf(dateValue.monthNumber());
        fragment.dateOfBirth = dateValue.year;
        fragment.hasLastNameError = bool;
        return null;
    }
}
