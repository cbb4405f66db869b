/*
 * Handles radio-group changes for two screens, chosen by kind. Kind 0 toggles the address layout
 * on FieldAgentAgentDiscoveryFragment, and any other kind records the selected ID type on
 * GmAfrimoneyCustomerRegIdDetailsStepFragment. The host is cast to the type its kind expects, so
 * pairing a kind with the wrong fragment throws ClassCastException.
 */
package app.fieldagent.support;

import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentAgentDiscoveryFragment;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegIdDetailsStepFragment;

import logging.Logger;

public final class RadioSelectionListener implements RadioGroup.OnCheckedChangeListener {
    public final int kind;
    public final Fragment host;


    /**
     * id is the kind selector, not a view id.
     */
    public RadioSelectionListener(int id, Fragment fragment) {
        this.kind = id;
        this.host = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        Fragment host = this.host;
        switch (kind) {
            case 0:
                FieldAgentAgentDiscoveryFragment fieldAgentAgentDiscoveryFragment = (FieldAgentAgentDiscoveryFragment) host;
                // Only the two known buttons change the layout; any other checked id leaves it as
                // it was.
                if (i == R.id.addressbookRadio) {
                    fieldAgentAgentDiscoveryFragment.addressLayout.setVisibility(View.GONE);
                    return;
                } else if (i == R.id.lastLoadRadio) {
                    fieldAgentAgentDiscoveryFragment.addressLayout.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            default:
                GmAfrimoneyCustomerRegIdDetailsStepFragment gmAfrimoneyCustomerRegIdDetailsStepFragment = (GmAfrimoneyCustomerRegIdDetailsStepFragment) host;
                // Reads the group's current selection rather than the callback's id. When nothing
                // is checked, the -1 result matches no button and the type becomes OTHER.
                int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
                if (checkedRadioButtonId == R.id.radioIdOtherPassport) {
                    gmAfrimoneyCustomerRegIdDetailsStepFragment.idType = "OTHER_PASSPORT";
                } else if (checkedRadioButtonId == R.id.radioIdTypeNid) {
                    gmAfrimoneyCustomerRegIdDetailsStepFragment.idType = "NATIONAL_ID";
                } else if (checkedRadioButtonId == R.id.radioIdAlienCard) {
                    gmAfrimoneyCustomerRegIdDetailsStepFragment.idType = "ALIEN_CARD";
                } else if (checkedRadioButtonId == R.id.radioResidenceCard) {
                    gmAfrimoneyCustomerRegIdDetailsStepFragment.idType = "RESIDENCE_CARD";
                } else if (checkedRadioButtonId == R.id.radioIdTypeOtherDriversLicense) {
                    gmAfrimoneyCustomerRegIdDetailsStepFragment.idType = "OTHER_DRIVERS_LICENSE";
                } else {
                    gmAfrimoneyCustomerRegIdDetailsStepFragment.idType = "OTHER";
                }
                // Logs the final value on every change, so a cleared group logs OTHER.
                Logger.debug("ID_DETAILS_FRAGMENT: Selected ID type: %s", gmAfrimoneyCustomerRegIdDetailsStepFragment.idType);
                return;
        }
    }
}
