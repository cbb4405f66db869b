/*
 * Radio-group listener that shows a layout when one particular option is checked, hides it
 * otherwise, and then notifies the fragment.
 */
package app.profile;

import android.widget.RadioGroup;

import com.google.android.material.textfield.TextInputLayout;

public final class RelationshipVisibilityListener implements RadioGroup.OnCheckedChangeListener {
    public final ProfileWizardFragment2 fragment;
    public final TextInputLayout layout;

    public RelationshipVisibilityListener(ProfileWizardFragment2 fragment, TextInputLayout layout) {
        this.fragment = fragment;
        this.layout = layout;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // 0 and 8 are View.VISIBLE and View.GONE, so any other checked id, including -1 when the
        // group is cleared, removes the layout.
        this.layout.setVisibility(checkedId == 2131363767 ? 0 : 8);
        // Runs after every change, whichever option was chosen.
        this.fragment.markFieldValid(2);
    }
}
