/*
 * Radio-group listener, attached to the pep group by ProfileWizardFragment2. It shows the given
 * input layout only while pepYes is checked and sets bit 4 of the fragment's valid mask.
 */
package app.profile;

import android.view.View;
import android.widget.RadioGroup;

import com.google.android.material.textfield.TextInputLayout;
import com.zenrorex.zenrorex.R;

public final class FriendAtOrgCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final ProfileWizardFragment2 fragment;
    public final TextInputLayout layout;

    public FriendAtOrgCheckListener(ProfileWizardFragment2 fragment, TextInputLayout layout) {
        this.fragment = fragment;
        this.layout = layout;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int visibility = checkedId == R.id.pepYes ? View.VISIBLE : View.GONE;
        layout.setVisibility(visibility);
        // Any change, including choosing No, counts as answered.
        fragment.markFieldValid(4);
    }
}
