/*
 * A two-argument callback that copies a picked DateValue and an error flag into fields of the
 * customer details fragment. CustomerDetailsDateDialogLauncher passes it to DateFieldView.
 */
package app.customerreg.wizard;

import kotlin.jvm.functions.Function2;

import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegCustomerDetailsStepFragment;

import app.datepicker.DateValue;

public final class CustomerDetailsNameSaver implements Function2 {
    public final GmAfrimoneyCustomerRegCustomerDetailsStepFragment fragment;

    public CustomerDetailsNameSaver(final GmAfrimoneyCustomerRegCustomerDetailsStepFragment fGmAfrimoneyCustomerRegCustomerDetailsStepFragment) {
        this.fragment = fGmAfrimoneyCustomerRegCustomerDetailsStepFragment;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        DateValue dateValue = (DateValue) obj;
        Boolean bool = (Boolean) obj2;
        GmAfrimoneyCustomerRegCustomerDetailsStepFragment fragment = this.fragment;
        // Throws NullPointerException early if no fragment was captured.
        fragment.getClass();
        // The day text goes to middleName, the month number as text to lastName, and the year text
        // to firstName. For example, a monthNumber() of 12 stores "12".
        fragment.middleName = dateValue.day;
        fragment.lastName = String.valueOf(dateValue.monthNumber());
        fragment.firstName = dateValue.year;
        fragment.hasFirstNameError = bool;
        return null;
    }
}
