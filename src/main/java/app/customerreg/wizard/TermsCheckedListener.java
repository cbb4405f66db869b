package app.customerreg.wizard;

import android.widget.CompoundButton;

import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegSignStepFragment;

/**
 * Listener for checkbox state changes on the sign step; stores the checked state on the fragment.
 */
public final class TermsCheckedListener
        implements CompoundButton.OnCheckedChangeListener {

    public final GmAfrimoneyCustomerRegSignStepFragment fragment;

    public TermsCheckedListener(GmAfrimoneyCustomerRegSignStepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        fragment.signatureRequired = checked;
    }
}
