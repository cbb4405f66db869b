/*
 * Maps the checked button of the ID type radio group to a fixed type string. It stores that string
 * in the fragment's idType and logs the value.
 */
package app.customerreg.wizard;

import android.widget.RadioGroup;

import timber.log.Timber;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegIdDetailsStepFragment;

public final class IdTypeSelectionListener implements RadioGroup.OnCheckedChangeListener {
    public final GmAfrimoneyCustomerRegIdDetailsStepFragment fragment;

    public IdTypeSelectionListener(GmAfrimoneyCustomerRegIdDetailsStepFragment gmAfrimoneyCustomerRegIdDetailsStepFragment) {
        this.fragment = gmAfrimoneyCustomerRegIdDetailsStepFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        GmAfrimoneyCustomerRegIdDetailsStepFragment gmAfrimoneyCustomerRegIdDetailsStepFragment = this.fragment;
        gmAfrimoneyCustomerRegIdDetailsStepFragment.getClass();
        // Read back from the group rather than taken from the checkedId argument; in normal use
        // both match.
        int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
        if (checkedRadioButtonId == R.id.rb_drivers_license) {
            gmAfrimoneyCustomerRegIdDetailsStepFragment.idType = "DRIVERS_LICENSE";
        } else if (checkedRadioButtonId == R.id.rb_passport) {
            gmAfrimoneyCustomerRegIdDetailsStepFragment.idType = "PASSPORT";
        } else if (checkedRadioButtonId == R.id.rb_ecowas_id) {
            gmAfrimoneyCustomerRegIdDetailsStepFragment.idType = "ECOWAS_ID";
        } else if (checkedRadioButtonId == R.id.rb_nation_health_insurance) {
            gmAfrimoneyCustomerRegIdDetailsStepFragment.idType = "NATION_HEALTH_INSURANCE";
        } else if (checkedRadioButtonId == R.id.rb_birth_certificate) {
            gmAfrimoneyCustomerRegIdDetailsStepFragment.idType = "BIRTH_CERTIFICATE";
        }
        // Logged after the update, so it shows the value the fragment now holds.
        Timber.d("ID_DETAILS_FRAGMENT: Selected ID type: %s", gmAfrimoneyCustomerRegIdDetailsStepFragment.idType);
    }
}
