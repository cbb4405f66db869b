/*
 * Switches the ID details step between two layouts as the radio choice changes. The renewal option
 * shows secondChoiceGroup and any other option shows thirdChoiceGroup. Each change also rebuilds
 * the description text from a format string and the view model's pendingIdNumber.
 */
package app.customerreg.wizard;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.joda.time.LocalDate;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegIdDetailsStepFragment;

public final class IdDetailsVisibilityListener implements RadioGroup.OnCheckedChangeListener {
    public final GmAfrimoneyCustomerRegIdDetailsStepFragment fragment;

    public IdDetailsVisibilityListener(GmAfrimoneyCustomerRegIdDetailsStepFragment gmAfrimoneyCustomerRegIdDetailsStepFragment) {
        this.fragment = gmAfrimoneyCustomerRegIdDetailsStepFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        GmAfrimoneyCustomerRegIdDetailsStepFragment gmAfrimoneyCustomerRegIdDetailsStepFragment = this.fragment;
        // Uses the checkedId the group passes in, so a cleared selection (-1) takes the
        // non-renewal branch.
        if (checkedId == R.id.rb_renewal) {
            gmAfrimoneyCustomerRegIdDetailsStepFragment.thirdChoiceGroup.setVisibility(View.GONE);
            gmAfrimoneyCustomerRegIdDetailsStepFragment.secondChoiceGroup.setVisibility(View.VISIBLE);
            // The renewal text takes only the pending id number. String.format uses the device's
            // default locale.
            gmAfrimoneyCustomerRegIdDetailsStepFragment.descriptionText.setText(String.format(gmAfrimoneyCustomerRegIdDetailsStepFragment.getString(R.string.add_dob_renewal_desc), gmAfrimoneyCustomerRegIdDetailsStepFragment.viewModel.pendingIdNumber));
        } else {
            gmAfrimoneyCustomerRegIdDetailsStepFragment.secondChoiceGroup.setVisibility(View.GONE);
            gmAfrimoneyCustomerRegIdDetailsStepFragment.thirdChoiceGroup.setVisibility(View.VISIBLE);
            TextView textView = gmAfrimoneyCustomerRegIdDetailsStepFragment.descriptionText;
            String string = gmAfrimoneyCustomerRegIdDetailsStepFragment.getString(R.string.add_dob_desc);
            // Today's date in the default time zone, used to put a year two ahead into the text.
            // For example, any day in 2024 gives "2026", followed by the pending id number.
            LocalDate dateTime = new LocalDate();
            textView.setText(String.format(string, String.valueOf(dateTime.plusYears(2).getYear()), gmAfrimoneyCustomerRegIdDetailsStepFragment.viewModel.pendingIdNumber));
        }
    }
}
