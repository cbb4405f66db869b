package checks;

import android.widget.CompoundButton;

import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegSignStepFragment;

/**
 * Follows a checkbox. Kind 1 (the only one used): the agreement box of the customer-registration sign step; the
 * step's next button can be used only while the customer agrees.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public CheckedChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        ((GmAfrimoneyCustomerRegSignStepFragment) target).nextButton.setEnabled(checked);
    }
}
