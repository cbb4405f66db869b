package handlers;

import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegCustomerDetailsStepFragment;

import form.validation.ValueSource2;

/**
 * Gives a form validator the phone number typed on a form (kind 6, the only one built: the phone field of the
 * customer-registration customer-details step, app.ui.callbacks.ClickHandler kind 7); empty when nothing is typed.
 */
public final class PhoneNumberHandler implements ValueSource2<String> {
    public final int kind;
    public final GmAfrimoneyCustomerRegCustomerDetailsStepFragment fragment;

    public PhoneNumberHandler(int kind, GmAfrimoneyCustomerRegCustomerDetailsStepFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public String getValue() {
        return fragment.phoneInput.getText() == null ? "" : fragment.phoneInput.getText().toString();
    }
}
