/*
 * Toggles the postcode field of the profile form from the status radio group. Picking the
 * unspecified option sets it to GONE, which frees its layout space; any other checked id makes it
 * visible.
 */
package app.fieldagent.support;

import android.view.View;
import android.widget.RadioGroup;

import com.zenrorex.zenrorex.R;

import app.binding.ProfileFormBinding;
import kotlin.jvm.internal.Intrinsics;

public final class FormCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final ProfileFormBinding form;

    public FormCheckListener(ProfileFormBinding profileFormBinding) {
        this.form = profileFormBinding;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        ProfileFormBinding profileFormBinding = this.form;
        Intrinsics.checkNotNullParameter(profileFormBinding, "$this_run");
        // When the group is cleared, checkedId is -1. That is not the unspecified id, so the
        // postcode layout becomes visible.
        int visibility = checkedId == R.id.unspecified_radio ? View.GONE : View.VISIBLE;
        profileFormBinding.postcodeLayout.setVisibility(visibility);
    }
}
