/*
 * Date-change callback for the birthday field on ProfileWizardFragment. It stores the picked date
 * and its validity on the fragment. When a valid date belongs to someone under 18, it clears the
 * flag and redraws the field through ProfileErrorContent with an error message. That content
 * installs a fresh handler, so the check keeps running after each redraw.
 */
package app.profile;

import androidx.compose.ui.platform.ComposeView;

import app.datepicker.DateValue;
import kotlin.jvm.functions.Function2;
import app.util.AppUtils;

import com.zenrorex.zenrorex.R;

public final class ProfileStatusHandler implements Function2 {
    public final ProfileWizardFragment fragment;
    public final ComposeView composeView;

    public ProfileStatusHandler(ProfileWizardFragment fragment, ComposeView composeView) {
        this.fragment = fragment;
        this.composeView = composeView;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        DateValue date = (DateValue) p1;
        Boolean valid = (Boolean) p2;
        ProfileWizardFragment profileWizardFragment = this.fragment;
        // Set before the age check, so a valid adult date leaves birthdayChanged true and the
        // formatted string in place.
        profileWizardFragment.birthdayChanged = valid;
        profileWizardFragment.formattedBirthday = date.toString();
        // Only valid dates are age-checked. An invalid date already left birthdayChanged false and
        // triggers no error redraw.
        if (valid && !AppUtils.isAtLeast18(profileWizardFragment.formattedBirthday)) {
            profileWizardFragment.birthdayChanged = false;
            // The error text is built by inserting a second string resource into the date-error
            // format.
            String format = String.format(profileWizardFragment.getString(R.string.date_birth_before_error_message), profileWizardFragment.getString(2132017365));
            ComposeView composeView = this.composeView;
            composeView.setContent(new ProfileErrorContent(profileWizardFragment, composeView, date, true, format));
        }
        return null;
    }
}
